/*
 * A popup message of type 10 that carries a close reason as its ordinal in requestId, and a
 * WindowFinisher stored serializably in the message bundle under a fixed key.
 */
package eu.pelravex.base.mobilebanking.ui.base;

import app.dynamicmenu.PopupMessage;
import app.dynamicmenu.WindowFinisher;

public class CloseMessage extends PopupMessage {

    public boolean hasFinisher() {
        // Each constructor puts this key even when the finisher is null, so this returns true for
        // those instances; check getFinisher for null.
        return bundle.containsKey("eu.pelravex.base.mobilebanking.ui.base.eWindowFinisher");
    }

    public WindowFinisher getFinisher() {
        return (WindowFinisher) bundle.get("eu.pelravex.base.mobilebanking.ui.base.eWindowFinisher");
    }

    public void setFinisher(WindowFinisher aFinisher) {
        bundle.putSerializable("eu.pelravex.base.mobilebanking.ui.base.eWindowFinisher", aFinisher);
    }

    public CloseMessage() {
        this(eActivity.eCloseReason.Not_Defined);
    }

    public CloseMessage(eActivity.eCloseReason aReason) {
        this(aReason, null);
    }

    public CloseMessage(eActivity.eCloseReason aReason, WindowFinisher aFinisher) {
        super(10);
        bundle.putSerializable("eu.pelravex.base.mobilebanking.ui.base.eWindowFinisher", aFinisher);
        // A message built as CloseMessage(reason) has the same type and requestId as one from
        // sendCloseMessage(reason).
        requestId = aReason.ordinal();
    }
}

/*
 * Error handler that posts PopupMessage 10 to the controller when the failed query is marked
 * important; errors on other queries are ignored.
 */
package app.certificate;

import app.communication2.CommunicationContext;
import app.dynamicmenu.PopupMessage;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;

@Deprecated
public class CancelHandler extends CommunicationEventHandler {

    public CancelHandler(ControllerHost aController) {
        super(aController);
    }

    @Override
    public void onError(CommunicationContext aEvent) {
        if (aEvent.getQuery().isImportant()) {
            try {
                controller.processMessage(new PopupMessage(10));
            } catch (Exception e) {
                // onError declares no checked exception, so a failure to post the message is
                // rethrown wrapped as unchecked.
                throw new RuntimeException(e);
            }
        }
    }

}

/*
 * Action carrying a response Header and a message string to show as an alert; DefaultResolver
 * names AlertDialogPresenter as its presenter. The message is also the key under which the dialog
 * and its listener are registered.
 */
package app.dialog3;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.communication.query.serializer.response.Header;
import eu.pelravex.android.finance.communication.query.serializer.response.HeaderMessage;

@DefaultResolver(AlertDialogPresenter.class)
public class DialogRequest implements Action2<Void> {

    public Header header;
    public String message;

    public DialogRequest(Header header, String message) {
        this.header = header;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Needs a non-null header; the presenter reads the title and content from the returned
     * message.
     */
    public HeaderMessage getHeaderMessage() {
        return header.getMessage();
    }

    public Header getHeader() {
        return header;
    }


}

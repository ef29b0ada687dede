package app.email;

import app.action.Action2;
import app.action6.DynamicActionFactory;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

/**
 * SendEmailController resolves this action by opening an email composer with these three fields.
 */
@DefaultResolver(SendEmailController.class)
public class EmailData implements Action2<Void> {

    public String address;

    public String subject;

    public String body;

    /**
     * Maps a dynamic action's key to the address and its value to the subject; the body starts
     * empty.
     */
    public static final DynamicActionFactory<EmailData> FACTORY = new DynamicActionFactory<EmailData>() {

        @Override
        public EmailData create(DynamicAction action) {
            return new EmailData(action.getKey(), action.getValue(), "");
        }
    };

    /**
     * 
     * @param address the address which the mail is sent to
     * @param subject the message subject
     * @param body mail body
     */
    public EmailData(String address, String subject, String body) {
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    public static EmailData fromBody(String body) {
        return new EmailData(null, null, body);
    }

    public static EmailData fromAddress(String address) {
        return new EmailData(address, null, null);

    }

    /**
     * @return the body
     */
    public String getBody() {
        // Address and subject may stay null, but the body is never returned as null.
        return body != null ? body : "";
    }

    /**
     * @return the address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @return the subject
     */
    public String getSubject() {
        return subject;
    }

}

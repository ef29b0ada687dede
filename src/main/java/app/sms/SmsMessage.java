/*
 * Action that carries an SMS text and an optional phone number, which SendSmsAction turns into an
 * intent.
 */
package app.sms;

import app.action.Action2;
import app.action6.DynamicActionFactory;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public class SmsMessage implements Action2<Void> {

    /**
     * Builds a message from a DynamicAction, using its key as the phone number and its value as
     * the text.
     */
    public static final DynamicActionFactory<SmsMessage> CREATOR = new DynamicActionFactory<SmsMessage>() {
        @Override
        public SmsMessage create(DynamicAction action) {
            return new SmsMessage(action.getKey(), action.getValue());
        }
    };

    public String text;
    public String phoneNumber;

    public SmsMessage(String text) {
        // Leaves the phone number null.
        this(null, text);
    }

    public SmsMessage(String phoneNumber, String text) {
        this.phoneNumber = phoneNumber;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

}

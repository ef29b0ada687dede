/*
 * Action resolver that handles an SmsMessage by launching an SMS intent and reports completion
 * with a null result. initialize must run before execute, because it stores the callback and
 * helper and registers the listener under SEND_SMS_TAG. execute then launches the intent through
 * the same manager handler, tag and listener.
 */
package app.sms;

import app.action.ResultCallback;
import app.action.dispatch.BaseActionResolver;
import app.results.ActivityResultListener;
import app.intent.IntentFactory;
import app.window.SimpleWindow2;

import android.content.Intent;

public class SendSmsAction extends BaseActionResolver<SmsMessage, Void, SimpleWindow2> {

    public static final String SEND_SMS_TAG = "SEND_SMS";

    public ActivityResultListener smsCallback = new ActivityResultListener() {
        @Override
        public void onResult(int resCode, Intent data) {
            // The result code and data are ignored, so any return from the launched screen
            // delivers null.
            SendSmsAction.this.deliverResult(null);
        }
    };

    @Override
    public void initialize(ResultCallback<Void> resultCallback, SimpleWindow2 helper) {
        this.callback = resultCallback;
        this.helper = helper;
        getActionHelper().getManager().getErrorHandler().register(SEND_SMS_TAG, smsCallback);
    }

    @Override
    public void execute(SmsMessage sms) {
        Intent intent = IntentFactory.createSmsIntent(sms.getPhoneNumber(), sms.getText());
        getActionHelper().getManager().getErrorHandler().launchForResult(SEND_SMS_TAG, intent, smsCallback);
    }

}

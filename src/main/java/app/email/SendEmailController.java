/*
 * Sends an e-mail for an EmailData action: execute turns its address, subject and body into an
 * e-mail intent and launches it for a result under REQUEST_KEY, and the listener then finishes the
 * action with a null result.
 */
package app.email;

import app.action.ResultCallback;
import app.action.dispatch.BaseActionResolver;
import app.activity.launch.IntentFactory;
import app.window.SimpleWindow2;

import android.content.Intent;

public class SendEmailController extends BaseActionResolver<EmailData, Void, SimpleWindow2> {

    public static final String REQUEST_KEY = "SEND_EMAIL";
    public app.activityresult.ResultCallback sendResultListener = new app.activityresult.ResultCallback() {

        @Override
        public void onResult(int requestCode, Intent intent) {
            // Ignores requestCode and intent, so any result that comes back completes the action.
            deliverResult(null);
        }
    };

    @Override
    public void initialize(ResultCallback<Void> callback, SimpleWindow2 window) {
        this.callback = callback;
        this.helper = window;
        // Registers under REQUEST_KEY the same listener that execute passes with each launch.
        getActionHelper().getManager().getErrorHandler().register(REQUEST_KEY, sendResultListener);
    }

    @Override
    public void execute(EmailData action) {
        Intent subIntent = IntentFactory.createEmailIntent(action.getAddress(), action.getSubject(), action.getBody());
        getActionHelper().getManager().getErrorHandler().launchForResult(REQUEST_KEY, subIntent, sendResultListener);
    }

}

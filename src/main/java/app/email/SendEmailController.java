package app.email;

import app.action.core.ActionCallback;
import app.action.dispatch.BaseActionResolver;
import app.activityresult.ResultCallback;
import app.intents.IntentUtils;
import app.window.SimpleWindow2;

import android.content.Intent;

public class SendEmailController extends BaseActionResolver<EmailData, Void, SimpleWindow2> {

    /**
     * Request key shared by the listener registration in bind and the startForResult call in
     * resolve.
     */
    public static final String N = "SEND_EMAIL";
    public ResultCallback sendResultListener = new ResultCallback() {

        @Override
        public void onResult(int requestCode, Intent intent) {
            // The request code and returned intent are ignored; the action completes with null
            // whatever the composer reports.
            deliverResult(null);
        }
    };

    @Override
    public void bind(ActionCallback<Void> callback, SimpleWindow2 window) {
        this.callback = callback;
        this.helper = window;
        getActionHelper().getManager().getResultDispatcher().registerListener(N, sendResultListener);
    }

    @Override
    public void resolve(EmailData action) {
        Intent subIntent = IntentUtils.createEmailIntent(action.getAddress(), action.getSubject(), action.getBody());
        getActionHelper().getManager().getResultDispatcher().startForResult(N, subIntent, sendResultListener);
    }

}

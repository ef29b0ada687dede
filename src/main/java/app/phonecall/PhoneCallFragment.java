/*
 * Resolves a PhoneCallAction by building a call intent for its number and launching it for a
 * result. When no intent can be built, a short toast shows an unavailable message instead.
 */
package app.phonecall;

import app.action.ResultCallback;
import app.action.dispatch.BaseActionResolver;
import app.intents.CallIntents;
import app.results.ActivityResultListener;
import app.window.SimpleWindow2;

import android.content.Intent;
import android.widget.Toast;

import eu.pelravex.android.finance.legacy.banking_core_lib.R;

public class PhoneCallFragment extends BaseActionResolver<PhoneCallAction, Void, SimpleWindow2> {

    public static final String PHONE_CALL_KEY = "PHONE_CALL";

    /**
     * Any result code completes the action with a null result, since the call returns nothing to
     * report.
     */
    public ActivityResultListener resultListener = new ActivityResultListener() {
        @Override
        public void onResult(int resultCode, Intent result) {
            PhoneCallFragment.this.deliverResult(null);
        }
    };

    @Override
    public void initialize(ResultCallback<Void> callback, SimpleWindow2 w) {
        this.callback = callback;
        this.helper = w;
        // Registers the listener under PHONE_CALL_KEY; initialize must run before execute, which
        // relies on the helper set here.
        getActionHelper().getManager().getErrorHandler().register(PHONE_CALL_KEY, resultListener);
    }

    @Override
    public void execute(PhoneCallAction action) {
        String phoneNumber = action.getPhoneNumber();
        Intent intent = CallIntents.createCallIntent(getActionHelper().getActivity(), phoneNumber);
        // With a null intent no result is delivered to the callback; only the toast is shown.
        if (intent != null) {
            getActionHelper().getManager().getErrorHandler().launchForResult(PHONE_CALL_KEY, intent, resultListener);
        } else {
            String message = getActionHelper().getResources().getString(R.string.IDC_CONTACT_CALL_NOT_AVAILABLE);
            Toast.makeText(getActionHelper().getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

}

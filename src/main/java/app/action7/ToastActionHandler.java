/*
 * Handles ActionFailure by showing its message in a long toast, but only when debug logging is
 * enabled and the message is non-empty.
 */
package app.action7;

import app.action.dispatch.BaseActionResolver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.window.SimpleWindow2;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

public class ToastActionHandler extends BaseActionResolver<ActionFailure, Void, SimpleWindow2> {

    public Logger log = LoggerFactory.getLogger(ToastActionHandler.class);

    @Override
    public void execute(@NonNull ActionFailure action) {
        if(log.isDebugEnabled() && !TextUtils.isEmpty(action.getMessage())) {
            Toast.makeText(getActionHelper().getContext(), action.getMessage(), Toast.LENGTH_LONG).show();
        }
        // finish(null) runs whether or not a toast was shown, so the action always completes with
        // no result.
        finish(null);
    }
}

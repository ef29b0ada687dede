/*
 * Result contract for external activity intents. execute asks PackageManager whether any activity
 * can handle the intent. If none can, it calls onNoActivityFound and launches nothing; otherwise
 * it launches the intent under the instance tag. The returned data goes through the subclass
 * parseResult before setResult.
 */
package app.result;

import app.action.Action2;
import app.action.ResultCallback;
import app.action.dispatch.BaseActionResolver;
import app.window.ManagerHolder;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class IntentResultContract<CALLER extends Action2<RESULT>, RESULT>
        extends BaseActionResolver<CALLER, RESULT, ManagerHolder> {

    // resultCode is ignored and parseResult receives data exactly as delivered, so it must cope
    // with a null Intent.
    public app.activityresult.ResultCallback callback3 = (resultCode, data)
            -> setResult(parseResult(data));

    @Override
    public void initialize(ResultCallback<RESULT> callback, ManagerHolder helper) {
        this.callback = callback;
        this.helper = helper;
        helper.getManager().getErrorHandler().register(getInstanceTag(),
                callback3);
    }

    @Override
    public void execute(CALLER callerAction) {
        Intent intent = createIntent(callerAction);
        PackageManager packageManager = getActionHelper().getManager().getContext().getPackageManager();
        // An empty match list means no installed activity handles the intent, so the subclass
        // handles that case and nothing is launched.
        if (packageManager.queryIntentActivities(intent, 0).isEmpty()) {
            onNoActivityFound(callerAction);
            return;
        }
        getActionHelper().getManager().getErrorHandler().launchForResult(getInstanceTag(), intent, callback3);
    }

    public abstract void onNoActivityFound(CALLER action);

    public abstract RESULT parseResult(Intent data);

    @NonNull
    public abstract Intent createIntent(CALLER callerAction);
}

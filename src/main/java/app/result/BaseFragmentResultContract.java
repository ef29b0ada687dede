/*
 * Base for actions that start a screen and return its result through the callback given at
 * initialize. initialize registers callback2 with the manager's error handler under the subclass's
 * unique tag. execute launches the subclass intent under that tag with the same callback, and
 * onDestroy unregisters the tag. A returned Intent is unpacked by IntentResults.getResult and
 * passed to setResult, and a null Intent gives a null result.
 */
package app.result;

import app.action.Action2;
import app.action.ResultCallback;
import app.action.dispatch.BaseActionResolver;
import app.fragments2.ActivityIntents;
import app.window.ManagerHolder;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class BaseFragmentResultContract<Caller extends Action2<Result>, Result, Helper extends ManagerHolder>
        extends BaseActionResolver<Caller, Result, Helper> {

    // Kept as a field so registration and launchForResult get the same callback object; it routes
    // into onResultReceived, which subclasses may override.
    public app.activityresult.ResultCallback callback2 = new app.activityresult.ResultCallback() {

        @Override
        public void onResult(int resultCode, @Nullable Intent data) {
            BaseFragmentResultContract.this.onResultReceived(resultCode, data);
        }
    };

    public abstract String getUniqueTag();

    public abstract Intent createIntent(Caller caller);

    public Intent createFragmentIntent(Fragment fragment) {
        // Builds the launch intent for a fragment from the manager's context through
        // ActivityIntents.
        return ActivityIntents.createFragmentIntent(getActionHelper().getManager().getContext(), fragment);
    }

    public void onResultReceived(int resultCode, @Nullable Intent data) {
        // resultCode is not read; only whether data is present decides between getResult and null.
        setResult(data != null ? IntentResults.getResult(data) : null);
    }

    // register, unregister and launch all use getUniqueTag, so it must return the same value for
    // the whole life of the contract.
    @Override
    public void initialize(ResultCallback<Result> callback, Helper helper) {
        this.callback = callback;
        this.helper = helper;
        helper.getManager().getErrorHandler().register(getUniqueTag(), callback2);
    }

    @Override
    public void onDestroy() {
        getActionHelper().getManager().getErrorHandler().unregister(getUniqueTag());
    }

    @Override
    public void execute(Caller action) {
        getActionHelper().getManager().getErrorHandler().launchForResult(getUniqueTag(), createIntent(action), callback2);
    }
}

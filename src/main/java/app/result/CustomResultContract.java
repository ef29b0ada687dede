/*
 * Tagged result contract built on CallerPresenter. initialize runs the superclass setup and then
 * registers callback4 under getUniqueTag. execute launches the subclass intent under the same tag
 * with the same callback. Results are unpacked with IntentResults.getResult, or null when no
 * Intent comes back.
 */
package app.result;

import app.action.Action2;
import app.action.ResultCallback;
import app.action8.CallerPresenter;
import app.window.ManagerHolder;

import android.content.Intent;

import androidx.annotation.Nullable;

@SuppressWarnings("ALL")
public abstract class CustomResultContract<Caller extends Action2<Result>, Result, Helper extends ManagerHolder>
        extends CallerPresenter<Caller, Result, Helper> {

    public app.activityresult.ResultCallback callback4 = new app.activityresult.ResultCallback() {

        @Override
        public void onResult(int resultCode, @Nullable Intent data) {
            onResultReceived(resultCode, data);
        }
    };

    public abstract String getUniqueTag();

    public abstract Intent createIntent(Caller caller);

    @Override
    public void initialize(ResultCallback<Result> callback, Helper helper) {
        super.initialize(callback, helper);
        helper.getManager().getErrorHandler().register(getUniqueTag(), callback4);
    }

    /**
     * resultCode is passed in but not read; only the presence of data matters.
     */
    public void onResultReceived(int resultCode, @Nullable Intent data) {
        setResult(data != null ? IntentResults.getResult(data) : null);
    }

    @Override
    public void execute(Caller action) {
        getActionHelper().getManager().getErrorHandler().launchForResult(getUniqueTag(), createIntent(action), callback4);
    }
}

/*
 * Executes actions for ApplicationWindowHelper. It packs the caller into an intent for
 * NonContextActivity and launches it through the helper's error handler, the
 * ApplicationActionReceiver, with a result callback. The base provider shares the helper's
 * StateStore and LifecycleDispatcher, so state and lifecycle stay in step with the rest of the
 * helper.
 */
package app.action8;

import app.action.Action;
import app.action.Action2;
import app.action.ActionResolversFactory;
import app.action.dispatch.ActionDispatcher2;
import app.activityresult.ResultCallback;
import app.lifecycle.LifecycleDispatcher;
import app.lifecycle4.DestroyDispatcher;
import app.lifecycle4.StateRegistry;
import app.result.IntentResults;
import app.window.ManagerHolder;

import android.content.Intent;

import com.dorrebex.android.actions.ActionKey;
import com.dorrebex.android.actions.impl.ExtendedActionProvider;

import eu.pelravex.android.finance.base.common.NonContextActivity;

import java.util.Date;

public class WindowActionProvider extends ExtendedActionProvider<ManagerHolder> {

    public ApplicationWindowHelper applicationWindowHelper;

    public WindowActionProvider(String id, ActionResolversFactory actionContext, StateRegistry stateRegistry, LifecycleDispatcher lifecycle, ApplicationWindowHelper applicationWindowHelper) {
        // id becomes the root ActionKey, and the helper is also passed to the base as its manager
        // holder.
        super(new ActionKey(id), stateRegistry, lifecycle, actionContext, null, null, new ActionDispatcher2(), applicationWindowHelper, new DestroyDispatcher());
        this.applicationWindowHelper = applicationWindowHelper;

    }

    @Override
    public <Caller extends Action2<Result>, Result> Action<Caller, Result> execute(Caller caller) {
        // Called without the tag, whereas callerKey below uses the same tag as
        // ApplicationActionProvider.
        Action action = forAction(caller.getClass());
        //noinspection unchecked
        Intent intent = NonContextActivity.createActionIntent(applicationWindowHelper.getManager().getContext(), caller, applicationWindowHelper.navigation.getActionName());
        ActionKey callerKey = rootKey.withCaller(caller.getClass(), "ActionProvider.EMPTY");
        // The key is the canonical name plus Date.toString, which has one-second resolution, so
        // two executes of the same class in the same second share a key. A class with no canonical
        // name yields a key starting with null.
        String requestKey = caller.getClass().getCanonicalName() + "_NonContextActivity_" + new Date().toString();
        //noinspection unchecked
        applicationWindowHelper.getManager().getErrorHandler().launchForResult(requestKey, intent, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Intent data) {

                IntentResults results = null;
                dispatchResult(caller, callerKey, (Result) results.getResult(data));
            }
        });
        //noinspection unchecked,rawtypes
        return action;
    }
}

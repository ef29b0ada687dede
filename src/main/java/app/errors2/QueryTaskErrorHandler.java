/*
 * Bridges a QueryTaskErrorAction to its wrapped ShowCommunicationError. execute runs that error
 * action, and the callback registered in initialize turns its result into this resolver's Boolean.
 * The callback is keyed on the runtime class of caller.showCommunicationError, so caller must
 * already be set when initialize runs.
 */
package app.errors2;

import app.action.ActionCallback;
import app.action.ResultCallback;
import app.action.dispatch.BaseActionResolver;
import app.window.ManagerHolder;

import eu.pelravex.android.finance.repository.error.QueryTaskErrorAction;
import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Starts the communication error of a failed query task and finishes with whether the query should be refreshed.
 * 
 */
public final class QueryTaskErrorHandler extends BaseActionResolver<QueryTaskErrorAction, Boolean, ManagerHolder>
{
    /**
     * {@inheritDoc}
     *
     * Stores the callback and the helper and listens for the result of the communication error.
     *
     */
    @Override
    public void initialize(@NotNull ResultCallback<Boolean> callback, @NotNull ManagerHolder helper)
    {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(helper, "helper");
        this.callback = callback;
        this.helper = helper;
        // Keyed on the concrete runtime class of the wrapped error, not on ShowCommunicationError
        // itself.
        QueryTaskErrorHandler.this.actionProvider2.forAction(caller.showCommunicationError.getClass()).setCallback(new ActionCallback() {
            @Override
            public void onResult (Object action, Object result)
            {
                onResult((ShowCommunicationError) action, (ShowCommunicationErrorResult) result);
            }

            public final void onResult(ShowCommunicationError showCommunicationError, ShowCommunicationErrorResult result)
            {
                // Only REFRESH yields true; WARNING and ERROR both finish with false.
                QueryTaskErrorHandler.this.finish(result == ShowCommunicationErrorResult.REFRESH);
            }
        });
    }

    @Override
    public void execute(@NotNull QueryTaskErrorAction action)
    {
        Intrinsics.checkNotNullParameter(action, "caller");
        // Does not finish here. The result arrives later through the callback set in initialize.
        this.actionProvider2.execute(action.showCommunicationError);
    }
}

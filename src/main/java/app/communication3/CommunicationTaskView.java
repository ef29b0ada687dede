/*
 * Contract of a communication task as callers see it: execute with parameters and a FlagPair,
 * optionally with a DeviceSecurityStatus, add result callbacks and replace the error handler.
 */
package app.communication3;

import app.action.ActionProvider2;
import app.action.ActionRegistry;
import app.cache.FlagPair;
import app.communication.manager.QueryRequest;
import app.fragments2.Labeled;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.pelravex.android.finance.communication.query.serializer.request.DeviceSecurityStatus;

public interface CommunicationTaskView<RESULT, PARAMS> extends ActionRegistry, Labeled {

    /**
     * Receives the failed request together with its exception.
     */
    interface ErrorCallback {
        void onError(QueryRequest queryRequest, Exception exception);
    }

    /**
     * Receives the new result each time it changes.
     */
    interface ResultCallback<RESULT> {
        void onResultChanged(RESULT result);
    }

    void addResultCallback(ResultCallback<? super RESULT> resultCallback);

    @Deprecated
    ActionProvider2 getActionProvider();

    void execute(PARAMS params, FlagPair updateParams);

    void executeWithStatus(PARAMS params, FlagPair updateParams, @Nullable DeviceSecurityStatus securityStatus);

    void setErrorHandler(ErrorCallback errorHandler);

    void setSecurityStatus(@NonNull DeviceSecurityStatus securityStatus);
}

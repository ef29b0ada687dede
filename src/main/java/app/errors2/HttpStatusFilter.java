/*
 * Predicate on a query task error action. It is true only when the wrapped exception is a
 * StatusCodeException with the configured HTTP status.
 */
package app.errors2;

import app.network.StatusCodeException;

import eu.pelravex.android.finance.repository.error.QueryTaskErrorAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class HttpStatusFilter extends Lambda<Boolean> implements Function1<QueryTaskErrorAction, Boolean>
{
    public final int httpStatus;

    public HttpStatusFilter (int httpStatus)
    {
        super(1);
        this.httpStatus = httpStatus;
    }

    @Override
    @NotNull
    public final Boolean invoke (@NotNull QueryTaskErrorAction action)
    {
        Intrinsics.checkNotNullParameter(action, "it");
        Exception exception = action.showCommunicationError.getException();
        // Any other exception type, or a null exception, yields false. For example, a filter for
        // 403 returns false both for an IOException and for a status 404.
        StatusCodeException statusCodeException = exception instanceof StatusCodeException ? (StatusCodeException)exception : null;
        return statusCodeException != null && statusCodeException.getStatusCode() == httpStatus;
    }
}

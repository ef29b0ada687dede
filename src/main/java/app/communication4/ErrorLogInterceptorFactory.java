/*
 * Function added to ApiClient's interceptor chain that creates a fresh ErrorLogInterceptor per
 * request. Every interceptor is bound to the same ErrorLog given at construction; the request
 * itself is only checked for null.
 */
package app.communication4;

import org.jetbrains.annotations.NotNull;

import app.communication.manager.QueryRequest;
import app.inject.ErrorLog;
import app.provider.QueryCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogInterceptorFactory extends Lambda<QueryCallback> implements
        Function1<QueryRequest<?>, QueryCallback> {

    public final ErrorLog errorLog;

    public ErrorLogInterceptorFactory(ErrorLog errorLog) {
        super(1);
        this.errorLog = errorLog;
    }

    @Override
    @NotNull public final QueryCallback invoke(@NotNull QueryRequest<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ErrorLogInterceptor(errorLog);
    }
}

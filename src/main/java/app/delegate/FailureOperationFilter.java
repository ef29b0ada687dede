/*
 * A predicate that reports whether the event of an OperationResultAction is a failure, through
 * OperationRxKt.isFailure. OperationRxKt.registerResolver passes it as the filter for every
 * resolver it binds.
 */
package app.delegate;

import com.dorrebex.android.restcommunication.results.OperationResultAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FailureOperationFilter extends Lambda<Boolean> implements Function1<OperationResultAction<?>, Boolean> {
    public static final FailureOperationFilter INSTANCE = new FailureOperationFilter();

    public FailureOperationFilter() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull OperationResultAction<?> operationResultAction) {
        Intrinsics.checkNotNullParameter(operationResultAction, "it");
        // An ExceptionResult whose getException() returns null counts as carrying no exception in
        // this check.
        return Boolean.valueOf(OperationRxKt.isFailure(operationResultAction.event));
    }
}

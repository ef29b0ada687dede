/*
 * A predicate that unwraps an OperationResultAction to its event and reports
 * OperationRxKt.isFailure for it. onResultFiltered$default, and through it ignoreResult, use it as
 * the default filter.
 */
package app.delegate;

import com.dorrebex.android.restcommunication.results.OperationResultAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FailureActionFilter extends Lambda<Boolean> implements Function1<OperationResultAction<?>, Boolean> {
    public static final FailureActionFilter INSTANCE = new FailureActionFilter();

    public FailureActionFilter() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull OperationResultAction<?> operationResultAction) {
        Intrinsics.checkNotNullParameter(operationResultAction, "it");
        // Example: an event with HTTP status 404 gives true, and one with status 204 gives false.
        return Boolean.valueOf(OperationRxKt.isFailure(operationResultAction.event));
    }
}

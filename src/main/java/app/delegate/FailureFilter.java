/*
 * A result-action predicate that is true when the wrapped event is a failure by
 * OperationRxKt.isFailure. OperationRxKt.subscribeResultDefault uses it when the filter argument
 * is omitted.
 */
package app.delegate;

import com.dorrebex.android.restcommunication.results.OperationResultAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FailureFilter extends Lambda<Boolean> implements Function1<OperationResultAction<?>, Boolean> {
    public static final FailureFilter INSTANCE = new FailureFilter();

    public FailureFilter() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull OperationResultAction<?> operationResultAction) {
        Intrinsics.checkNotNullParameter(operationResultAction, "it");
        // An event that is neither an HTTP status result nor an exception result gives false.
        return Boolean.valueOf(OperationRxKt.isFailure(operationResultAction.event));
    }
}

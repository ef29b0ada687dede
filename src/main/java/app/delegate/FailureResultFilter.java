/*
 * A predicate applied directly to an OperationResult, not to the wrapping action, that returns
 * OperationRxKt.isFailure. OperationRxKt.bindDelegateWithContext fixes it as the result filter it
 * gives to bindDelegateResult.
 */
package app.delegate;

import com.dorrebex.android.restcommunication.results.OperationResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FailureResultFilter extends Lambda<Boolean> implements Function1<OperationResult<?>, Boolean> {
    public static final FailureResultFilter INSTANCE = new FailureResultFilter();

    public FailureResultFilter() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull OperationResult<?> operationResult) {
        Intrinsics.checkNotNullParameter(operationResult, "it");
        // Example: an HTTP result with status 302 is a failure, since only 200–299 count as
        // success.
        return Boolean.valueOf(OperationRxKt.isFailure(operationResult));
    }
}

/*
 * A singleton two-argument function that turns an operation result and a refresh flag into an
 * action outcome. It returns REFRESH when the flag is true and FAILURE otherwise. The result is
 * only null-checked and never read. bindReloginWithParams passes it as the selector to
 * OperationRxKt.bindDelegateResult$default.
 */
package app.error.communication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dorrebex.android.restcommunication.OperationActionResult;
import com.dorrebex.android.restcommunication.results.OperationResult;

import org.jetbrains.annotations.NotNull;

public final class OperationActionSelector extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final OperationActionSelector INSTANCE = new OperationActionSelector();

    public OperationActionSelector() {
        super(2);
    }

    @Override
    public Object invoke(Object operationResult, Object refresh) {
        // The second argument is unboxed, so a null flag throws a NullPointerException and a
        // non-Boolean one throws a ClassCastException.
        return selectAction((OperationResult) operationResult, ((Boolean) refresh).booleanValue());
    }

    @NotNull
    public final OperationActionResult selectAction(@NotNull OperationResult<?> operationResult, boolean refresh) {
        Intrinsics.checkNotNullParameter(operationResult, "<anonymous parameter 0>");
        return refresh ? OperationActionResult.REFRESH.INSTANCE : OperationActionResult.FAILURE.INSTANCE;
    }
}

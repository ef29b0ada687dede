/*
 * A result callback that null-checks its argument and does nothing else.
 * OperationRxKt.ignoreResult registers it behind the default failure filter.
 */
package app.delegate;

import com.dorrebex.android.restcommunication.results.OperationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class IgnoreResult extends Lambda implements Function1 {
    public static final IgnoreResult INSTANCE = new IgnoreResult();

    public IgnoreResult() {
        super(1);
    }

    public final void consume(@NotNull OperationResult<?> operationResult) {
        Intrinsics.checkNotNullParameter(operationResult, "it");
    }

    @Override
    public final Object invoke(Object value) {
        // Unit.INSTANCE is returned because a Function1 must produce a value even when the action
        // only has a side effect.
        consume((OperationResult) value);
        return Unit.INSTANCE;
    }
}

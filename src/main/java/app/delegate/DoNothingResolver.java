/*
 * A two-argument resolver that maps any operation result and delegate result to
 * OperationActionResult.DO_NOTHING. OperationRxKt.bindDelegateWithContext$default uses it as
 * finalResult when mask bit 8 is set, so the delegate's result then has no effect on the outcome.
 */
package app.delegate;

import com.dorrebex.android.restcommunication.OperationActionResult;
import com.dorrebex.android.restcommunication.results.OperationResult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DoNothingResolver extends Lambda<OperationActionResult.DO_NOTHING> implements Function2<OperationResult<?>, Object, OperationActionResult.DO_NOTHING> {
    public static final DoNothingResolver INSTANCE = new DoNothingResolver();

    public DoNothingResolver() {
        super(2);
    }

    @Override
    @NotNull
    public final OperationActionResult.DO_NOTHING invoke(@NotNull OperationResult<?> operationResult, Object value) {
        // Only the first argument is null-checked; the second may be null, and neither argument
        // changes the returned singleton.
        Intrinsics.checkNotNullParameter(operationResult, "<anonymous parameter 0>");
        return OperationActionResult.DO_NOTHING.INSTANCE;
    }
}

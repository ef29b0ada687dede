/*
 * A shared predicate over OperationResultAction that answers true for every non-null action.
 * OperationRxKt.onOperationResult passes it to handleAction, so every result action reaches that
 * callback.
 */
package app.delegate;

import com.dorrebex.android.restcommunication.results.OperationResultAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AcceptAllActions extends Lambda implements Function1 {
    public static final AcceptAllActions INSTANCE = new AcceptAllActions();

    public AcceptAllActions() {
        super(1);
    }

    @NotNull
    public final Boolean accept(@NotNull OperationResultAction<?> operationResultAction) {
        // A null argument fails this check with an exception before any answer is given; otherwise
        // the answer never depends on the action.
        Intrinsics.checkNotNullParameter(operationResultAction, "it");
        return Boolean.TRUE;
    }

    @Override
    public final Object invoke(Object value) {
        return accept((OperationResultAction) value);
    }
}

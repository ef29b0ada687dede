/*
 * Extension helpers on ResultActionHost. onResult subscribes an action to the unwrapped result,
 * withResultProvider wraps the host in a ResultProvidingOperation, and mapResult wraps it in a
 * MappedOperation that transforms results. onResult returns the same host for chaining, while the
 * other two return new wrappers.
 */
package app.operation3;

import app.delegate.OperationRxKt;

import com.dorrebex.android.restcommunication.ResultActionHost;
import com.dorrebex.android.restcommunication.results.OperationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;

public final class OperationResultKt {
    @NotNull
    public static final <PARAM, RESULT> ResultActionHost<PARAM, RESULT> onResult(@NotNull ResultActionHost<PARAM, RESULT> $this$onResult, @NotNull final Function1<? super RESULT, Unit> action) {
        Intrinsics.checkNotNullParameter($this$onResult, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        final class ResultConsumer extends Lambda implements Function1 {
            public ResultConsumer() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                handle((OperationResult)result);
                return Unit.INSTANCE;
            }

            public final void handle(@NotNull OperationResult<?> r) {
                Intrinsics.checkNotNullParameter(r, "r");
                // The action sees only the payload of the OperationResult, cast without a check to
                // RESULT, so a payload of another type fails only where the action uses it.
                action.invoke((RESULT) r.getResult());
            }
        }
        // Registration itself goes through OperationRxKt.onOperationResult, which receives the
        // ResultConsumer adapter rather than the raw action.
        OperationRxKt.onOperationResult($this$onResult, new ResultConsumer());
        return $this$onResult;
    }

    @NotNull
    public static final <PARAM, RESULT> ResultActionHost<PARAM, RESULT> withResultProvider(@NotNull ResultActionHost<PARAM, RESULT> $this$withResultProvider, @NotNull Function0<? extends RESULT> result) {
        Intrinsics.checkNotNullParameter($this$withResultProvider, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        Ref.ObjectRef $this$withResultProvider_u24lambda_u241 = new Ref.ObjectRef();
        // The shared reference starts out holding NoOpResultAction and is handed, with the host
        // and the result supplier, to ResultProvidingOperation.
        $this$withResultProvider_u24lambda_u241.element = NoOpResultAction.INSTANCE;
        return new ResultProvidingOperation($this$withResultProvider, $this$withResultProvider_u24lambda_u241, result);
    }

    @NotNull
    public static final <PARAM, RESULT_FROM, RESULT_TO> ResultActionHost<PARAM, RESULT_TO> mapResult(@NotNull ResultActionHost<PARAM, RESULT_FROM> host, @NotNull Function1<? super RESULT_FROM, ? extends RESULT_TO> transform) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        // Results flow through transform on their way to callbacks. For example, with transform
        // String::length, a host result "abc" reaches a callback as 3.
        return new MappedOperation(host, transform);
    }
}

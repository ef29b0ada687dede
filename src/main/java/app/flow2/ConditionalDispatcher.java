package app.flow2;

import app.binding.Action;
import app.binding.Consumer;
import app.codec.ActionBindingKt;
import app.codec.ResultMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Simple key-to-value mapping support for action binding and dispatching.
 */
public final class ConditionalDispatcher<CONDITION, PARAM> extends ResultMapper<CONDITION, Consumer<? super PARAM>> {
    /**
     * Adapts a Kotlin function to Consumer. The Unit result is dropped.
     */
    public static final void invokeConsumer(Function1 action, Object p) {
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke(p);
    }

    public static void invokeConsumerStatic(Function1 action, Object value) {
        invokeConsumer(action, value);
    }

    /**
     * Binds the runnable for execution for a specific condition.
     */
    public final void dispatchResult(CONDITION condition, @NotNull Action result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Binds to the result sink that whenValue gives for this condition.
        ActionBindingKt.bindRunnable(whenValue(condition), result);
    }

    /**
     * @see #dispatchResult(Object, Action)
     */
    public final void dispatchSupplier(CONDITION condition, @NotNull Function0<?> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // ActionAdapter.run discards the supplier's return value.
        dispatchResult(condition, new ActionAdapter(result));
    }

    /**
     * Binds the action that will receive dispatched value for a specific condition.
     */
    public final void dispatchConsumer(CONDITION condition, @NotNull Function1<? super PARAM, Unit> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Unlike dispatchResult, setResult stores the consumer under the condition, and it
        // receives the dispatched value.
        setResult(condition, (Consumer<PARAM>) p -> invokeConsumer(result, p));
    }
}

/*
 * Helpers that attach a function, Action or Consumer to a LazyAction through setRealAction,
 * setCallback or setConsumer and return the same object so calls can be chained. Because
 * LazyAction runs a newly set callback at once when a run is pending, attaching can invoke the
 * attached code before the helper returns.
 */
package app.flow2;

import app.binding.Action;
import app.binding.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LazyActionKt {
    @NotNull
    public static final Function0<Unit> attachAction(@NotNull Function0<Unit> action, @NotNull LazyAction lazyAction) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        Intrinsics.checkNotNullParameter(lazyAction, "lazyAction");
        lazyAction.setRealAction(action);
        return action;
    }

    @NotNull
    public static final <T extends Action> T attachCallback(@NotNull T t, @NotNull LazyAction lazyAction) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        Intrinsics.checkNotNullParameter(lazyAction, "lazyAction");
        lazyAction.setCallback(t);
        return t;
    }

    @NotNull
    public static final <T extends Consumer<Object>> T attachConsumer(@NotNull T consumer, @NotNull LazyAction lazyAction) {
        Intrinsics.checkNotNullParameter(consumer, "<this>");
        Intrinsics.checkNotNullParameter(lazyAction, "lazyAction");
        lazyAction.setConsumer(consumer);
        return consumer;
    }
}

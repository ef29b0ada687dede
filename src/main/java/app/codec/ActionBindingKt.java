package app.codec;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;

import a.oy.l;
import a.px.x1;
import a.py.m0;

import org.jetbrains.annotations.NotNull;

/**
 * Adapters that give a result sink a Consumer that wraps a callback.
 */
public final class ActionBindingKt {
    public static final <P> void bindAction(@NotNull MatchBuilder.ResultSink<? super Consumer<? super P>> resultSink,
                                            @NotNull final l<? super P, x1> action) {
        m0.p(resultSink, "<this>");
        m0.p(action, "action");

        // Each value the consumer receives goes unchanged to action, and whatever action returns
        // is dropped.
        resultSink.then((Consumer<Object>) value -> ActionBindingKt.invokeAction(action, value));
    }

    /**
     * Forwards to invokeAction with the same arguments.
     */
    public static void callAction(l function, Object obj) {
        invokeAction(function, obj);
    }

    public static final void invokeAction(l function, Object obj) {
        m0.p(function, "$tmp0");

        function.C(obj);
    }

    public static final <P> void bindRunnable(@NotNull MatchBuilder.ResultSink<? super Consumer<? super P>> resultSink,
                                              @NotNull Action action) {
        m0.p(resultSink, "<this>");
        m0.p(action, "action");
        // Unlike bindAction, the Action is adapted through ConsumerKt.asSink rather than wrapped
        // here.
        resultSink.then(ConsumerKt.asSink(action));
    }
}

/*
 * Hooks callbacks into a MatchBuilder.ResultSink. bindAction registers a Consumer that hands each
 * received value to a Kotlin function through invokeAction. bindRunnable registers an Action after
 * ConsumerKt.asSink converts it.
 */
package app.codec;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ActionBindingKt {
    public static final <P> void bindAction(@NotNull MatchBuilder.ResultSink<? super Consumer<? super P>> resultSink,
                                            @NotNull final Function1<? super P, Unit> action) {
        Intrinsics.checkNotNullParameter(resultSink, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");

        // The lambda captures action, so every value the sink later delivers is passed straight to
        // it; the cast to Consumer<Object> drops the generic bound P.
        resultSink.then((Consumer<Object>) value -> ActionBindingKt.invokeAction(action, value));
    }

    public static void callAction(Function1 function, Object argument) {
        invokeAction(function, argument);
    }

    public static final void invokeAction(Function1 function, Object argument) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");

        function.invoke(argument);
    }

    public static final <P> void bindRunnable(@NotNull MatchBuilder.ResultSink<? super Consumer<? super P>> resultSink,
                                              @NotNull Action action) {
        Intrinsics.checkNotNullParameter(resultSink, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        resultSink.then(ConsumerKt.asSink(action));
    }
}

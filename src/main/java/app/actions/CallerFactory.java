/*
 * Shared stateless two-argument function that turns a logic object and a BaseLogicActionCaller
 * into a Consumer by calling toObserver on the caller. LogicActionBase returns INSTANCE as its
 * execution function.
 */
package app.actions;

import app.binding.Consumer;

import eu.pelravex.android.finance.toolkit.BaseLogicActionCaller;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CallerFactory extends Lambda
        implements Function2 {
    public static final CallerFactory INSTANCE = new CallerFactory();

    public CallerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // If the second argument is not a BaseLogicActionCaller, the cast throws
        // ClassCastException.
        return callWith(o, (BaseLogicActionCaller) o1);
    }

    @NotNull
    public final Consumer callWith(Object o, @NotNull BaseLogicActionCaller it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.toObserver(o);
    }
}

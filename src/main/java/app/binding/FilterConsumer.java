/*
 * Passes values to a main consumer only when a predicate holds for them, and builds branching
 * consumers that send rejected values to a fallback instead. accept drops rejected values.
 * guarded, guardedRun and guardedAction take a fallback as a consumer, a Kotlin function or an
 * Action, and all three go through acceptIf.
 */
package app.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Filters processing params of a {@link Consumer} by a predicate
 */
public final class FilterConsumer<T> implements Consumer<T> {

    @NotNull
    public final Function1<? super T, Boolean> predicate;
    @NotNull
    public final Consumer<? super T> action;

    public FilterConsumer(@NotNull Function1<? super T, Boolean> predicate, @NotNull Consumer<? super T> mainAction) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        Intrinsics.checkNotNullParameter(mainAction, "mainAction");
        this.predicate = predicate;
        this.action = mainAction;
    }

    /**
     * Passes the value to the main action if the predicate holds, to the fallback otherwise
     */
    public static final void acceptIf(FilterConsumer filter, Consumer fallback, Object value) {
        Intrinsics.checkNotNullParameter(filter, "this$0");
        Intrinsics.checkNotNullParameter(fallback, "$action");
        // The predicate is called once per value; a null Boolean from it fails the unboxing with
        // NullPointerException.
        if ((Boolean) filter.predicate.invoke(value)) {
            filter.action.accept(value);
            return;
        }
        fallback.accept(value);
    }

    @NotNull
    public final Consumer<T> guardedRun(@NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // SupplierConsumer ignores its value, so the function runs without seeing the rejected
        // value.
        return guarded(new SupplierConsumer<>(action));
    }

    @Override
    public void accept(T t) {
        if (predicate.invoke(t).booleanValue()) {
            action.accept(t);
        }
    }

    @NotNull
    public final Consumer<T> guardedAction(@NotNull Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return guarded(ConsumerKt.asSink(action));
    }

    @NotNull
    public final Consumer<T> guarded(@NotNull final Consumer<? super T> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return new Consumer<T>() {

            public void accept(T v) {
                // For example, with the predicate x > 0, guarded(f) sends 5 to the main consumer
                // and -1 to f.
                acceptIf(FilterConsumer.this, action, v);
            }
        };
    }
}

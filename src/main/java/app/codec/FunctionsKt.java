package app.codec;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Function call and composition utilities.
 */
public final class FunctionsKt {
    /**
     * Invokes a function and then executes an action.
     */
    public static final void invokeThenRun(kotlin.jvm.functions.Function0 function, app.binding.Action action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this_and");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$action");
        // function runs first. If it throws, action never runs.
        function.invoke();
        action.run();
    }

    /**
     * Invokes a function and then passes the value to a consumer.
     */
    public static final void invokeThenConsume(kotlin.jvm.functions.Function0 function, app.binding.Consumer consumer, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this_and");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consumer, "$action");
        // The value is passed to consumer only after function returns.
        function.invoke();
        consumer.accept(value);
    }

    /**
     * Invokes this function with the given value.
     */
    public static final void invokeAndThen(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this_and");
        // The result of function is discarded.
        function.invoke(value);
    }

    /**
     * Chains two actions to run in sequence.
     */
    @NotNull
    public static final app.binding.Action joinActions(@NotNull kotlin.jvm.functions.Function0<kotlin.Unit> function, @NotNull kotlin.jvm.functions.Function0<kotlin.Unit> function02) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function02, "another");
        return new app.binding.Action() {
            @Override
            public final void run() {
                // Both run on every call, in this order. A throw from the first skips the second.
                function.invoke();
                function02.invoke();
            }
        };
    }

    /**
     * Returns an action that invokes this function and then runs [action].
     */
    @NotNull
    public static final app.binding.Action runAfter(@NotNull kotlin.jvm.functions.Function0<? extends Object> function, @NotNull app.binding.Action action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // function's return value is ignored. Only its side effects matter before action.
        return () -> invokeThenRun(function, action);
    }

    public static void consumeAfter(kotlin.jvm.functions.Function0 function, app.binding.Consumer consumer, Object value) {
        invokeThenConsume(function, consumer, value);
    }

    /**
     * Prepends an action to be executed before a consumer.
     */
    @NotNull
    public static final <T> app.binding.Consumer<T> prependConsumer(@NotNull kotlin.jvm.functions.Function0<? extends Object> function, @NotNull app.binding.Consumer<? super T> consumer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consumer, "action");
        // function runs once per accepted value, before consumer, without seeing the value.
        return value -> invokeThenConsume(function, consumer, value);
    }

    /**
     * Chains two consumers to run in sequence.
     */
    @NotNull
    public static final <T> app.binding.Consumer<T> joinConsumers(@NotNull kotlin.jvm.functions.Function1<? super T, ? extends Object> function, @NotNull kotlin.jvm.functions.Function1<? super T, kotlin.Unit> function12) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function12, "anotherFun");
        return new app.binding.Consumer<T>() {
            @Override
            public void accept(T value) {
                // Both receive the same value in order. function's result is dropped.
                function.invoke(value);
                function12.invoke(value);
            }
        };
    }

    /**
     * Prepends an action to be executed before invoking this function.
     */
    @NotNull
    public static final <T> app.binding.Consumer<T> consumeWithAction(@NotNull kotlin.jvm.functions.Function1<? super T, ? extends Object> function, @NotNull app.binding.Action action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // The lambda discards function's result so it fits the Consumer shape.
        return app.binding.ConsumerKt.thenAction(value -> invokeAndThenAlt(function, value), action);
    }

    /**
     * Invokes this function and then passes the value to a consumer.
     */
    @NotNull
    public static final <T> app.binding.Consumer<T> consumeWithConsumer(@NotNull kotlin.jvm.functions.Function1<? super T, ? extends Object> function, @NotNull app.binding.Consumer<? super T> consumer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consumer, "action");
        // As above, function's result is discarded before chaining to consumer.
        return app.binding.ConsumerKt.chain(value -> invokeAndThen(function, value), consumer);
    }

    /**
     * Creates a consumer that invokes this function only when the predicate is true.
     */
    @NotNull
    public static final <T> app.binding.FilterConsumer<T> consumeWhen(@NotNull final kotlin.jvm.functions.Function1<? super T, kotlin.Unit> function, @NotNull final kotlin.jvm.functions.Function1<? super T, Boolean> function12) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function12, "predicate");
        // The predicate goes to filterSink separately. This wrapper only invokes function.
        return app.binding.ConsumerKt.filterSink(new app.binding.Consumer() {
            @Override
            public final void accept(Object value) {
                invokeFunction(function, value);
            }
        }, function12);
    }

    /**
     * Composes two functions, applying [mapper] first and then this function.
     * Combines the mapper (F->N) with this function (N->T) to create F->T.
     */
    @NotNull
    public static final <F, N, T> kotlin.jvm.functions.Function1<F, T> composeFunctions(@NotNull final kotlin.jvm.functions.Function1<? super N, ? extends T> function, @NotNull final kotlin.jvm.functions.Function1<? super F, ? extends N> function12) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function12, "mapper");
        final class ComposedFunction extends Lambda<T> implements kotlin.jvm.functions.Function1<F, T> {
            ComposedFunction() {
                super(1);
            }

            @Override
            public final T invoke(F input) {
                // mapper runs first. Example: mapper = length, this = times two; "abc" gives 6.
                return function.invoke(function12.invoke(input));
            }
        }
        return new ComposedFunction();
    }

    public static void invokeWithAction(kotlin.jvm.functions.Function0 function, app.binding.Action action) {
        invokeThenRun(function, action);
    }

    /**
     * invokeAndThen, invokeFunction and invokeAndThenAlt all apply function to value and drop the
     * result, so these forwarders are interchangeable.
     */
    public static void invokeWith(kotlin.jvm.functions.Function1 function, Object value) {
        invokeAndThen(function, value);
    }

    public static void invokeWithAlt(kotlin.jvm.functions.Function1 function, Object value) {
        invokeFunction(function, value);
    }

    public static void invokeWithSecond(kotlin.jvm.functions.Function1 function, Object value) {
        invokeAndThenAlt(function, value);
    }

    /**
     * The return value of function is discarded.
     */
    public static final void invokeFunction(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    public static final void invokeAndThenAlt(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this_and");
        function.invoke(value);
    }
}

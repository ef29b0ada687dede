package app.codec;

import a.py.o0;

import org.jetbrains.annotations.NotNull;

/**
 * Function call and composition utilities.
 */
public final class FunctionsKt {
    /**
     * Invokes a function and then executes an action.
     */
    public static final void invokeThenRun(a.oy.a_2 function0, app.binding.Action action) {
        a.py.m0.p(function0, "$this_and");
        a.py.m0.p(action, "$action");
        // function0 runs first. If it throws, action never runs.
        function0.n();
        action.run();
    }

    /**
     * Invokes a function and then passes the value to a consumer.
     */
    public static final void invokeThenConsume(a.oy.a_2 function0, app.binding.Consumer consumer, Object obj) {
        a.py.m0.p(function0, "$this_and");
        a.py.m0.p(consumer, "$action");
        // The value is passed to consumer only after function0 returns.
        function0.n();
        consumer.accept(obj);
    }

    /**
     * Invokes this function with the given value.
     */
    public static final void invokeAndThen(a.oy.l function1, Object obj) {
        a.py.m0.p(function1, "$this_and");
        // The result of function1 is discarded.
        function1.C(obj);
    }

    /**
     * Chains two actions to run in sequence.
     */
    @NotNull
    public static final app.binding.Action joinActions(@NotNull a.oy.a_2<a.px.x1> function0, @NotNull a.oy.a_2<a.px.x1> function02) {
        a.py.m0.p(function0, "<this>");
        a.py.m0.p(function02, "another");
        return new app.binding.Action() {
            @Override
            public final void run() {
                // Both run on every call, in this order. A throw from the first skips the second.
                function0.n();
                function02.n();
            }
        };
    }

    /**
     * Returns an action that invokes this function and then runs [action].
     */
    @NotNull
    public static final app.binding.Action runAfter(@NotNull a.oy.a_2<? extends Object> function0, @NotNull app.binding.Action action) {
        a.py.m0.p(function0, "<this>");
        a.py.m0.p(action, "action");
        // function0's return value is ignored. Only its side effects matter before action.
        return () -> invokeThenRun(function0, action);
    }

    public static void consumeAfter(a.oy.a_2 function0, app.binding.Consumer consumer, Object obj) {
        invokeThenConsume(function0, consumer, obj);
    }

    /**
     * Prepends an action to be executed before a consumer.
     */
    @NotNull
    public static final <T> app.binding.Consumer<T> prependConsumer(@NotNull a.oy.a_2<? extends Object> function0, @NotNull app.binding.Consumer<? super T> consumer) {
        a.py.m0.p(function0, "<this>");
        a.py.m0.p(consumer, "action");
        // function0 runs once per accepted value, before consumer, without seeing the value.
        return value -> invokeThenConsume(function0, consumer, value);
    }

    /**
     * Chains two consumers to run in sequence.
     */
    @NotNull
    public static final <T> app.binding.Consumer<T> joinConsumers(@NotNull a.oy.l<? super T, ? extends Object> function1, @NotNull a.oy.l<? super T, a.px.x1> function12) {
        a.py.m0.p(function1, "<this>");
        a.py.m0.p(function12, "anotherFun");
        return new app.binding.Consumer<T>() {
            @Override
            public void accept(T obj) {
                // Both receive the same value in order. function1's result is dropped.
                function1.C(obj);
                function12.C(obj);
            }
        };
    }

    /**
     * Prepends an action to be executed before invoking this function.
     */
    @NotNull
    public static final <T> app.binding.Consumer<T> consumeWithAction(@NotNull a.oy.l<? super T, ? extends Object> function1, @NotNull app.binding.Action action) {
        a.py.m0.p(function1, "<this>");
        a.py.m0.p(action, "action");
        // The lambda discards function1's result so it fits the Consumer shape.
        return app.binding.ConsumerKt.thenAction(value -> invokeAndThenAlt(function1, value), action);
    }

    /**
     * Invokes this function and then passes the value to a consumer.
     */
    @NotNull
    public static final <T> app.binding.Consumer<T> consumeWithConsumer(@NotNull a.oy.l<? super T, ? extends Object> function1, @NotNull app.binding.Consumer<? super T> consumer) {
        a.py.m0.p(function1, "<this>");
        a.py.m0.p(consumer, "action");
        // As above, function1's result is discarded before chaining to consumer.
        return app.binding.ConsumerKt.chain(value -> invokeAndThen(function1, value), consumer);
    }

    /**
     * Creates a consumer that invokes this function only when the predicate is true.
     */
    @NotNull
    public static final <T> app.binding.FilterConsumer<T> consumeWhen(@NotNull final a.oy.l<? super T, a.px.x1> function1, @NotNull final a.oy.l<? super T, Boolean> function12) {
        a.py.m0.p(function1, "<this>");
        a.py.m0.p(function12, "predicate");
        // The predicate goes to filterSink separately. This wrapper only invokes function1.
        return app.binding.ConsumerKt.filterSink(new app.binding.Consumer() {
            @Override
            public final void accept(Object value) {
                invokeFunction(function1, value);
            }
        }, function12);
    }

    /**
     * Composes two functions, applying [mapper] first and then this function.
     * Combines the mapper (F->N) with this function (N->T) to create F->T.
     */
    @NotNull
    public static final <F, N, T> a.oy.l<F, T> composeFunctions(@NotNull final a.oy.l<? super N, ? extends T> function1, @NotNull final a.oy.l<? super F, ? extends N> function12) {
        a.py.m0.p(function1, "<this>");
        a.py.m0.p(function12, "mapper");
        final class ComposedFunction extends o0<T> implements a.oy.l<F, T> {
            ComposedFunction() {
                super(1);
            }

            @Override
            public final T C(F input) {
                // mapper runs first. Example: mapper = length, this = times two; "abc" gives 6.
                return function1.C(function12.C(input));
            }
        }
        return new ComposedFunction();
    }

    public static void invokeWithAction(a.oy.a_2 function0, app.binding.Action action) {
        invokeThenRun(function0, action);
    }

    /**
     * invokeAndThen, invokeFunction and invokeAndThenAlt all apply function1 to obj and drop the
     * result, so these forwarders are interchangeable.
     */
    public static void invokeWith(a.oy.l function1, Object obj) {
        invokeAndThen(function1, obj);
    }

    public static void invokeWithAlt(a.oy.l function1, Object obj) {
        invokeFunction(function1, obj);
    }

    public static void invokeWithSecond(a.oy.l function1, Object obj) {
        invokeAndThenAlt(function1, obj);
    }

    /**
     * The return value of function1 is discarded.
     */
    public static final void invokeFunction(a.oy.l function1, Object obj) {
        a.py.m0.p(function1, "$tmp0");
        function1.C(obj);
    }

    public static final void invokeAndThenAlt(a.oy.l function1, Object obj) {
        a.py.m0.p(function1, "$this_and");
        function1.C(obj);
    }
}

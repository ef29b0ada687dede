/*
 * Builds small adapters between one-argument consumers, argument-less actions, Kotlin functions
 * and value holders, so that bindings can be wired together by composition. Each factory checks
 * its inputs for null up front and then returns a new lambda or small wrapper object. Providers
 * and holders are read only when that result is later called, not when it is built. A few helpers,
 * such as runNow, acceptValue and applyThen, run immediately instead. Many returned lambdas
 * delegate to a public static helper such as deliverValue, runBoth or sendBoth, and several
 * factories are aliases of one another. No mutable state is kept here, and composed parts run
 * strictly in order: receiver first, then the second part.
 */
package app.binding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConsumerKt {

    /**
     * Turns the action into a consumer that ignores its argument, then pairs it with an equality
     * predicate against t; with t = 3 the predicate yields true for 3 and false for 4.
     */
    @NotNull
    public static final <T> FilterConsumer<T> filterEqualsOf(@NotNull Action receiver, T t) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return filterEquals(ignoringSink(receiver), t);
    }

    /**
     * The setter sink is created once and reused; every accepted value, of any type, is discarded
     * and false is written to the holder instead.
     */
    @NotNull
    public static final <T> Consumer<T> setFalse(@NotNull WritableValue<Boolean> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Consumer<Boolean> setter = setterSink(receiver);
        return new Consumer<T>() {
            @Override
            public final void accept(T it) {
                setter.accept(Boolean.FALSE);
            }
        };
    }

    /**
     * Equality uses Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
     * equals, so t = null matches only null inputs.
     */
    @NotNull
    public static final <T> FilterConsumer<T> filterEquals(@NotNull Consumer<? super T> receiver, T t) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        final class EqualsPredicate extends Lambda<Boolean> implements Function1<T, Boolean> {
            public EqualsPredicate() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(T it) {
                return Intrinsics.areEqual(it, t);
            }
        }
        return filterSink(receiver, new EqualsPredicate());
    }

    /**
     * Mirror of setFalse: whatever arrives is dropped, and true is written through the shared
     * setter sink.
     */
    @NotNull
    public static final <T> Consumer<T> setTrue(@NotNull WritableValue<Boolean> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Consumer<Boolean> setter = setterSink(receiver);
        return new Consumer<T>() {
            @Override
            public final void accept(T it) {
                setter.accept(Boolean.TRUE);
            }
        };
    }

    /**
     * The predicate ignores its input and reads valueProvider each time it is invoked, so its
     * result follows the holder's current value rather than the value at build time.
     */
    @NotNull
    public static final <T> FilterConsumer<T> filterWhen(@NotNull Consumer<? super T> receiver, @NotNull ReadableValue<Boolean> valueProvider) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(valueProvider, "valueProvider");
        final class ProvidedPredicate extends Lambda<Boolean> implements Function1<T, Boolean> {
            public ProvidedPredicate() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(T it) {
                Object value = valueProvider.getValue();
                // A null value from the provider makes this check throw, instead of being treated
                // as false.
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                return (Boolean) value;
            }
        }
        return filterSink(receiver, new ProvidedPredicate());
    }

    /**
     * Alias of pushProvided: the param holder is read on each run of the returned action, not when
     * the action is built.
     */
    @NotNull
    public static final <T> Action pushParam(@NotNull Consumer<T> receiver, @NotNull ReadableValue<? extends T> param) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(param, "param");
        return pushProvided(receiver, param);
    }

    /**
     * Uses the shared IDENTITY function as the predicate, so the predicate result equals the
     * incoming Boolean; a null Boolean throws when it is unboxed inside that function.
     */
    @NotNull
    public static final FilterConsumer<Boolean> filterTrue(@NotNull Consumer<? super Boolean> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return filterSink(receiver, IdentityFunction.IDENTITY);
    }

    /**
     * Same wrapper as mapSink and mapFunction: each input passes through mapper, and the result,
     * null included, goes to receiver.
     */
    @NotNull
    public static final <F, T> Consumer<F> mapWith(@NotNull Consumer<? super T> receiver, @NotNull Function1<? super F, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new MappedSink(receiver, mapper);
    }

    /**
     * The incoming argument is ignored; each call pulls a fresh value from extractor and hands
     * that value to receiver.
     */
    @NotNull
    public static final <T> Consumer<Object> fromExtractor(@NotNull Consumer<T> receiver, @NotNull Function0<? extends T> extractor) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        return new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                receiver.accept(extractor.invoke());
            }
        };
    }

    /**
     * Action that delivers Boolean.FALSE to receiver on every run.
     */
    @NotNull
    public static final Action pushFalse(@NotNull Consumer<? super Boolean> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return pushValue(receiver, Boolean.FALSE);
    }

    /**
     * Each run hands null to receiver, so receiver must accept a null input.
     */
    @NotNull
    public static final <T> Action nullAction(@NotNull Consumer<? super T> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return pushValue(receiver, null);
    }

    /**
     * Maps a null Boolean to false before forwarding, so receiver never sees null; non-null values
     * pass through unchanged.
     */
    @NotNull
    public static final Consumer<Boolean> unboxed(@NotNull Consumer<Boolean> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                Consumer<Boolean> consumer = receiver;
                Boolean value = it;
                consumer.accept(value != null ? value.booleanValue() : false);
            }
        };
    }

    /**
     * Runs receiver first, then invokes the Kotlin function, whose Unit result invokeSupplier
     * drops; the behavior matches andThenCall.
     */
    @NotNull
    public static final Action andThenAction(@NotNull Action receiver, @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        return andThen(receiver, () -> invokeSupplier(action));
    }

    /**
     * Forwards only the first component of each Pair and drops the second; a null Pair throws when
     * getFirst is called.
     */
    @NotNull
    public static final <F, S> Consumer<Pair<F, S>> firstOfPair(@NotNull Consumer<? super F> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return new Consumer<Pair<F, S>>() {
            @Override
            public final void accept(Pair<F, S> it) {
                receiver.accept(it.getFirst());
            }
        };
    }

    /**
     * Delegates to combine, so the returned action runs receiver and then action; an exception
     * from receiver keeps action from running.
     */
    @NotNull
    public static final Action andThen(@NotNull Action receiver, @NotNull Action action) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        return combine(receiver, action);
    }

    /**
     * The fallback is computed lazily, only when the incoming value is null: null becomes the
     * result of ifNullParam.invoke(), while 5 passes through as 5.
     */
    @NotNull
    public static final <T> Consumer<T> ifNullSupply(@NotNull Consumer<T> receiver, @NotNull Function0<? extends T> ifNullParam) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(ifNullParam, "ifNullParam");
        return new Consumer<T>() {
            @Override
            public final void accept(T it) {
                receiver.accept(it == null ? ifNullParam.invoke() : it);
            }
        };
    }

    /**
     * After receiver runs, another is called with null through acceptNull, so another must
     * tolerate a null argument.
     */
    @NotNull
    public static final Action andThenSink(@NotNull Action receiver, @NotNull Consumer<Object> another) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(another, "another");
        return () -> runThenPush(receiver, another);
    }

    // Reified inline function: it only works inlined, a direct call throws.
    public static final <T> Consumer<Object> unsupportedSink(Consumer<? super T> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.throwUndefinedForReified();
        // Never reached, because throwUndefinedForReified always throws; the statement only
        // satisfies the declared return type.
        throw null;
    }

    /**
     * Calls receiver with each value and then secondAction with the same value; the function is
     * wrapped in a FunctionConsumer so that combineSinks can call it second.
     */
    @NotNull
    public static final <T> Consumer<T> peek(@NotNull Consumer<? super T> receiver, @NotNull Function1<? super T, Unit> secondAction) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(secondAction, "secondAction");
        return combineSinks(receiver, new FunctionConsumer<>(secondAction));
    }

    /**
     * Captures t once, when the action is built; every run delivers that same reference through
     * deliverValue.
     */
    @NotNull
    public static final <T> Action pushValue(@NotNull Consumer<? super T> receiver, T t) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return () -> deliverValue(receiver, t);
    }

    /**
     * Same as pushValue: an action that gives receiver the value t on every run.
     */
    @NotNull
    public static final <T> Action pushValueAction(@NotNull Consumer<? super T> receiver, T t) {
        return pushValue(receiver, t);
    }

    /**
     * Passes the value to receiver and then runs secondAction, which never sees the value because
     * ignoringSink drops it.
     */
    @NotNull
    public static final <T> Consumer<T> thenAction(@NotNull Consumer<? super T> receiver, @NotNull Action secondAction) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(secondAction, "secondAction");
        return chain(receiver, ignoringSink(secondAction));
    }

    /**
     * Shared body of the lambda returned by pushValue; the raw Consumer type lets it take any
     * captured value without a cast.
     */
    public static final void deliverValue(Consumer consumer, Object value) {
        Intrinsics.checkNotNullParameter(consumer, "$this_withParam");
        consumer.accept(value);
    }

    /**
     * Alias of combineSinks: receiver gets each value first, then secondAction.
     */
    @NotNull
    public static final <T> Consumer<T> chain(@NotNull Consumer<? super T> receiver, @NotNull Consumer<? super T> secondAction) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(secondAction, "secondAction");
        return combineSinks(receiver, secondAction);
    }

    /**
     * Each run calls mapper afresh and delivers its result, null included, to receiver.
     */
    @NotNull
    public static final <T> Action supplyTo(@NotNull Consumer<? super T> receiver, @NotNull Function0<? extends T> mapper) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new Action() {
            @Override
            public final void run() {
                receiver.accept(mapper.invoke());
            }
        };
    }

    /**
     * Runs the function and discards its Unit result, so the call fits the void run of an Action.
     */
    public static final void invokeSupplier(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke();
    }

    /**
     * Reads mapper at run time through deliverProvided, so each run sends the holder's current
     * value.
     */
    @NotNull
    public static final <T> Action pushProvided(@NotNull Consumer<T> receiver, @NotNull ReadableValue<? extends T> mapper) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return () -> deliverProvided(receiver, mapper);
    }

    /**
     * Order matters: another is notified only after action returns normally; if action throws,
     * another is not called.
     */
    public static final void runThenPush(Action action, Consumer another) {
        Intrinsics.checkNotNullParameter(action, "$this_and");
        Intrinsics.checkNotNullParameter(another, "$another");
        action.run();
        acceptNull(another);
    }

    /**
     * Forwards whatever getValue returns, without checking it for null.
     */
    public static final void deliverProvided(Consumer consumer, ReadableValue mapper) {
        Intrinsics.checkNotNullParameter(consumer, "$this_withProvided");
        Intrinsics.checkNotNullParameter(mapper, "$mapper");
        consumer.accept(mapper.getValue());
    }

    /**
     * Adapts the consumer to a Kotlin one-argument function that delivers its argument and then
     * returns Unit.INSTANCE.
     */
    @NotNull
    public static final <T> Function1<T, Unit> asFunction(@NotNull Consumer<T> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        final class ConsumerFunction extends Lambda implements Function1 {
            public ConsumerFunction() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                deliver((T) it);
                return Unit.INSTANCE;
            }

            public final void deliver(T it) {
                receiver.accept(it);
            }
        }
        return new ConsumerFunction();
    }

    /**
     * Same behavior as pushProvided, but routed through pushNullable; the provider's value is
     * forwarded even when it is null.
     */
    @NotNull
    public static final <T> Action pushProvidedAction(@NotNull Consumer<T> receiver, @NotNull ReadableValue<? extends T> mapper) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return () -> pushNullable(receiver, mapper);
    }

    /**
     * Like andThenAction, but calls combine directly; receiver runs first, then the function.
     */
    @NotNull
    public static final Action andThenCall(@NotNull Action receiver, @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        return combine(receiver, () -> invokeAction(action));
    }

    public static final void pushNullable(Consumer consumer, ReadableValue mapper) {
        Intrinsics.checkNotNullParameter(consumer, "$this_withProvidedNullable");
        Intrinsics.checkNotNullParameter(mapper, "$mapper");
        consumer.accept(mapper.getValue());
    }

    /**
     * The returned action calls runBoth, which runs receiver and then action in sequence.
     */
    @NotNull
    public static final Action combine(@NotNull Action receiver, @NotNull Action action) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        return () -> runBoth(receiver, action);
    }

    /**
     * Counterpart of firstOfPair that forwards only getSecond() of each Pair.
     */
    @NotNull
    public static final <F, S> Consumer<Pair<F, S>> secondOfPair(@NotNull Consumer<? super S> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return new Consumer<Pair<F, S>>() {
            @Override
            public final void accept(Pair<F, S> it) {
                receiver.accept(it.getSecond());
            }
        };
    }

    /**
     * Identical to peek.
     */
    @NotNull
    public static final <T> Consumer<T> peekWith(@NotNull Consumer<? super T> receiver, @NotNull Function1<? super T, Unit> secondAction) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(secondAction, "secondAction");
        return combineSinks(receiver, new FunctionConsumer<>(secondAction));
    }

    /**
     * Action that delivers Boolean.TRUE to receiver on every run.
     */
    @NotNull
    public static final Action pushTrue(@NotNull Consumer<? super Boolean> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return pushValue(receiver, Boolean.TRUE);
    }

    /**
     * Same as thenAction, but calls combineSinks directly.
     */
    @NotNull
    public static final <T> Consumer<T> thenSink(@NotNull Consumer<? super T> receiver, @NotNull Action secondAction) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(secondAction, "secondAction");
        return combineSinks(receiver, ignoringSink(secondAction));
    }

    /**
     * Delivers the Unit singleton on each run, for consumers that only need to know the call
     * happened.
     */
    @NotNull
    public static final Action pushUnit(@NotNull Consumer<Unit> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return pushValue(receiver, Unit.INSTANCE);
    }

    /**
     * Core of chain, peek and thenSink: both consumers get the same value through sendBoth,
     * receiver first.
     */
    @NotNull
    public static final <T> Consumer<T> combineSinks(@NotNull Consumer<? super T> receiver, @NotNull Consumer<? super T> secondAction) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(secondAction, "secondAction");
        return given -> sendBoth(receiver, secondAction, given);
    }

    /**
     * Every input is replaced by null, so the Void-typed receiver sees a call but never a value.
     */
    @NotNull
    public static final <T> Consumer<T> nullifySink(@NotNull Consumer<Void> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return new Consumer<T>() {
            @Override
            public final void accept(T it) {
                receiver.accept(null);
            }
        };
    }

    /**
     * If first throws, action is skipped and the exception propagates to the caller.
     */
    public static final void runBoth(Action first, Action action) {
        Intrinsics.checkNotNullParameter(first, "$this_combine");
        Intrinsics.checkNotNullParameter(action, "$action");
        first.run();
        action.run();
    }

    /**
     * Lets an action stand where a consumer is needed; runActionWith receives the argument and
     * ignores it.
     */
    @NotNull
    public static final Consumer<Object> asSink(@NotNull Action receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return given -> runActionWith(receiver, given);
    }

    public static final void invokeAction(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke();
    }

    /**
     * value is taken only to match the shape of a consumer and is never read.
     */
    public static final void runActionWith(Action action, Object value) {
        Intrinsics.checkNotNullParameter(action, "$this_withoutParam");
        action.run();
    }

    /**
     * Both consumers get the identical reference, so any change first makes to a mutable value is
     * visible to secondAction.
     */
    public static final void sendBoth(Consumer first, Consumer secondAction, Object value) {
        Intrinsics.checkNotNullParameter(first, "$this_combine");
        Intrinsics.checkNotNullParameter(secondAction, "$secondAction");
        first.accept(value);
        secondAction.accept(value);
    }

    /**
     * Runs immediately rather than building an adapter.
     */
    public static final void acceptUnit(@NotNull Consumer<Unit> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        receiver.accept(Unit.INSTANCE);
    }

    /**
     * Turns an element consumer into one that takes a whole Iterable and feeds it each element in
     * iteration order.
     */
    @NotNull
    public static final <T> Consumer<Iterable<T>> forEachSink(@NotNull Consumer<? super T> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return given -> forEachDelegate(receiver, given);
    }

    public static final void forEachDelegate(Consumer consumer, Iterable iterable) {
        Intrinsics.checkNotNullParameter(consumer, "$this_forEach");
        // A null Iterable fails this check; an empty one makes no calls to consumer.
        Intrinsics.checkNotNull(iterable);
        for (Object item : iterable) {
            consumer.accept(item);
        }
    }

    // Reified inline function: it only works inlined, a direct call throws.
    public static final <T> Consumer<Object> reifiedSink(Consumer<? super T> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    // Reified inline function: it only works inlined, a direct call throws.
    public static final <T extends B, B> Consumer<B> unsupportedOr(Consumer<? super T> receiver, Consumer<? super B> otherwise) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(otherwise, "otherwise");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Drops null values; every other value reaches receiver through ifNotNullDelegate.
     */
    @NotNull
    public static final <T> Consumer<T> ifNotNullSink(@NotNull Consumer<? super T> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return given -> ifNotNullDelegate(receiver, given);
    }

    /**
     * Applies mapper to every input, null included, and forwards only non-null results; a mapper
     * that returns null for some input makes that input reach nothing.
     */
    @NotNull
    public static final <F, T> Consumer<F> mapNullable(@NotNull Consumer<? super T> receiver, @NotNull Function1<? super F, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new Consumer<F>() {
            @Override
            public final void accept(F it) {
                T mapped = mapper.invoke(it);
                if (mapped != null) {
                    receiver.accept(mapped);
                }
            }
        };
    }

    public static final void ifNotNullDelegate(Consumer consumer, Object value) {
        Intrinsics.checkNotNullParameter(consumer, "$this_ifNotNull");
        if (value != null) {
            consumer.accept(value);
        }
    }

    /**
     * Each run reads provider once and forwards the value only when it is non-null; a null reading
     * makes the run do nothing.
     */
    @NotNull
    public static final <T> Action pushIfNotNullFrom(@NotNull Consumer<? super T> receiver, @NotNull ReadableValue<T> provider) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(provider, "provider");
        return () -> deliverIfNotNull(provider, receiver);
    }

    public static final void deliverIfNotNull(ReadableValue provider, Consumer consumer) {
        Intrinsics.checkNotNullParameter(provider, "$provider");
        Intrinsics.checkNotNullParameter(consumer, "$this_ifNotNullFrom");
        // Read once into a local, so the null test and the delivered value come from the same
        // read.
        Object value = provider.getValue();
        if (value != null) {
            consumer.accept(value);
        }
    }

    /**
     * Non-null values go to receiver; for null, otherwise runs instead and receiver is not called,
     * with the inner consumer ignoring its null argument.
     */
    @NotNull
    public static final <T> Consumer<T> ifNullThen(@NotNull Consumer<T> receiver, @NotNull Function0<Unit> otherwise) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(otherwise, "otherwise");
        return ifNullOrSink(receiver, new Consumer<T>() {
            @Override
            public final void accept(@Nullable T it) {
                otherwise.invoke();
            }
        });
    }

    /**
     * Same split as ifNullOrSink, but the null branch runs an Action instead of calling a
     * consumer.
     */
    @NotNull
    public static final <T> Consumer<T> ifNullOrAction(@NotNull Consumer<T> receiver, @NotNull Action otherwise) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(otherwise, "otherwise");
        return given -> runIfNullOr(otherwise, receiver, given);
    }

    /**
     * Exactly one of the two consumers is called per value: otherwise with null, or receiver with
     * the non-null value.
     */
    @NotNull
    public static final <T> Consumer<T> ifNullOrSink(@NotNull Consumer<T> receiver, @NotNull Consumer<? super T> otherwise) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(otherwise, "otherwise");
        return given -> ifNullOrDelegate(otherwise, receiver, given);
    }

    public static final void ifNullOrDelegate(Consumer otherwise, Consumer consumer, Object value) {
        Intrinsics.checkNotNullParameter(otherwise, "$otherwise");
        Intrinsics.checkNotNullParameter(consumer, "$this_ifNotNullOr");
        // The early return keeps receiver from ever seeing null.
        if (value == null) {
            otherwise.accept(null);
            return;
        }
        consumer.accept(value);
    }

    public static final void runIfNullOr(Action otherwise, Consumer consumer, Object value) {
        Intrinsics.checkNotNullParameter(otherwise, "$otherwise");
        Intrinsics.checkNotNullParameter(consumer, "$this_ifNotNullOr");
        if (value == null) {
            otherwise.run();
            return;
        }
        consumer.accept(value);
    }

    /**
     * Wraps an action as a consumer of any type; runIgnoring discards the value and runs the
     * action once per call.
     */
    @NotNull
    public static final <T> Consumer<T> ignoringSink(@NotNull Action receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return given -> runIgnoring(receiver, given);
    }

    public static final void runIgnoring(Action action, Object value) {
        Intrinsics.checkNotNullParameter(action, "$this_ignoringParam");
        action.run();
    }

    /**
     * Runs the action at once; no adapter is built.
     */
    public static final void runNow(@NotNull Action receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        receiver.run();
    }

    /**
     * Calls receiver immediately with null; runThenPush uses it after its action.
     */
    public static final <T> void acceptNull(@NotNull Consumer<T> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        receiver.accept(null);
    }

    public static final <T> void acceptValue(@NotNull Consumer<T> receiver, T t) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        receiver.accept(t);
    }

    /**
     * Negates each Boolean before forwarding; a null input throws when it is unboxed for the
     * negation.
     */
    @NotNull
    public static final Consumer<Boolean> invertSink(@NotNull Consumer<Boolean> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                receiver.accept(!it);
            }
        };
    }

    /**
     * Alias of mapWith.
     */
    @NotNull
    public static final <F, T> Consumer<F> mapSink(@NotNull Consumer<? super T> receiver, @NotNull Function1<? super F, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new MappedSink(receiver, mapper);
    }

    /**
     * Alias of mapWith.
     */
    @NotNull
    public static final <F, T> Consumer<F> mapFunction(@NotNull Consumer<? super T> receiver, @NotNull Function1<? super F, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new MappedSink(receiver, mapper);
    }

    /**
     * Runs the action on t at once and returns the same t, so calls can be chained;
     * applyThen(list, c) returns list after c has seen it.
     */
    public static final <T> T applyThen(T t, @NotNull Consumer<? super T> parametrizedAction) {
        Intrinsics.checkNotNullParameter(parametrizedAction, "parametrizedAction");
        parametrizedAction.accept(t);
        return t;
    }

    /**
     * The incoming value is ignored; each call forwards the provider's current value instead.
     */
    @NotNull
    public static final <F, T> Consumer<F> pushProviderMapped(@NotNull Consumer<? super T> receiver, @NotNull ReadableValue<? extends T> mapper) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return given -> pushMapped(receiver, mapper, given);
    }

    /**
     * Writes each received value, null included, into the holder through setValueDelegate.
     */
    @NotNull
    public static final <T> Consumer<T> setterSink(@NotNull WritableValue<? super T> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return given -> setValueDelegate(receiver, given);
    }

    public static final void pushMapped(Consumer consumer, ReadableValue mapper, Object value) {
        Intrinsics.checkNotNullParameter(consumer, "$this__for");
        Intrinsics.checkNotNullParameter(mapper, "$mapper");
        consumer.accept(mapper.getValue());
    }

    public static final void setValueDelegate(WritableValue holder, Object value) {
        Intrinsics.checkNotNullParameter(holder, "$this_set");
        holder.setValue(value);
    }

    /**
     * Pairs a predicate on the value with an action that does not need the value, because
     * ignoringSink drops the argument before the action runs.
     */
    @NotNull
    public static final <T> FilterConsumer<T> filterAction(@NotNull Action receiver, @NotNull Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        return filterSink(ignoringSink(receiver), predicate);
    }

    /**
     * Only the first value written while the holder reads null is kept: once it holds 1, sending 2
     * leaves 1 in place.
     */
    @NotNull
    public static final <T> Consumer<T> setIfNotSetSink(@NotNull ReadWriteValue<? super T> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return given -> setIfNotSetDelegate(receiver, given);
    }

    @NotNull
    public static final <T> FilterConsumer<T> filterSink(@NotNull Consumer<? super T> receiver, @NotNull Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        return new FilterConsumer<>(predicate, receiver);
    }

    public static final void setIfNotSetDelegate(ReadWriteValue holder, Object value) {
        Intrinsics.checkNotNullParameter(holder, "$this_setIfNotSet");
        if (holder.getValue() == null) {
            holder.setValue(value);
        }
    }

    /**
     * Hands filter and receiver to ConditionalAction in that order; filter is not called here.
     */
    @NotNull
    public static final ConditionalAction conditionalAction(@NotNull Action receiver, @NotNull Function0<Boolean> filter) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        return new ConditionalAction(filter, receiver);
    }

    /**
     * setNonNullValue writes each value as given, the same way setValueDelegate does.
     */
    @NotNull
    public static final <T> Consumer<T> setNonNullSink(@NotNull WritableValue<? super T> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return given -> setNonNullValue(receiver, given);
    }

    /**
     * The predicate is the shared NOT function, so it yields true for a false input and false for
     * a true one; a null input throws on unboxing.
     */
    @NotNull
    public static final FilterConsumer<Boolean> filterFalse(@NotNull Consumer<? super Boolean> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return filterSink(receiver, NotFunction.NOT);
    }

    public static final void setNonNullValue(WritableValue holder, Object value) {
        Intrinsics.checkNotNullParameter(holder, "$this_setNonNull");
        holder.setValue(value);
    }
}

/*
 * Wraps a consumer, action, view filler creator or Kotlin function so that its first invocation
 * runs one branch and later invocations run an otherwise branch. Once holds the shared
 * implementations. Most variants adapt their inputs to two-argument functions that ignore Unit
 * arguments, then pass them to ifElse2 or both2. ifElse2 and onceOrElseView each take a boolean
 * flag from SavedStateExtensionsKt.falseValue on the receiver when they are called. That flag is
 * shared by every invocation of the wrapper they return, and is separate from the flag of any
 * other wrapper. The once variants supply an empty or discarding otherwise branch.
 */
package app.flow2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.binding.FilterConsumer;
import app.lifecycle3.LazyValueFactory;
import app.lifecycle3.SavedStateExtensionsKt;
import app.view.bind.EmptyFillerFactory;
import app.view.bind.FillerCreator;

import org.jetbrains.annotations.NotNull;

/**
 * Primitives providing *ifElse*, *once* and *onceOrElse* on various objects
 */
public interface ConditionalOps extends LazyValueFactory {
    <T> Consumer<T> once(Consumer<T> consumer);

    <DATA, VIEW> FillerCreator<DATA, VIEW> onceView(FillerCreator<DATA, VIEW> thisOnce);

    Action onceAction(Action action);

    <T> Function1<T, Unit> onceFunction(Function1<? super T, ?> function);

    <P1, P2> Function2<P1, P2, Unit> lift2(Function2<? super P1, ? super P2, ?> action);

    Function0<Unit> onceThunk(Function0<?> builder);

    <T> Consumer<T> onceOrElse(Consumer<T> action, Consumer<? super T> otherwise);

    <DATA, VIEW> FillerCreator<DATA, VIEW> onceOrElseView(FillerCreator<DATA, VIEW> thisOnceOrElse, FillerCreator<? super DATA, ? super VIEW> otherwise);

    Action onceOrElseAction(Action thisOnceOrElse, Action otherwise);

    <T, R> Function1<T, R> onceOrElseFunction(Function1<? super T, ? extends R> thisOnceOrElse, Function1<? super T, ? extends R> otherwise);

    <R, P1, P2, FR> Function2<P1, P2, FR> ifElse2(Function2<? super P1, ? super P2, ? extends R> thisIf, Function1<? super R, ? extends FR> result, Function2<? super P1, ? super P2, ? extends R> otherwise);

    <P1, P2, R> Function2<P1, P2, R> both2(Function2<? super P1, ? super P2, ? extends R> thisOnceOrElse, Function2<? super P1, ? super P2, ? extends R> otherwise);

    <R, FR> Function0<FR> ifElseThunk(Function0<? extends R> thisIf, Function1<? super R, ? extends FR> result, Function0<? extends R> otherwise);

    <T, R, FR> Function1<T, FR> ifElseFunction(Function1<? super T, ? extends R> thisIf, Function1<? super R, ? extends FR> result, Function1<? super T, ? extends R> otherwise);


    /**
     * Implement conditional operators based on flow control ones
     */
    public static final class Once {
        /**
         * Property metadata used only as lookup keys into a flag delegate. Index 0 is used by
         * getCalled and setCalled, and index 1 by getCalledOtherwise and setCalledOtherwise. Both
         * entries are built on ConditionalOps.class with the name "called" and differ only in
         * their second descriptor.
         */
        public static final KProperty<Object>[] delegates = new KProperty[]{
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(ConditionalOps.class, "called", "<v#0>", 0)),
                Reflection.mutableProperty0(new MutablePropertyReference0Impl(ConditionalOps.class, "called", "<v#1>", 0))
        };

        /**
         * Builds a read-write delegate holding initial by deferring to LazyValueDefaults.lazyValue
         * with this receiver.
         */
        @NotNull
        public static <T> ReadWriteProperty<Object, T> asDelegate(@NotNull ConditionalOps receiver, T initial) {
            return LazyValueFactory.LazyValueDefaults.lazyValue(receiver, initial);
        }

        /**
         * onceOrElseView works on this pair (key 0) through NotCalledPredicate and OnceAction,
         * whereas ifElse2 works on the Otherwise pair (key 1).
         */
        public static final boolean getCalled(ReadWriteProperty $this$called$delegate) {
            return readCalled($this$called$delegate);
        }

        public static final void setCalled(ReadWriteProperty $this$called$delegate, boolean b) {
            writeCalled($this$called$delegate, b);
        }

        public static final boolean getCalledOtherwise(ReadWriteProperty $this$calledOtherwise$delegate) {
            return readCalledOtherwise($this$calledOtherwise$delegate);
        }

        public static final void setCalledOtherwise(ReadWriteProperty $this$calledOtherwise$delegate, boolean b) {
            writeCalledOtherwise($this$calledOtherwise$delegate, b);
        }

        /**
         * The first call of the returned thunk runs builder and drops its value through
         * NoOpConsumer; every later call runs NoOpSupplier and returns Unit. Builder therefore
         * runs at most once per returned thunk, and a null result from builder fails
         * NoOpConsumer's non-null check.
         */
        @NotNull
        public static Function0<Unit> onceThunk(@NotNull ConditionalOps $this$onceThunk, @NotNull Function0<?> builder) {
            Intrinsics.checkNotNullParameter(builder, "$receiver");
            return $this$onceThunk.ifElseThunk(builder, NoOpConsumer.INSTANCE, NoOpSupplier.INSTANCE);
        }


        /**
         * Consumer.EMPTY_CONSUMER is the otherwise branch, so values after the once branch go nowhere.
         */
        @NotNull
        public static <T> Consumer<T> onceWindow(@NotNull ConditionalOps $this$onceWindow, @NotNull Consumer<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Consumer EMPTY = Consumer.EMPTY_CONSUMER;
            // Fails before any wrapper is built if the static field holds null.
            Intrinsics.checkNotNullExpressionValue(EMPTY, "EMPTY");
            return $this$onceWindow.onceOrElse($receiver, EMPTY);
        }

        /**
         * Action.EMPTY_ACTION is the otherwise branch of onceOrElseAction.
         */
        @NotNull
        public static Action onceAction(@NotNull ConditionalOps $this$onceAction, @NotNull Action $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Action EMPTY = Action.EMPTY_ACTION;
            Intrinsics.checkNotNullExpressionValue(EMPTY, "EMPTY");
            return $this$onceAction.onceOrElseAction($receiver, EMPTY);
        }

        /**
         * A fresh EmptyFillerFactory serves as the otherwise branch on each call.
         */
        @NotNull
        public static <DATA, VIEW> FillerCreator<DATA, VIEW> onceView(@NotNull ConditionalOps $this$onceView, @NotNull FillerCreator<DATA, VIEW> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return $this$onceView.onceOrElseView($receiver, new EmptyFillerFactory(0));
        }

        /**
         * The first call runs the two-argument function, and ConsumeIt2 checks its result is
         * non-null before dropping it. Later calls reach DiscardPair and do nothing, and both
         * paths return Unit.
         */
        @NotNull
        public static <P1, P2> Function2<P1, P2, Unit> lift2(@NotNull ConditionalOps $this$lift2, @NotNull Function2<? super P1, ? super P2, ?> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return $this$lift2.ifElse2($receiver, ConsumeIt2.INSTANCE, DiscardPair.INSTANCE);
        }

        /**
         * Same shape as lift2 but for one argument. ConsumeIt checks and drops the first result,
         * and DiscardConsumer makes later calls no-ops.
         */
        @NotNull
        public static <T> Function1<T, Unit> onceFunction(@NotNull ConditionalOps $this$onceFunction, @NotNull Function1<? super T, ?> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return $this$onceFunction.ifElseFunction($receiver, ConsumeIt.INSTANCE, DiscardConsumer.INSTANCE);
        }

        /**
         * Identity as the result mapper lets callers see the raw value of whichever branch ran.
         * For example, with receiver x -> x + 1 and otherwise x -> 0, two calls with 5 return 6,
         * then 0.
         */
        @NotNull
        public static <T, R> Function1<T, R> onceOrElseFunction(@NotNull ConditionalOps $this$onceOrElseFunction, @NotNull Function1<? super T, ? extends R> $receiver, @NotNull Function1<? super T, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return $this$onceOrElseFunction.ifElseFunction($receiver, (Function1) IdentityFunction.INSTANCE, otherwise);
        }

        /**
         * The returned Function0 calls the adapted pair with Unit twice. Its first call yields
         * result(thiF()), and every later call yields result(otherwise()).
         */
        @NotNull
        public static <R, FR> Function0<FR> ifElseThunk(@NotNull ConditionalOps $this$ifElseThunk, @NotNull Function0<? extends R> thiF, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function0<? extends R> otherwise) {
            Intrinsics.checkNotNullParameter(thiF, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            // Both thunks are adapted to two-argument functions that ignore their Unit arguments
            final class ThunkIf extends Lambda<R> implements Function2<Unit, Unit, R> {
                /**
                 * Arity 2 given to Kotlin's Lambda base matches the Function2 interface; the other
                 * local adapters below do the same.
                 */
                ThunkIf() {
                    super(2);
                }

                @Override
                public final R invoke(@NotNull Unit first, @NotNull Unit second) {
                    return thiF.invoke();
                }
            }
            final class ThunkOtherwise extends Lambda<R> implements Function2<Unit, Unit, R> {
                ThunkOtherwise() {
                    super(2);
                }

                @Override
                public final R invoke(@NotNull Unit first, @NotNull Unit second) {
                    return otherwise.invoke();
                }
            }
            // ifElse2 is called once, while the thunk is being built, so its flag lasts across all
            // calls of the returned thunk.
            Function2<Unit, Unit, FR> ifElseThunk = $this$ifElseThunk.ifElse2(new ThunkIf(), result, new ThunkOtherwise());
            return new Function0<FR>() {
                public final FR invoke() {
                    return ifElseThunk.invoke(Unit.INSTANCE, Unit.INSTANCE);
                }
            };
        }

        /**
         * ifElse2 with an identity mapper: each call returns the chosen branch's value unchanged.
         */
        @NotNull
        public static <P1, P2, R> Function2<P1, P2, R> ifElse2Otherwise(@NotNull ConditionalOps $this$ifElse2Otherwise, @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return $this$ifElse2Otherwise.ifElse2($receiver, (Function1) IdentityFunction2.INSTANCE, otherwise);
        }

        /**
         * These four accessors pass a null owner and a key from delegates (0 for Called, 1 for
         * CalledOtherwise), boxing and unboxing the Boolean, so the delegate must hold Boolean
         * values.
         */
        public static boolean readCalled(ReadWriteProperty<Object, Boolean> $this$readBooleanValue$iv) {
            return $this$readBooleanValue$iv.getValue(null, delegates[0]).booleanValue();
        }

        public static void writeCalled(ReadWriteProperty<Object, Boolean> $this$writeBooleanValue$iv, boolean value) {
            $this$writeBooleanValue$iv.setValue(null, delegates[0], Boolean.valueOf(value));
        }

        public static boolean readCalledOtherwise(ReadWriteProperty<Object, Boolean> $this$readBooleanValue$iv) {
            return $this$readBooleanValue$iv.getValue(null, delegates[1]).booleanValue();
        }

        public static void writeCalledOtherwise(ReadWriteProperty<Object, Boolean> $this$writeBooleanValue$iv, boolean value) {
            $this$writeBooleanValue$iv.setValue(null, delegates[1], Boolean.valueOf(value));
        }

        /**
         * The flag is created once per onceOrElseView call, before any filler exists. Every filler
         * made by the returned creator therefore shares it: once any of them lets a value through,
         * the view branch is closed for all of them.
         */
        @NotNull
        public static <DATA, VIEW> FillerCreator<DATA, VIEW> onceOrElseView(@NotNull ConditionalOps $this$onceOrElseView, @NotNull FillerCreator<DATA, VIEW> $receiver, @NotNull FillerCreator<? super DATA, ? super VIEW> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            ReadWriteProperty called = SavedStateExtensionsKt.falseValue($this$onceOrElseView);

            // The view action runs until it has been called once, afterwards the otherwise action takes over
            return object -> {
                // Both creators are asked for a filler on every object, even when only one branch
                // can still receive values.
                Consumer viewAction = $receiver.createFiller(object);
                Intrinsics.checkNotNullExpressionValue(viewAction, "createViewAction(...)");
                // A value passes only while NotCalledPredicate sees the flag unset. The view
                // action is combined with OnceAction, so a value that passes also sets the flag
                // and later values are rejected.
                FilterConsumer filtered = ConsumerKt.filterSink(
                        ConsumerKt.combineSinks(viewAction,
                                new OnceAction<>(called)
                        ),
                        new NotCalledPredicate(called)
                );
                Consumer otherwiseAction = otherwise.createFiller(object);
                Intrinsics.checkNotNullExpressionValue(otherwiseAction, "createViewAction(...)");
                return filtered.guarded(otherwiseAction);
            };
        }

        /**
         * Both Actions are adapted to Function2 instances that ignore their Unit arguments and run
         * the action through runNow. Choosing the branch is left to both2, and the returned Action
         * invokes the combined function with Unit twice.
         */
        @NotNull
        public static Action onceOrElseAction(@NotNull ConditionalOps $this$onceOrElseAction, @NotNull Action $receiver, @NotNull Action otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            final class ActionIf extends Lambda<Unit> implements Function2<Unit, Unit, Unit> {
                ActionIf() {
                    super(2);
                }

                @Override
                public final Unit invoke(@NotNull Unit first, @NotNull Unit second) {
                    ConsumerKt.runNow($receiver);
                    return Unit.INSTANCE;
                }
            }
            final class ActionOtherwise extends Lambda<Unit> implements Function2<Unit, Unit, Unit> {
                ActionOtherwise() {
                    super(2);
                }

                @Override
                public final Unit invoke(@NotNull Unit first, @NotNull Unit second) {
                    ConsumerKt.runNow(otherwise);
                    return Unit.INSTANCE;
                }
            }
            // both2 is called once, while the Action is built, so any state it keeps spans every
            // run of the returned Action.
            Function2<Unit, Unit, Unit> ifElse2CaseThunk = $this$onceOrElseAction.both2(new ActionIf(), new ActionOtherwise());
            return () -> ifElse2CaseThunk.invoke(Unit.INSTANCE, Unit.INSTANCE);
        }

        /**
         * Same pattern as onceOrElseAction, but the consumed value travels as the first argument
         * and Unit fills the second. Each branch hands the value to its own consumer through
         * acceptValue.
         */
        @NotNull
        public static <T> Consumer<T> onceOrElseWindow(@NotNull ConditionalOps $this$onceOrElseWindow, @NotNull Consumer<T> $receiver, @NotNull Consumer<? super T> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            final class ConsumerIf extends Lambda<Unit> implements Function2<T, Unit, Unit> {
                ConsumerIf() {
                    super(2);
                }

                @Override
                public final Unit invoke(T value, @NotNull Unit unit) {
                    ConsumerKt.acceptValue($receiver, value);
                    return Unit.INSTANCE;
                }
            }
            final class ConsumerOtherwise extends Lambda<Unit> implements Function2<T, Unit, Unit> {
                ConsumerOtherwise() {
                    super(2);
                }

                @Override
                public final Unit invoke(T value, @NotNull Unit unit) {
                    ConsumerKt.acceptValue(otherwise, value);
                    return Unit.INSTANCE;
                }
            }
            Function2<T, Unit, Unit> ifElse2CaseSink = $this$onceOrElseWindow.both2(new ConsumerIf(), new ConsumerOtherwise());

            return object -> ifElse2CaseSink.invoke(object, Unit.INSTANCE);
        }

        /**
         * The returned function's first call yields result(receiver(x)), and later calls yield
         * result(otherwise(x)). For example, with receiver String::length, result n -> n * 2 and
         * otherwise s -> 0, two calls with "ab" return 4, then 0.
         */
        @NotNull
        public static <T, R, FR> Function1<T, FR> ifElseFunction(@NotNull ConditionalOps $this$ifElseFunction, @NotNull Function1<? super T, ? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function1<? super T, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            // Both functions are adapted to two-argument functions that ignore their second, Unit argument
            final class FunctionIf extends Lambda<R> implements Function2<T, Unit, R> {
                FunctionIf() {
                    super(2);
                }

                @Override
                public final R invoke(T value, @NotNull Unit unit) {
                    return $receiver.invoke(value);
                }
            }
            final class FunctionOtherwise extends Lambda<R> implements Function2<T, Unit, R> {
                FunctionOtherwise() {
                    super(2);
                }

                @Override
                public final R invoke(T value, @NotNull Unit unit) {
                    return otherwise.invoke(value);
                }
            }
            // Built once, so the ifElse2 flag spans every call of the returned function.
            Function2<T, Unit, FR> ifElse2CaseFunction = $this$ifElseFunction.ifElse2(new FunctionIf(), result, new FunctionOtherwise());

            return object ->
                    ifElse2CaseFunction.invoke(object, Unit.INSTANCE);
        }

        /**
         * Core selector that the other function variants build on. The returned function runs
         * receiver on its first call and otherwise on all later calls, and passes either result
         * through result.
         */
        @NotNull
        public static <R, P1, P2, FR> Function2<P1, P2, FR> ifElse2(@NotNull ConditionalOps $this$ifElse2, @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            // One flag per ifElse2 call, captured by the returned lambda and never reset by it.
            ReadWriteProperty called = SavedStateExtensionsKt.falseValue($this$ifElse2);

            return (object1, object2) -> {
                // The branch test reads the flag through getCalledOtherwise (key delegates[1]),
                // not getCalled.
                if (!getCalledOtherwise(called)) {
                    // The flag is set before receiver runs, so receiver runs at most once. If
                    // receiver throws, or calls the returned function again, those later calls
                    // already go to otherwise.
                    writeCalledOtherwise(called, true);
                    R object = $receiver.invoke(object1, object2);
                    return result.invoke(object);
                }

                // Every call after the first lands here, and the same result mapper is applied as
                // on the first branch.
                R object = otherwise.invoke(object1, object2);
                return result.invoke(object);
            };
        }
    }

}

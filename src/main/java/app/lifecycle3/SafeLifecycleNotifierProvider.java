/*
 * Describes an object that delays and wraps actions, runnables and consumers so they go through
 * its executor. Wrapped calls stop running after its destroy registry fires, and delays are
 * cancellable. SafeNotifierDefaults holds shared bodies that concrete providers delegate to:
 * delays become HandlerTimer instances fed with a millisecond supplier, and wraps go through
 * LifecycleAwareUtil.wrapLifecycleAware. In the defaults, observer registration is forwarded to
 * the notifier from getNotifier rather than kept by the provider.
 */
package app.lifecycle3;

import app.binding.Action;
import app.binding.Cancellable;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.flow2.HandlerTimer;
import app.lifecycle4.LifecycleAware;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;

public interface SafeLifecycleNotifierProvider extends LifecycleAware, LifecycleProvider, ExecutorProvider {
    /**
     * The delay comes from a supplier rather than from a fixed number.
     */
    @NotNull
    CancellableAction delayRunnableBy(@NotNull Action runnable, @NotNull Function0<Long> delayInMs);

    @NotNull
    <T> CancellableConsumer<T> delayFlow(@NotNull Consumer<T> consumer, long delayInMs);

    @NotNull
    CancellableAction delayAction(@NotNull Function0<Unit> action, long delayInMs);

    @Override
    void addLifecycleObserver(@NotNull LifecycleAware.LifecycleObserver listener);

    @NotNull
    CancellableAction delayRunnable(@NotNull Action runnable, long initialDelayInMs);

    @NotNull
    <T> CancellableConsumer<T> delayFlowBy(@NotNull Consumer<T> flow, @NotNull Function0<Long> delayInMs);

    /**
     * This is the notifier that the default add and remove implementations below register
     * observers on.
     */
    @NotNull
    LifecycleAware getNotifier();

    @Override
    void removeLifecycleObserver(@NotNull LifecycleAware.LifecycleObserver listener);

    /**
     * In the defaults, the returned function hands the action to the executor and does nothing
     * after destruction.
     */
    @NotNull
    Function0<Unit> wrapAction(@NotNull Function0<Unit> action);

    @NotNull
    Action wrapRunnable(@NotNull Action runnable);

    @NotNull
    <T> Consumer<T> wrapFlow(@NotNull Consumer<T> consumer);

    final class SafeNotifierDefaults {
        public static void runActionNow(final Function0 action) {
            Intrinsics.checkNotNullParameter(action, "$tmp0");
            // Calls the function and discards its result.
            action.invoke();
        }

        public static void invokeWithValue(final Function1 callback, final Object value) {
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            // Calls the function with the value and discards its result.
            callback.invoke(value);
        }

        /**
         * Builds a timer for the given provider, with the same arguments as delayByMs but without
         * its null checks.
         */
        public static HandlerTimer createTimer(final SafeLifecycleNotifierProvider safeLifecycleNotifierProvider, final Function0<Long> delayInMs, final Action action) {
            return new HandlerTimer(delayInMs, action, safeLifecycleNotifierProvider);
        }

        @NotNull
        public static CancellableAction delayBy(@NotNull final SafeLifecycleNotifierProvider safeLifecycleNotifierProvider, @NotNull final Function0<Unit> action, final long delayInMs) {
            Intrinsics.checkNotNullParameter(action, "$receiver");
            // The fixed delay becomes a supplier that always returns it; for example, 500 becomes
            // () -> 500L.
            return delayUsing(safeLifecycleNotifierProvider, () -> delayInMs, action);
        }

        public static CancellableAction delayUsing(final SafeLifecycleNotifierProvider safeLifecycleNotifierProvider, final Function0<Long> delayInMs, final Function0<Unit> action) {
            // Adapts the Kotlin function to an Action and builds the HandlerTimer directly, so the
            // provider's own delayRunnableBy is not consulted on this path.
            final Action runnable = () -> runActionDirect(action);
            return new HandlerTimer(delayInMs, runnable, safeLifecycleNotifierProvider);
        }

        @NotNull
        public static CancellableAction delayBySource(@NotNull final SafeLifecycleNotifierProvider safeLifecycleNotifierProvider, @NotNull final Action action, final long delayInMs) {
            Intrinsics.checkNotNullParameter(action, "$receiver");
            // Unlike delayBy, this path calls the provider's delayRunnableBy, so an override of
            // that method applies here.
            return safeLifecycleNotifierProvider.delayRunnableBy(action, () -> delayInMs);
        }

        @NotNull
        public static CancellableAction delayByMs(@NotNull final SafeLifecycleNotifierProvider safeLifecycleNotifierProvider, @NotNull final Action action, @NotNull final Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter(action, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            return new HandlerTimer(delayInMs, action, safeLifecycleNotifierProvider);
        }

        @NotNull
        public static <T> CancellableConsumer<T> delayGenericBy(@NotNull final SafeLifecycleNotifierProvider safeLifecycleNotifierProvider, @NotNull final Consumer<T> consumer, final long delayInMs) {
            Intrinsics.checkNotNullParameter(consumer, "$receiver");
            // Forwards to the provider's delayFlowBy with a constant delay supplier.
            return safeLifecycleNotifierProvider.delayFlowBy(consumer, () -> delayInMs);
        }

        @NotNull
        public static <T> CancellableConsumer<T> delayGenericUsing(@NotNull final SafeLifecycleNotifierProvider safeLifecycleNotifierProvider, @NotNull final Consumer<T> consumer, @NotNull final Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter(consumer, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            // Keeps the latest value and hands it to the consumer once the delay has passed.
            final Ref.ObjectRef<T> lastValue = new Ref.ObjectRef<>();
            // One timer is created for each consumer returned here, and every accepted value feeds
            // that same timer.
            final CancellableAction delayRunnableBy = safeLifecycleNotifierProvider.delayRunnableBy(new Action() {
                @Override
                public final void run() {
                    // The holder is read at run time, so if several values arrive before the timer
                    // runs, the one stored last is delivered. The holder starts as null.
                    consumer.accept(lastValue.element);
                }
            }, delayInMs);
            // The value is stored first and only then passed to the timer's sink, so anything the
            // sink triggers sees the value just accepted.
            final Consumer chain = ConsumerKt.chain(value -> setHolderValue(lastValue, value), ConsumerKt.asSink(delayRunnableBy));
            final class DelayedConsumer implements CancellableConsumer<T>, Consumer<T>, Cancellable {
                @Override
                public void accept(final T t) {
                    chain.accept(t);
                }

                @Override
                public void cancel() {
                    // Cancelling stops the pending timer; any value already stored stays in the
                    // holder.
                    delayRunnableBy.cancel();
                }
            }
            return new DelayedConsumer();
        }

        public static void runActionDirect(final Function0 action) {
            Intrinsics.checkNotNullParameter(action, "$tmp0");
            action.invoke();
        }

        public static void setHolderValue(final Ref.ObjectRef holder, final Object value) {
            Intrinsics.checkNotNullParameter(holder, "$param");
            holder.element = value;
        }

        @NotNull
        public static Function0<Unit> wrapSafeAction(@NotNull final SafeLifecycleNotifierProvider safeLifecycleNotifierProvider, @NotNull final Function0<Unit> action) {
            Intrinsics.checkNotNullParameter(action, "$receiver");
            // The Function0 is lifted to a Function1 that ignores its argument, so it can share
            // the executor and destroy handling of wrapLifecycleAware.
            final Function1<Object, Unit> wrapped = LifecycleAwareUtil.wrapLifecycleAware(value -> {
                action.invoke();
                return Unit.INSTANCE;
            }, safeLifecycleNotifierProvider);
            return () -> {
                // null is passed only to fill the unused parameter.
                wrapped.invoke(null);
                return Unit.INSTANCE;
            };
        }

        @NotNull
        public static Action wrapDeferred(@NotNull final SafeLifecycleNotifierProvider safeLifecycleNotifierProvider, @NotNull final Action action) {
            Intrinsics.checkNotNullParameter(action, "$receiver");
            // Goes through the provider's wrapAction, so an override of that method decides the
            // behaviour here.
            final Function0<Unit> wrapped = safeLifecycleNotifierProvider.wrapAction(() -> {
                action.run();
                return Unit.INSTANCE;
            });
            return () -> runActionNow(wrapped);
        }

        @NotNull
        public static <T> Consumer<T> wrapSafeFlow(@NotNull final SafeLifecycleNotifierProvider safeLifecycleNotifierProvider, @NotNull final Consumer<T> consumer) {
            Intrinsics.checkNotNullParameter(consumer, "$receiver");
            // Follows the same path as wrapSafeAction, except that the consumer's value is carried
            // through to the deferred call.
            final Function1<T, Unit> wrapped = LifecycleAwareUtil.wrapLifecycleAware(value -> {
                consumer.accept(value);
                return Unit.INSTANCE;
            }, safeLifecycleNotifierProvider);
            return value -> invokeWithValue(wrapped, value);
        }

        public static void addListenerSafe(@NotNull final SafeLifecycleNotifierProvider safeLifecycleNotifierProvider, @NotNull final LifecycleAware.LifecycleObserver listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            // Registers on the notifier returned by getNotifier rather than on the provider
            // itself.
            safeLifecycleNotifierProvider.getNotifier().addLifecycleObserver(listener);
        }

        public static void removeListenerSafe(@NotNull final SafeLifecycleNotifierProvider safeLifecycleNotifierProvider, @NotNull final LifecycleAware.LifecycleObserver listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            // Removes the observer from the same notifier that addListenerSafe used.
            safeLifecycleNotifierProvider.getNotifier().removeLifecycleObserver(listener);
        }
    }
}

/*
 * Combines the safe lifecycle provider with a state stream. ScopedDelegates supplies default
 * method bodies that forward each call to SafeNotifierDefaults, passing the provider as receiver.
 * The forwarding paths differ: some defaults build a HandlerTimer directly, while others call back
 * into the provider's own methods. As a result, overriding one method can change what another
 * delegate does.
 */
package app.lifecycle3;

import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.lifecycle4.LifecycleAware;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface ScopedLifecycleProvider extends SafeLifecycleNotifierProvider, StateProvider {
    final class ScopedDelegates
    {
        @NotNull
        public static CancellableAction delayAction(@NotNull final ScopedLifecycleProvider scopedLifecycleProvider, @NotNull final Function0<Unit> action, final long n) {
            Intrinsics.checkNotNullParameter(action, "$receiver");
            // This ends in delayUsing, which builds the timer itself and never calls the
            // provider's delayRunnableBy.
            return SafeNotifierDefaults.delayBy(scopedLifecycleProvider, action, n);
        }

        @NotNull
        public static CancellableAction delayRunnable(@NotNull final ScopedLifecycleProvider scopedLifecycleProvider, @NotNull final Action action, final long n) {
            Intrinsics.checkNotNullParameter(action, "$receiver");
            // Calls back into the provider's delayRunnableBy, wrapping the fixed delay in a
            // supplier.
            return SafeNotifierDefaults.delayBySource(scopedLifecycleProvider, action, n);
        }

        @NotNull
        public static CancellableAction delayRunnableBy(@NotNull final ScopedLifecycleProvider scopedLifecycleProvider, @NotNull final Action action, @NotNull final Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter(action, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            // Builds the HandlerTimer directly from the action and the delay supplier.
            return SafeNotifierDefaults.delayByMs(scopedLifecycleProvider, action, delayInMs);
        }

        @NotNull
        public static <T> CancellableConsumer<T> delayFlow(@NotNull final ScopedLifecycleProvider scopedLifecycleProvider, @NotNull final Consumer<T> consumer, final long n) {
            Intrinsics.checkNotNullParameter(consumer, "$receiver");
            // Calls back into the provider's delayFlowBy with a constant delay supplier.
            return SafeNotifierDefaults.delayGenericBy(scopedLifecycleProvider, consumer, n);
        }

        @NotNull
        public static <T> CancellableConsumer<T> delayFlowBy(@NotNull final ScopedLifecycleProvider scopedLifecycleProvider, @NotNull final Consumer<T> consumer, @NotNull final Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter(consumer, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            // The returned consumer keeps the last accepted value and gets its timer from the
            // provider's delayRunnableBy.
            return SafeNotifierDefaults.delayGenericUsing(scopedLifecycleProvider, consumer, delayInMs);
        }

        @NotNull
        public static Function0<Unit> wrapAction(@NotNull final ScopedLifecycleProvider scopedLifecycleProvider, @NotNull final Function0<Unit> action) {
            Intrinsics.checkNotNullParameter(action, "$receiver");
            // Lifts the action through wrapLifecycleAware, so it runs via the executor and is
            // dropped after destruction.
            return SafeNotifierDefaults.wrapSafeAction(scopedLifecycleProvider, action);
        }

        @NotNull
        public static Action wrapRunnable(@NotNull final ScopedLifecycleProvider scopedLifecycleProvider, @NotNull final Action action) {
            Intrinsics.checkNotNullParameter(action, "$receiver");
            // Calls the provider's wrapAction, so its behaviour follows whatever that method does.
            return SafeNotifierDefaults.wrapDeferred(scopedLifecycleProvider, action);
        }

        @NotNull
        public static <T> Consumer<T> wrapFlow(@NotNull final ScopedLifecycleProvider scopedLifecycleProvider, @NotNull final Consumer<T> consumer) {
            Intrinsics.checkNotNullParameter(consumer, "$receiver");
            // Values reach the consumer through the executor until the destroy registry fires.
            return SafeNotifierDefaults.wrapSafeFlow(scopedLifecycleProvider, consumer);
        }

        public static void addListener(@NotNull final ScopedLifecycleProvider scopedLifecycleProvider, @NotNull final LifecycleAware.LifecycleObserver lifecycleObserver) {
            Intrinsics.checkNotNullParameter(lifecycleObserver, "listener");
            // Registers on the result of getNotifier, not on this provider.
            SafeNotifierDefaults.addListenerSafe(scopedLifecycleProvider, lifecycleObserver);
        }

        public static void removeListener(@NotNull final ScopedLifecycleProvider scopedLifecycleProvider, @NotNull final LifecycleAware.LifecycleObserver lifecycleObserver) {
            Intrinsics.checkNotNullParameter(lifecycleObserver, "listener");
            // Removes the observer from the same notifier that addListener used.
            SafeNotifierDefaults.removeListenerSafe(scopedLifecycleProvider, lifecycleObserver);
        }
    }
}

/*
 * Supplies shared behaviour for KeyboardHost, a SafeLifecycleNotifierProvider that can show the
 * soft keyboard for a text view and report when it appears. The static helpers in DefaultImpls
 * take the host as their first argument. bindKeyboardShown focuses the view and asks
 * InputMethodManager to show the keyboard. It receives the result through a
 * SafeAndroidOsResultReceiver built from the host's executor and destroy registry, and the
 * callback is delivered through host.delayFlow.
 */
package app.view.bind;

import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.lifecycle4.LifecycleAware;
import app.lifecycle3.SafeLifecycleNotifierProvider;

import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dorrebex.android.toolkit.lifecycle.SafeAndroidOsResultReceiver;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface KeyboardHost extends SafeLifecycleNotifierProvider {

    /**
     * DefaultImpls.bindKeyboardShown holds a body that implementations can delegate to, passing
     * themselves as host.
     */
    void bindKeyboardShown(@NotNull TextView textView, @NotNull Function0<Unit> onKeyboardShown);

    /**
     * Every helper except bindKeyboardShown forwards straight to SafeNotifierDefaults.
     */
    final class DefaultImpls {
        @NotNull
        public static CancellableAction delayAction(@NotNull KeyboardHost host, @NotNull Function0<Unit> receiver, long delayInMs) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayBy(host, receiver, delayInMs);
        }

        @NotNull
        public static CancellableAction delayAction(@NotNull KeyboardHost host, @NotNull Action receiver, long delayInMs) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayBySource(host, receiver, delayInMs);
        }

        /**
         * This overload takes the delay from a Function0 rather than a fixed millisecond count.
         */
        @NotNull
        public static CancellableAction delayAction(@NotNull KeyboardHost host, @NotNull Action receiver, @NotNull Function0<Long> delayInMs) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayByMs(host, receiver, delayInMs);
        }

        @NotNull
        public static <T> CancellableConsumer<T> delayFlow(@NotNull KeyboardHost host, @NotNull Consumer<T> receiver, long delayInMs) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayGenericBy(host, receiver, delayInMs);
        }

        @NotNull
        public static <T> CancellableConsumer<T> delayFlow(@NotNull KeyboardHost host, @NotNull Consumer<T> receiver, @NotNull Function0<Long> delayInMs) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayGenericUsing(host, receiver, delayInMs);
        }

        @NotNull
        public static Function0<Unit> safeAction(@NotNull KeyboardHost host, @NotNull Function0<Unit> receiver) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeAction(host, receiver);
        }

        @NotNull
        public static Action safeAction(@NotNull KeyboardHost host, @NotNull Action receiver) {
            // The Action overload forwards to wrapDeferred, while the Function0 overload forwards
            // to wrapSafeAction.
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapDeferred(host, receiver);
        }

        @NotNull
        public static <T> Consumer<T> safeFlow(@NotNull KeyboardHost host, @NotNull Consumer<T> receiver) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeFlow(host, receiver);
        }

        public static void registerLifecycleListener(@NotNull KeyboardHost host, @NotNull LifecycleAware.LifecycleObserver listener) {
            SafeLifecycleNotifierProvider.SafeNotifierDefaults.addListenerSafe(host, listener);
        }

        public static void bindKeyboardShown(@NotNull KeyboardHost host, @NotNull TextView textView, @NotNull Function0<Unit> onKeyboardShown) {
            // Focus comes first because InputMethodManager shows the keyboard for the focused
            // view.
            textView.requestFocus();
            // SHOW_IMPLICIT marks the request as not made explicitly by the user. The result code
            // reaches a consumer built by host.delayFlow with 300 ms, so the check and callback
            // run after that delay rather than on delivery.
            ViewExtensionsKt.getInputMethodManager(textView)
                    .showSoftInput(textView, InputMethodManager.SHOW_IMPLICIT,
                    new SafeAndroidOsResultReceiver(null, host.getExecutor(), host.getDestroyRegistry(), true,
                    host.delayFlow(result -> {
                        // only results reporting a shown keyboard trigger the callback
                        if (ArraysKt.contains(new Integer[]{InputMethodManager.RESULT_SHOWN, InputMethodManager.RESULT_UNCHANGED_SHOWN},
                                ((Pair<?, ?>) result).getFirst())) {
                            // For example, RESULT_UNCHANGED_SHOWN, sent when the keyboard was
                            // already open, still fires the callback; RESULT_HIDDEN and
                            // RESULT_UNCHANGED_HIDDEN do not.
                            onKeyboardShown.invoke();
                        }
                    }, 300L), 1, null));
        }

        /**
         * Counterpart of registerLifecycleListener, forwarding to removeListenerSafe.
         */
        public static void unregisterLifecycleListener(@NotNull KeyboardHost host, @NotNull LifecycleAware.LifecycleObserver listener) {
            SafeLifecycleNotifierProvider.SafeNotifierDefaults.removeListenerSafe(host, listener);
        }
    }
}

/*
 * Combines activity, view lookup, keyboard, menu, animation, destroy-notification, text styling,
 * context and window-focus capabilities into one interface. DefaultImpls supplies the shared
 * behavior as static methods that take the implementing object as $this. Each method forwards
 * $this and its other arguments unchanged to the default helpers of the interface that owns the
 * feature. Every helper null-checks its object arguments before forwarding, but $this itself is
 * never checked.
 */
package app.ui.base;

import app.anim.AnimationMixin;
import app.codec.ActivityHost;
import app.codec.ContextHost.ContextHostExt;
import app.codec.ContextProvider;
import app.codec.DslBinder;
import app.flow3.CombinedHolder;
import app.fragment.FragmentViewDsl;
import app.lifecycle3.SafeLifecycleNotifierProvider;
import app.lifecycle3.DestroyNotifierHolder;
import app.lifecycle4.LifecycleAware;
import app.animation.AnimationCallbacks;
import app.animation.AnimatorCallbacks;
import app.menu4.MenuHolder;
import app.span.TextStyler;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.binding.CancellableAction;
import app.binding.Action;
import app.view.bind.FillerCreator;
import app.view.bind.KeyboardHost;
import app.view.bind.MapperBuilder;
import app.view.bind.ViewFinder;
import app.view.bind.WindowFocusHelper;

import android.animation.Animator;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.StyleRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ViewFeatures extends ActivityHost, ViewFinder, KeyboardHost, MenuHolder, AnimationMixin, DestroyNotifierHolder, TextStyler, CombinedHolder, ContextProvider, WindowFocusHelper {

    /**
     * Static forwarding helpers; an implementation passes itself as $this to reuse these defaults
     * instead of writing its own.
     */
    final class DefaultImpls {
        /**
         * Only the TextView is null-checked; the focusing behavior itself lives in
         * WindowFocusHelper's helpers.
         */
        public static void focusThenRun(@NotNull ViewFeatures $this, @NotNull TextView $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            WindowFocusHelper.FocusHelper.focusThenRun($this, $receiver);
        }

        /**
         * Both the view and the callback must be non-null; KeyboardHost's defaults decide when
         * onKeyboardShown runs.
         */
        public static void showSoftInputAndNotify(@NotNull ViewFeatures $this, @NotNull TextView $receiver, @NotNull Function0<Unit> onKeyboardShown) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(onKeyboardShown, "onKeyboardShown");
            KeyboardHost.Defaults.showSoftInputAndNotify($this, $receiver, onKeyboardShown);
        }

        @NotNull
        public static <T> Consumer<T> fillerMapper(@NotNull ViewFeatures $this, @NotNull FillerCreator<? super T, ? super View> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ViewFinder.Defaults.mapWith($this, $receiver);
        }

        @NotNull
        public static <T, V extends View> Consumer<T> fillerMapperById(@NotNull ViewFeatures $this, @NotNull FillerCreator<T, ? super V> $receiver, @IdRes int id) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ViewFinder.Defaults.mapWithId($this, $receiver, id);
        }

        /**
         * Registers the observer through the safe notifier defaults; removeKeyboardListener is the
         * matching call that detaches it.
         */
        public static void addKeyboardListener(@NotNull ViewFeatures $this, @NotNull LifecycleAware.LifecycleObserver listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            SafeLifecycleNotifierProvider.SafeNotifierDefaults.addListenerSafe($this, listener);
        }

        @NotNull
        public static SpannableString colorize(@NotNull ViewFeatures $this, @NotNull CharSequence $receiver, @ColorRes int color) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHostExt.colorText($this, $receiver, color);
        }

        @NotNull
        public static SpannableString colorizeRange(@NotNull ViewFeatures $this, @NotNull CharSequence $receiver, int start, int end, @ColorRes int color) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHostExt.colorRange($this, $receiver, start, end, color);
        }

        @NotNull
        public static SpannableString appearanceText(@NotNull ViewFeatures $this, @NotNull CharSequence $receiver, @StyleRes int style) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return TextStyler.Defaults.appearanceText($this, $receiver, style);
        }

        @NotNull
        public static <T> Consumer<T> fillerMapperBy(@NotNull ViewFeatures $this, @NotNull Function0<? extends Object> $receiver, @NotNull FillerCreator<? super T, ? super View> viewActionCreator) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(viewActionCreator, "viewActionCreator");
            return ViewFinder.Defaults.mapBy($this, $receiver, viewActionCreator);
        }

        @NotNull
        public static <T> Consumer<T> fillerMapperOf(@NotNull ViewFeatures $this, @NotNull Consumer<? super T> $receiver, @NotNull FillerCreator<? super T, ? super View> viewActionCreator) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(viewActionCreator, "viewActionCreator");
            return ViewFinder.Defaults.mapOf($this, $receiver, viewActionCreator);
        }

        @NotNull
        public static CancellableAction runDelayed(@NotNull ViewFeatures $this, @NotNull Function0<Unit> $receiver, long delay) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayBy($this, $receiver, delay);
        }

        @NotNull
        public static CancellableAction subscribeDelayed(@NotNull ViewFeatures $this, @NotNull Action $receiver, long delay) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayBySource($this, $receiver, delay);
        }

        @NotNull
        public static CancellableAction subscribeWithDelay(@NotNull ViewFeatures $this, @NotNull Action $receiver, @NotNull Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            return KeyboardHost.Defaults.subscribeWithDelay($this, $receiver, delayInMs);
        }

        @NotNull
        public static <T> CancellableConsumer<T> delayStream(@NotNull ViewFeatures $this, @NotNull Consumer<T> $receiver, long delay) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayGenericBy($this, $receiver, delay);
        }

        @NotNull
        public static <T> CancellableConsumer<T> delayStreamBy(@NotNull ViewFeatures $this, @NotNull Consumer<T> $receiver, @NotNull Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            return KeyboardHost.Defaults.delayStreamBy($this, $receiver, delayInMs);
        }

        /**
         * Accepts any Number, for example 16 or 1.5, and returns ContextHostExt's float result;
         * dpToPxInt is the integer counterpart.
         */
        public static float dpToPx(@NotNull ViewFeatures $this, @NotNull Number $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHostExt.dpToPx($this, $receiver);
        }

        public static int dpToPxInt(@NotNull ViewFeatures $this, @NotNull Number $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHostExt.dpToPxInt($this, $receiver);
        }

        @NotNull
        public static Function0<Unit> bindAction(@NotNull ViewFeatures $this, @NotNull Function0<Unit> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeAction($this, $receiver);
        }

        @NotNull
        public static Action bindTask(@NotNull ViewFeatures $this, @NotNull Action $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapDeferred($this, $receiver);
        }

        @NotNull
        public static <T> Consumer<T> bindStream(@NotNull ViewFeatures $this, @NotNull Consumer<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeFlow($this, $receiver);
        }

        @Nullable
        public static View findViewOrNull(@NotNull ViewFeatures $this, @IdRes int id) {
            return ViewFinder.Defaults.findViewOrNull($this, id);
        }

        @Nullable
        public static <T extends View> T findViewByOrNull(@NotNull ViewFeatures $this, @NotNull Function1<? super View, ? extends T> view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return ViewFinder.Defaults.findViewByOrNull($this, view);
        }

        @Nullable
        public static androidx.core.view.WindowInsetsControllerCompat controllerOf(@NotNull ViewFeatures $this, @NotNull View $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return WindowFocusHelper.FocusHelper.controllerOf($this, $receiver);
        }

        @NotNull
        public static <T> Consumer<T> configuredMapper(@NotNull ViewFeatures $this, @NotNull Function1<? super MapperBuilder<T>, Unit> config) {
            Intrinsics.checkNotNullParameter(config, "config");
            return ViewFinder.Defaults.configuredMapper($this, config);
        }

        @NotNull
        public static ViewPropertyAnimator withEndListener(@NotNull ViewFeatures $this, @NotNull ViewPropertyAnimator $receiver, @NotNull Function1<? super Animator, Unit> listener) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            return AnimationMixin.Defaults.withEndListener($this, $receiver, listener);
        }

        /**
         * T is chosen by the caller; ViewFinder's defaults locate the view by id and pass it to
         * action.
         */
        public static <T> void withView(@NotNull ViewFeatures $this, @IdRes int id, @NotNull Function1<? super T, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            ViewFinder.Defaults.withView($this, id, action);
        }

        public static void withRootView(@NotNull ViewFeatures $this, @NotNull Function1<? super View, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            ViewFinder.Defaults.withRootView($this, action);
        }

        public static void removeKeyboardListener(@NotNull ViewFeatures $this, @NotNull LifecycleAware.LifecycleObserver listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            SafeLifecycleNotifierProvider.SafeNotifierDefaults.removeListenerSafe($this, listener);
        }

        /**
         * Binds this object to the given FragmentViewDsl through DslBinder's defaults.
         */
        public static void bindDsl(@NotNull ViewFeatures $this, @NotNull FragmentViewDsl $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            DslBinder.Defaults.bind($this, $receiver);
        }

        @NotNull
        public static <T extends View> T requireView(@NotNull ViewFeatures $this, @IdRes int id) {
            // Non-null counterpart of findViewOrNull; what happens on a missing view is decided by
            // ViewFinder.Defaults.
            return ViewFinder.Defaults.requireView($this, id);
        }

        @NotNull
        public static <T extends View> T requireViewBy(@NotNull ViewFeatures $this, @NotNull Function1<? super View, ? extends T> view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return ViewFinder.Defaults.requireViewBy($this, view);
        }

        /**
         * The action takes a Boolean, and registering it on the view is left to
         * ActivityHost.Defaults.
         */
        public static void onFocusChanged(@NotNull ViewFeatures $this, @NotNull View $receiver, @NotNull Function1<? super Boolean, Unit> action) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            ActivityHost.Defaults.onFocusChanged($this, $receiver, action);
        }

        /**
         * Returns nothing; the listener block is applied to the Animation as AnimationCallbacks by
         * AnimationMixin's defaults.
         */
        public static void setAnimationListener(@NotNull ViewFeatures $this, @NotNull Animation $receiver, @NotNull Function1<? super AnimationCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            AnimationMixin.Defaults.setAnimationListener($this, $receiver, listener);
        }

        @NotNull
        public static ViewPropertyAnimator setAnimatorListener(@NotNull ViewFeatures $this, @NotNull ViewPropertyAnimator $receiver, @NotNull Function1<? super AnimatorCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            AnimationMixin.Defaults.setAnimatorListener($this, $receiver, listener);
            // The delegate's result is not used; the animator passed in is returned so callers can
            // keep chaining.
            return $receiver;
        }
    }
}

/*
 * Gathers static helpers for AnimationMixin, which joins ActivityHost, AnimatorListenerHost and
 * SafeLifecycleNotifierProvider so one object can be handed to helpers from all three. Each helper
 * takes the mixin as $this plus an extension receiver, null-checks the other arguments and passes
 * them unchanged to SafeNotifierDefaults, ContextHostExt, ActivityHostExt or AnimatorListenersKt.
 * No state is kept here. Timing, wrapping and listener binding all happen in those delegates, so a
 * helper's behaviour can only change through the call it forwards to.
 */
package app.anim;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import androidx.annotation.ColorRes;
import app.animation.AnimationCallbacks;
import app.animation.AnimatorCallbacks;
import app.animation.AnimatorListenerHost;
import app.animation.AnimatorListenerHost.AnimatorListenersKt;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.codec.ActivityHost;
import app.codec.ActivityHost.ActivityHostExt;
import app.codec.ContextHost.ContextHostExt;
import app.fragment.FragmentViewDsl;
import app.lifecycle3.SafeLifecycleNotifierProvider;
import app.lifecycle3.SafeLifecycleNotifierProvider.SafeNotifierDefaults;
import app.lifecycle4.LifecycleAware;

import org.jetbrains.annotations.NotNull;

/**
 * AnimationMixin declares no abstract members of its own; its contract is the union of its three
 * parents, which is what lets $this be passed to each delegate below.
 */
public interface AnimationMixin extends ActivityHost, AnimatorListenerHost, SafeLifecycleNotifierProvider {
   public static final class AnimationMixinDefaultsKt {
      @NotNull
      public static CancellableAction withDelay(@NotNull AnimationMixin $this, @NotNull Function0<Unit> $receiver, long ms) {
         // checkNotNullParameter throws at once, naming the parameter, when the receiver is null;
         // $this itself is never checked in any of these helpers.
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         // Returns delayBy's CancellableAction as is; the lambda and ms pass through untouched, so
         // any rule on the range of ms belongs to the delegate.
         return SafeNotifierDefaults.delayBy($this, $receiver, ms);
      }

      @NotNull
      public static CancellableAction afterDelay(@NotNull AnimationMixin $this, @NotNull Action $receiver, long ms) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         // Same shape as withDelay, but for an Action, routed to delayBySource.
         return SafeNotifierDefaults.delayBySource($this, $receiver, ms);
      }

      @NotNull
      public static CancellableAction afterDynamicDelay(@NotNull AnimationMixin $this, @NotNull Action $receiver, @NotNull Function0<Long> delayInMs) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
         // The delay comes as a Function0<Long> and is passed on without being invoked, so when it
         // is read is decided by delayByMs.
         return SafeNotifierDefaults.delayByMs($this, $receiver, delayInMs);
      }

      @NotNull
      public static <T> CancellableConsumer<T> delayedFlow(@NotNull AnimationMixin $this, @NotNull Consumer<T> $receiver, long ms) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         // This and dynamicDelayedFlow are the Consumer<T> forms of afterDelay and
         // afterDynamicDelay; T carries through to the returned CancellableConsumer.
         return SafeNotifierDefaults.delayGenericBy($this, $receiver, ms);
      }

      @NotNull
      public static <T> CancellableConsumer<T> dynamicDelayedFlow(@NotNull AnimationMixin $this, @NotNull Consumer<T> $receiver, @NotNull Function0<Long> delayInMs) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
         return SafeNotifierDefaults.delayGenericUsing($this, $receiver, delayInMs);
      }

      public static float asDimenFloat(@NotNull AnimationMixin $this, @NotNull Number $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         // Accepts any Number subclass and returns dpToPx's float; asDimenInt makes the same call
         // through dpToPxInt.
         return ContextHostExt.dpToPx($this, $receiver);
      }

      public static int asDimenInt(@NotNull AnimationMixin $this, @NotNull Number $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return ContextHostExt.dpToPxInt($this, $receiver);
      }

      @NotNull
      public static Function0<Unit> wrapAction(@NotNull AnimationMixin $this, @NotNull Function0<Unit> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         // The three wrap helpers differ only by input type: Function0 goes to wrapSafeAction,
         // Action to wrapDeferred and Consumer to wrapSafeFlow.
         return SafeNotifierDefaults.wrapSafeAction($this, $receiver);
      }

      @NotNull
      public static Action wrapWith(@NotNull AnimationMixin $this, @NotNull Action $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return SafeNotifierDefaults.wrapDeferred($this, $receiver);
      }

      @NotNull
      public static <T> Consumer<T> wrapFlow(@NotNull AnimationMixin $this, @NotNull Consumer<T> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return SafeNotifierDefaults.wrapSafeFlow($this, $receiver);
      }

      @NotNull
      public static ViewPropertyAnimator setAnimatorListener(@NotNull AnimationMixin $this, @NotNull ViewPropertyAnimator $receiver, @NotNull Function1<? super Animator, Unit> listener) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(listener, "listener");
         // Returns whatever bindAnimatorListener returns, unlike onUpdate below, which drops its
         // delegate's result.
         return AnimatorListenersKt.bindAnimatorListener($this, $receiver, listener);
      }

      public static void addListener(@NotNull AnimationMixin $this, @NotNull LifecycleAware.LifecycleObserver listener) {
         Intrinsics.checkNotNullParameter(listener, "listener");
         // Only the listener is null-checked; removeListener mirrors this call through
         // removeListenerSafe.
         SafeNotifierDefaults.addListenerSafe($this, listener);
      }

      public static void applyTo(@NotNull AnimationMixin $this, @NotNull FragmentViewDsl $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         // The only effect is passing the FragmentViewDsl receiver to focusFirstEditTextOnLayout.
         ActivityHostExt.focusFirstEditTextOnLayout($this, $receiver);
      }

      public static void onVisibility(@NotNull AnimationMixin $this, @NotNull View $receiver, @NotNull Function1<? super Boolean, Unit> action) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(action, "action");
         ActivityHostExt.observeKeyboardVisibility($this, $receiver, action);
      }

      public static void setAnimationListener(@NotNull AnimationMixin $this, @NotNull Animation $receiver, @NotNull Function1<? super AnimationCallbacks, Unit> listener) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(listener, "listener");
         // Targets a view Animation rather than a ViewPropertyAnimator and returns nothing, so
         // unlike setAnimatorListener it cannot be chained.
         AnimatorListenersKt.bindAnimationListener($this, $receiver, listener);
      }

      @NotNull
      public static ViewPropertyAnimator onUpdate(@NotNull AnimationMixin $this, @NotNull ViewPropertyAnimator $receiver, @NotNull Function1<? super AnimatorCallbacks, Unit> listener) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(listener, "listener");
         AnimatorListenersKt.bindAnimatorCallbacks($this, $receiver, listener);
         // bindAnimatorCallbacks' result is ignored and the same receiver is returned, so chained
         // calls keep working on the original ViewPropertyAnimator.
         return $receiver;
      }

      public static void removeListener(@NotNull AnimationMixin $this, @NotNull LifecycleAware.LifecycleObserver listener) {
         Intrinsics.checkNotNullParameter(listener, "listener");
         SafeNotifierDefaults.removeListenerSafe($this, listener);
      }

      @NotNull
      public static SpannableString colorize(@NotNull AnimationMixin $this, @NotNull CharSequence $receiver, @ColorRes int colorRes) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         // colorRes is a color resource id, not a color value; resolving it is left to colorText.
         return ContextHostExt.colorText($this, $receiver, colorRes);
      }

      @NotNull
      public static SpannableString colorizeRange(@NotNull AnimationMixin $this, @NotNull CharSequence $receiver, int start, int end, @ColorRes int colorRes) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         // start and end reach colorRange unchecked, so any bounds rule for them belongs to that
         // call.
         return ContextHostExt.colorRange($this, $receiver, start, end, colorRes);
      }
   }
}

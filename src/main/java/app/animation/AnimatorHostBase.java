/*
 * Implements the three listener-binding methods of AnimatorListenerHost by forwarding each to the
 * matching static helper in AnimatorListenersKt, passing this object as the host whose getExecutor
 * supplies the executor.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;

import org.jetbrains.annotations.NotNull;

public abstract class AnimatorHostBase implements AnimatorListenerHost {
    @Override
    @NotNull
    public ViewPropertyAnimator withAnimatorListener(@NotNull ViewPropertyAnimator receiver, @NotNull Function1<? super Animator, Unit> listener) {
        // The helper goes back through this.withListener, so a subclass overriding withListener
        // also changes this method.
        return AnimatorListenersKt.bindAnimatorListener(this, receiver, listener);
    }

    @Override
    @NotNull
    public ViewPropertyAnimator withListener(@NotNull ViewPropertyAnimator receiver, @NotNull Function1<? super AnimatorCallbacks, Unit> listener) {
        return AnimatorListenersKt.bindAnimatorCallbacks(this, receiver, listener);
    }

    @Override
    public void withAnimationListener(@NotNull Animation receiver, @NotNull Function1<? super AnimationCallbacks, Unit> listener) {
        AnimatorListenersKt.bindAnimationListener(this, receiver, listener);
    }
}

/*
 * Declares a host that attaches callback objects to ViewPropertyAnimator and Animation instances,
 * together with the static helpers that do the attaching. Each helper builds a new callbacks
 * object around the host's executor, lets the caller's lambda set its fields, then installs it on
 * the receiver. bindAnimatorListener is a shortcut that configures only the end callback and
 * routes through the host's withListener.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.lifecycle3.ExecutorProvider;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;

import org.jetbrains.annotations.NotNull;

public interface AnimatorListenerHost extends ExecutorProvider {

    public final class AnimatorListenersKt {
        public static final @NotNull ViewPropertyAnimator bindAnimatorCallbacks(AnimatorListenerHost bindAnimatorCallbacks, @NotNull ViewPropertyAnimator receiver, @NotNull Function1<? super AnimatorCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // A fresh callbacks object is made for every call, so nothing set on an earlier
            // binding carries over.
            AnimatorCallbacks callbacks = new AnimatorCallbacks(bindAnimatorCallbacks.getExecutor());
            listener.invoke(callbacks);
            // Installed only after the lambda has configured it; ViewPropertyAnimator holds one
            // listener, so this replaces any set earlier. Returning the receiver lets calls be
            // chained.
            receiver.setListener(callbacks);
            return receiver;
        }

        public static final @NotNull ViewPropertyAnimator bindAnimatorListener(AnimatorListenerHost bindAnimatorListener, @NotNull ViewPropertyAnimator receiver, final @NotNull Function1<? super Animator, Unit> listener) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // Installs the given listener as the end callback.
            final class ListenerSetterLambda extends Lambda<Unit> implements Function1<AnimatorCallbacks, Unit> {
                ListenerSetterLambda() {
                    super(1);
                }

                @Override
                public Unit invoke(@NotNull AnimatorCallbacks callbacks) {
                    Intrinsics.checkNotNullParameter(callbacks, "$this$setListener");
                    callbacks.setOnEnd(listener);
                    return Unit.INSTANCE;
                }
            }
            // Going through withListener rather than bindAnimatorCallbacks lets a host's override
            // of withListener take effect.
            return bindAnimatorListener.withListener(receiver, new ListenerSetterLambda());
        }

        public static final void bindAnimationListener(AnimatorListenerHost bindAnimationListener, @NotNull Animation receiver, @NotNull Function1<? super AnimationCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            AnimationCallbacks callbacks = new AnimationCallbacks(bindAnimationListener.getExecutor());
            listener.invoke(callbacks);
            // Setting this listener replaces any earlier listener on the animation; unlike the
            // animator variants, nothing is returned.
            receiver.setAnimationListener(callbacks);
        }
    }

    @NotNull
    ViewPropertyAnimator withAnimatorListener(@NotNull ViewPropertyAnimator withState, @NotNull Function1<? super Animator, Unit> listener);

    @NotNull
    ViewPropertyAnimator withListener(@NotNull ViewPropertyAnimator receiver, @NotNull Function1<? super AnimatorCallbacks, Unit> listener);

    void withAnimationListener(@NotNull Animation receiver, @NotNull Function1<? super AnimationCallbacks, Unit> listener);
}

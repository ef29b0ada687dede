/*
 * Adapts Android's Animator.AnimatorListener to four replaceable function fields: start, repeat,
 * cancel and end. Each platform callback wraps the animator in a zero-argument action and passes
 * it to the executor's dispatchAction, so the stored function runs only when that action is
 * invoked. Because the action reads the field at that moment, replacing a callback after an event
 * but before its action runs changes which function sees the event. Every field starts at a shared
 * no-op singleton and the setters reject null.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.lifecycle3.OnLifecycleActions;

import android.animation.Animator;

import org.jetbrains.annotations.NotNull;

public final class AnimatorCallbacks implements Animator.AnimatorListener {
    /**
     * Receives every wrapped event; this class never calls a stored callback directly from a
     * listener method.
     */
    public final @NotNull OnLifecycleActions executor;
    public @NotNull Function1<? super Animator, Unit> onCancel;
    public @NotNull Function1<? super Animator, Unit> onEnd;
    public @NotNull Function1<? super Animator, Unit> onRepeat;
    public @NotNull Function1<? super Animator, Unit> onStart;

    public AnimatorCallbacks(@NotNull OnLifecycleActions executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.executor = executor;
        this.onRepeat = EmptyAnimatorRepeatListener.INSTANCE;
        this.onEnd = EmptyAnimatorEndListener.INSTANCE;
        this.onCancel = EmptyAnimatorCancelListener.INSTANCE;
        // Starting from no-op singletons keeps the fields non-null before any setter runs, so an
        // unconfigured event dispatches an action that does nothing.
        this.onStart = EmptyAnimatorStartListener.INSTANCE;
    }

    /**
     * Unchecked cast of the wildcard field; any function accepting a supertype of Animator accepts
     * an Animator, so invoking the result is sound.
     */
    public final @NotNull Function1<Animator, Unit> getOnCancel() {
        return (Function1<Animator, Unit>) this.onCancel;
    }

    public final @NotNull Function1<Animator, Unit> getOnEnd() {
        return (Function1<Animator, Unit>) this.onEnd;
    }

    public final @NotNull Function1<Animator, Unit> getOnRepeat() {
        return (Function1<Animator, Unit>) this.onRepeat;
    }

    public final @NotNull Function1<Animator, Unit> getOnStart() {
        return (Function1<Animator, Unit>) this.onStart;
    }

    /**
     * Only stores the function; actions already handed to the executor but not yet run will call
     * this new one.
     */
    public final void setOnCancel(@NotNull Function1<? super Animator, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onCancel = callback;
    }

    public final void setOnEnd(@NotNull Function1<? super Animator, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onEnd = callback;
    }

    public final void setOnRepeat(@NotNull Function1<? super Animator, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onRepeat = callback;
    }

    public final void setOnStart(@NotNull Function1<? super Animator, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onStart = callback;
    }

    @Override
    public void onAnimationCancel(final @NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Captures animation and the enclosing instance, and looks up onCancel only inside invoke.
        final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
            CancelAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                AnimatorCallbacks.this.onCancel.invoke(animation);
                return Unit.INSTANCE;
            }
        }
        // Whether and when onCancel runs is up to the executor; the platform cancel callback
        // returns right after this call.
        this.executor.dispatchAction(new CancelAction());
    }

    @Override
    public void onAnimationEnd(final @NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        final class EndAction extends Lambda<Unit> implements Function0<Unit> {
            EndAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                AnimatorCallbacks.this.onEnd.invoke(animation);
                return Unit.INSTANCE;
            }
        }
        // The platform's end callback does not call onEnd itself; it only dispatches this action.
        this.executor.dispatchAction(new EndAction());
    }

    @Override
    public void onAnimationRepeat(final @NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        final class RepeatAction extends Lambda<Unit> implements Function0<Unit> {
            RepeatAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                AnimatorCallbacks.this.onRepeat.invoke(animation);
                return Unit.INSTANCE;
            }
        }
        this.executor.dispatchAction(new RepeatAction());
    }

    @Override
    public void onAnimationStart(final @NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        final class StartAction extends Lambda<Unit> implements Function0<Unit> {
            StartAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                AnimatorCallbacks.this.onStart.invoke(animation);
                return Unit.INSTANCE;
            }
        }
        this.executor.dispatchAction(new StartAction());
    }
}

/*
 * Adapts Android's Animation.AnimationListener to three replaceable function fields for start,
 * repeat and end. Each platform callback captures the animation in a small zero-argument action
 * and hands it to the executor's dispatchAction instead of calling the function itself. The action
 * reads the field only when it is invoked, so a setter called between the event and the action's
 * run decides which function receives the animation. The fields start as shared no-op singletons
 * and the setters reject null, so invoking a field never meets null.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.lifecycle3.OnLifecycleActions;

import android.view.animation.Animation;

import org.jetbrains.annotations.NotNull;

public final class AnimationCallbacks implements Animation.AnimationListener {
    /**
     * Every event passes through this object; no user callback is called directly from a platform
     * listener method.
     */
    public final @NotNull OnLifecycleActions executor;
    public @NotNull Function1<? super Animation, Unit> onEnd;
    public @NotNull Function1<? super Animation, Unit> onRepeat;
    public @NotNull Function1<? super Animation, Unit> onStart;

    public AnimationCallbacks(@NotNull OnLifecycleActions executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.executor = executor;
        // With no callback configured, an event still dispatches an action, which then calls the
        // no-op singleton.
        this.onEnd = EmptyAnimationEndListener.INSTANCE;
        this.onStart = EmptyAnimationStartListener.INSTANCE;
        this.onRepeat = EmptyAnimationRepeatListener.INSTANCE;
    }

    /**
     * The cast narrows the stored wildcard type; a function accepting some supertype of Animation
     * also accepts an Animation, so calling the result is sound.
     */
    public final @NotNull Function1<Animation, Unit> getOnEnd() {
        return (Function1<Animation, Unit>) this.onEnd;
    }

    public final @NotNull Function1<Animation, Unit> getOnRepeat() {
        return (Function1<Animation, Unit>) this.onRepeat;
    }

    public final @NotNull Function1<Animation, Unit> getOnStart() {
        return (Function1<Animation, Unit>) this.onStart;
    }

    public final void setOnEnd(@NotNull Function1<? super Animation, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onEnd = callback;
    }

    public final void setOnRepeat(@NotNull Function1<? super Animation, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onRepeat = callback;
    }

    public final void setOnStart(@NotNull Function1<? super Animation, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onStart = callback;
    }

    @Override
    public void onAnimationEnd(final @NotNull Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Captures the animation argument and the enclosing instance; onEnd is looked up when
        // invoke runs, not when this local class is instantiated.
        final class EndAction extends Lambda<Unit> implements Function0<Unit> {
            EndAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                AnimationCallbacks.this.onEnd.invoke(animation);
                return Unit.INSTANCE;
            }
        }
        this.executor.dispatchAction(new EndAction());
    }

    @Override
    public void onAnimationRepeat(final @NotNull Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        final class RepeatAction extends Lambda<Unit> implements Function0<Unit> {
            RepeatAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                AnimationCallbacks.this.onRepeat.invoke(animation);
                return Unit.INSTANCE;
            }
        }
        this.executor.dispatchAction(new RepeatAction());
    }

    @Override
    public void onAnimationStart(final @NotNull Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        final class StartAction extends Lambda<Unit> implements Function0<Unit> {
            StartAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                AnimationCallbacks.this.onStart.invoke(animation);
                return Unit.INSTANCE;
            }
        }
        this.executor.dispatchAction(new StartAction());
    }
}

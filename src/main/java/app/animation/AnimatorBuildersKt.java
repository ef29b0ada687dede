/*
 * Creates an empty AnimatorBuilder, lets the caller's lambda configure that same instance in
 * place, then returns it; the lambda's Unit result is discarded.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AnimatorBuildersKt {
    public static final @NotNull <T> AnimatorBuilder<T> buildAnimators(@NotNull Function1<? super AnimatorBuilder<T>, Unit> animators) {
        Intrinsics.checkNotNullParameter(animators, "animators");
        AnimatorBuilder<T> animatorBuilder = new AnimatorBuilder<>();
        animators.invoke(animatorBuilder);
        return animatorBuilder;
    }
}

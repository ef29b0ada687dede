/*
 * Composes two interpolators so base reshapes the input fraction first and wrapper then reshapes
 * base's output.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;

import android.animation.TimeInterpolator;

import org.jetbrains.annotations.NotNull;

public final class ChainedInterpolator implements TimeInterpolator {
    public final @NotNull TimeInterpolator base;
    public final @NotNull TimeInterpolator wrapper;

    public ChainedInterpolator(@NotNull TimeInterpolator base, @NotNull TimeInterpolator wrapper) {
        Intrinsics.checkNotNullParameter(base, "base");
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        this.base = base;
        this.wrapper = wrapper;
    }

    @Override
    public float getInterpolation(float input) {
        // Order matters: if base doubles its input and wrapper squares it, 0.5 gives 1.0 here,
        // whereas the reverse order would give 0.5.
        return this.wrapper.getInterpolation(this.base.getInterpolation(input));
    }
}

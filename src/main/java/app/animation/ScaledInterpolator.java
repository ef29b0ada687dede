/*
 * Interpolator that multiplies each output of a delegate interpolator by a fixed factor.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;

import android.animation.TimeInterpolator;

import org.jetbrains.annotations.NotNull;

public final class ScaledInterpolator implements TimeInterpolator {
    public final @NotNull TimeInterpolator delegate;
    public final float factor;

    public ScaledInterpolator(@NotNull TimeInterpolator delegate, float factor) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        // Example: delegate output 0.5 with factor 2 gives 1.0; results can leave the 0 to 1
        // range.
        return this.delegate.getInterpolation(input) * this.factor;
    }
}

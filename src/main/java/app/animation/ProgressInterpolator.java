/*
 * Interpolator that scales the input fraction by the absolute ratio of a live progress value to a
 * fixed range, reading progress on every call.
 */
package app.animation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.animation.Interpolator;

import org.jetbrains.annotations.NotNull;

public final class ProgressInterpolator implements Interpolator {
    public final @NotNull Function0<Float> progress;
    public final float progressRange;

    public ProgressInterpolator(@NotNull Function0<Float> currentProgress, float progressRange) {
        Intrinsics.checkNotNullParameter(currentProgress, "currentProgress");
        this.progress = currentProgress;
        this.progressRange = progressRange;
    }

    public ProgressInterpolator(float from, float to, @NotNull Function0<Float> current) {
        // Progress becomes current minus from and the range becomes to minus from: from 100, to
        // 300, current 150 gives 50 over 200.
        this(TranslationInterpolatorsKt.offsetProgress(to, from, current), to - from);
    }

    @Override
    public float getInterpolation(float input) {
        // Example: progress 50, range 200, input 0.8 gives 0.25 × 0.8 = 0.2; a zero range yields
        // infinity or NaN under float division.
        return Math.abs(((Number) this.progress.invoke()).floatValue() / this.progressRange) * input;
    }
}

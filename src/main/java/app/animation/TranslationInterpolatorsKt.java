/*
 * Builds ProgressInterpolators driven by a view's current translation, plus the offset helper that
 * ProgressInterpolator's from/to constructor uses. The view's translation is read each time an
 * interpolation is computed, not captured when the interpolator is built.
 */
package app.animation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.animation.TimeInterpolator;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class TranslationInterpolatorsKt {
    /**
     * Output is the absolute ratio of translationY to distance times the input: translationY 30,
     * distance 120, input 0.5 gives 0.125.
     */
    public static final @NotNull TimeInterpolator translateYInterpolator(final @NotNull View viewToCheck, float distance) {
        Intrinsics.checkNotNullParameter(viewToCheck, "viewToCheck");
        final class TranslationYProgress extends Lambda<Float> implements Function0<Float> {
            TranslationYProgress() {
                super(0);
            }

            @Override
            public final @NotNull Float invoke() {
                return viewToCheck.getTranslationY();
            }
        }
        return new ProgressInterpolator(new TranslationYProgress(), distance);
    }

    /**
     * Same computation as the Y variant, using translationX.
     */
    public static final @NotNull TimeInterpolator translateXInterpolator(final @NotNull View viewToCheck, float distance) {
        Intrinsics.checkNotNullParameter(viewToCheck, "viewToCheck");
        final class TranslationXProgress extends Lambda<Float> implements Function0<Float> {
            TranslationXProgress() {
                super(0);
            }

            @Override
            public final @NotNull Float invoke() {
                return viewToCheck.getTranslationX();
            }
        }
        return new ProgressInterpolator(new TranslationXProgress(), distance);
    }

    // Yields the current value of currentProgress measured from toProgress.
    public static final Function0<Float> offsetProgress(final float fromProgress, float toProgress, final Function0<Float> currentProgress) {
        // Computed once here; only currentProgress is read again on each call.
        final float range = fromProgress - toProgress;
        final class OffsetProgress extends Lambda<Float> implements Function0<Float> {
            OffsetProgress() {
                super(0);
            }

            @Override
            public final @NotNull Float invoke() {
                // range minus (fromProgress minus current) simplifies to current minus toProgress:
                // fromProgress 300, toProgress 100, current 150 gives 200 − 150 = 50.
                return range - (fromProgress - ((Number) currentProgress.invoke()).floatValue());
            }
        }
        return new OffsetProgress();
    }

    public static final Function0 offsetProgressFrom(float fromProgress, float toProgress, Function0 currentProgress) {
        // Passes its arguments through in the same order, with raw Function0 types.
        return offsetProgress(fromProgress, toProgress, currentProgress);
    }
}

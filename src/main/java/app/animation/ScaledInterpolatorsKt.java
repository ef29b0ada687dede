/*
 * Extension that wraps the receiver in a ScaledInterpolator, so each of its outputs is multiplied
 * by factor; a factor of 1 keeps its values.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;

import android.animation.TimeInterpolator;

import org.jetbrains.annotations.NotNull;

public final class ScaledInterpolatorsKt {
    public static final @NotNull TimeInterpolator scaled(@NotNull TimeInterpolator scaled, float factor) {
        Intrinsics.checkNotNullParameter(scaled, "<this>");
        return new ScaledInterpolator(scaled, factor);
    }
}

/*
 * Extension helpers that compose interpolators: chain wraps the receiver and a second interpolator
 * in a ChainedInterpolator, and anticipate chains the receiver with a platform
 * AnticipateInterpolator.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;

import android.animation.TimeInterpolator;
import android.view.animation.AnticipateInterpolator;

import org.jetbrains.annotations.NotNull;

public final class InterpolatorExtensionsKt {
    public static final @NotNull TimeInterpolator anticipate(@NotNull TimeInterpolator anticipate, float tension) {
        Intrinsics.checkNotNullParameter(anticipate, "<this>");
        // The receiver runs first, so the anticipation is applied to its already shaped output
        // rather than to raw time.
        return chain(anticipate, new AnticipateInterpolator(tension));
    }

    public static final @NotNull TimeInterpolator chain(@NotNull TimeInterpolator chain, @NotNull TimeInterpolator wrapper) {
        Intrinsics.checkNotNullParameter(chain, "<this>");
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        return new ChainedInterpolator(chain, wrapper);
    }
}

/*
 * A stateless function, shared through INSTANCE, that getCenterFitRect hands to
 * computeTransformedRect. It maps a Rect by the scale through RectUtilsKt.scaleRectToF, where
 * center-crop uses multiplyRectToF instead.
 */
package app.camera;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.bitmap.RectUtilsKt;

import android.graphics.Rect;
import android.graphics.RectF;

import org.jetbrains.annotations.NotNull;

public final class FitMapper extends Lambda implements Function2 {
    public static final FitMapper INSTANCE = new FitMapper();

    public FitMapper() {
        super(2);
    }

    @Override
    public Object invoke(Object rect, Object scale) {
        // Unchecked casts: the arguments must be a Rect and a Number.
        return mapToFit((Rect) rect, ((Number) scale).floatValue());
    }

    @NotNull
    public final RectF mapToFit(@NotNull Rect rect, float f) {
        Intrinsics.checkNotNullParameter(rect, "$this$transformToCoordinatesInCenterCrop");
        return RectUtilsKt.scaleRectToF(rect, f);
    }
}

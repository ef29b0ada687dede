/*
 * A stateless two-argument function, shared through INSTANCE, that getCenterCropRect hands to
 * computeTransformedRect. It maps a Rect by the cover scale through RectUtilsKt.multiplyRectToF.
 */
package app.camera;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.bitmap.RectUtilsKt;

import android.graphics.Rect;
import android.graphics.RectF;

import org.jetbrains.annotations.NotNull;

public final class CenterCropMapper extends Lambda implements Function2 {
    public static final CenterCropMapper INSTANCE = new CenterCropMapper();

    public CenterCropMapper() {
        super(2);
    }

    @Override
    public Object invoke(Object rect, Object scale) {
        // Arguments are cast unchecked, so anything other than a Rect and a Number throws
        // ClassCastException.
        return mapToCenterCrop((Rect) rect, ((Number) scale).floatValue());
    }

    @NotNull
    public final RectF mapToCenterCrop(@NotNull Rect rect, float f) {
        Intrinsics.checkNotNullParameter(rect, "$this$transformToCoordinatesInCenterCrop");
        return RectUtilsKt.multiplyRectToF(rect, f);
    }
}

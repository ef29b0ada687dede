package app.bitmap;

import android.graphics.Rect;
import android.graphics.RectF;

import org.jetbrains.annotations.NotNull;

/**
 * Scaling of integer rects into float rects; the given rect is not changed.
 */
public final class RectUtilsKt {

    private RectUtilsKt() {
    }

    /**
     * Every edge multiplied by the factor.
     */
    @NotNull
    public static RectF multiplyRectToF(@NotNull Rect rect, float factor) {
        return new RectF(rect.left * factor, rect.top * factor, rect.right * factor, rect.bottom * factor);
    }

    /**
     * Every edge divided by the factor, the inverse of multiplyRectToF.
     */
    @NotNull
    public static RectF scaleRectToF(@NotNull Rect rect, float factor) {
        return new RectF(rect.left / factor, rect.top / factor, rect.right / factor, rect.bottom / factor);
    }
}

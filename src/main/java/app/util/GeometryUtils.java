package app.util;

import android.content.res.Resources;
import android.graphics.RectF;

import java.util.Collection;

/**
 * Small geometry helpers for touch handling on views.
 */
public final class GeometryUtils {
    private GeometryUtils() {
    }

    /**
     * Converts density-independent pixels to pixels with the system display density.
     */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static boolean containsNull(Collection<?> items) {
        for (Object item : items) {
            if (item == null) {
                return true;
            }
        }
        return false;
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Sets result to start moved by (dx, dy), with the move cut short so the rect stays within
     * 0..width and 0..height. start itself is not changed.
     */
    public static void offsetWithinBounds(RectF start, float dx, float dy, float width, float height, RectF result) {
        float offsetX = clamp(dx, -start.left, width - start.right);
        float offsetY = clamp(dy, -start.top, height - start.bottom);
        result.set(start);
        result.offset(offsetX, offsetY);
    }

    /**
     * Grows the rect by amount on every side.
     */
    public static void expand(float amount, RectF rect) {
        rect.inset(-amount, -amount);
    }
}

package app.canvas;

import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Restricted to the library group, so code outside it gets lint warnings when calling these
 * helpers.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasLayers
{
    public interface CanvasDrawer
    {
        void draw(@NonNull Canvas canvas);
    }

    /**
     * Static helpers only; the private constructor prevents instances.
     */
    private CanvasLayers() {}

    /**
     * It creates a layer in given viewport and applies given <b>alpha</b> on opacity.
     *
     * @param canvas for drawing.
     * @param left   - left (in coordinates).
     * @param top    - top (in coordinates).
     * @param right  - right (in coordinates).
     * @param bottom - bottom(in coordinates).
     * @param alpha  - alpha applied on opacity.
     * @return layer id.
     * @throws NullPointerException when canvas is null.
     */
    public static int saveLayerAlphaCoords(
            @NonNull Canvas canvas,
            float left,
            float top,
            float right,
            float bottom,
            int alpha)
    {
        // Returns the save count to pass to Canvas.restoreToCount once drawing inside the layer
        // ends.
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }

    /**
     * Saves a layer with given <b>alpha</b>, bounded by the given rect.
     *
     * @param canvas - for drawing.
     * @param bounds - bounds of the layer.
     * @param alpha  - alpha applied on opacity.
     * @return layer id.
     * @throws NullPointerException when canvas is null.
     */
    public static int saveLayerAlphaRect(@NonNull Canvas canvas, @Nullable RectF bounds, int alpha)
    {
        // Null bounds are passed on unchanged, so the layer is not limited to a rect.
        return canvas.saveLayerAlpha(bounds, alpha);
    }
}

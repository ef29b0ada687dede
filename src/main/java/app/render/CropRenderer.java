/*
 * Draws a crop frame onto a canvas. drawCropArea punches the rectangle out of the overlay already
 * drawn, then strokes its border. drawCorner draws L-shaped handles.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * Draws the crop area (a hole in the overlay with a border) and the corner handles.
 */
public class CropRenderer
{
    public int borderColor = Color.WHITE;
    public float borderWidth = 2f;
    public float cornerWidth = 6f;
    public Paint clearPaint = new Paint();
    public Paint borderPaint = new Paint();
    public Paint cornerPaint = new Paint();

    public CropRenderer()
    {
        // CLEAR mode erases the pixels under the rectangle, making it see-through in the overlay.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        refresh();
    }

    /**
     * Call this after changing borderColor, borderWidth or cornerWidth, because the paints keep
     * the old values until then.
     */
    public void refresh()
    {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(borderColor);
        cornerPaint.setStrokeWidth(cornerWidth);
    }

    public void drawCropArea(Canvas canvas, RectF cropRect)
    {
        canvas.drawRect(cropRect, clearPaint);
        canvas.drawRect(cropRect, borderPaint);
    }

    public void drawCorner(Canvas canvas, float x, float y, float offsetX, float offsetY)
    {
        canvas.drawLine(x, y, x + offsetX, y, cornerPaint);
        canvas.drawLine(x, y, x, y + offsetY, cornerPaint);
    }
}

/*
 * Draws the border around the selected shape cell. It paints a rounded-rectangle outline, inset
 * from the bounds, in the theme's selected-cell stroke colour. Alpha and colour filter are
 * forwarded to its single Paint.
 */
package app.loginsettings;

import app.util3.DeviceId;
import app.util3.ResourceUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import eu.pelravex.mobilebanking.invest.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectedCellBorderDrawable extends Drawable {
    public final int cornerRadiusX = 5;
    public final int cornerRadiusY = 5;
    @NotNull
    public Paint paint;

    public SelectedCellBorderDrawable(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(ResourceUtils.getColorFromAttr(context, R.attr.mask_login_selected_cell_stroke));
        // Wider screens get a thicker stroke: a screen width of 480 or more gives 4, anything
        // smaller gives 2.
        if (DeviceId.getScreenWidth() >= 480) {
            this.paint.setStrokeWidth(4.0F);
        } else {
            this.paint.setStrokeWidth(2.0F);
        }

    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The inset of 4 on each side keeps the stroke, which is centred on the path, inside the
        // bounds. For example, bounds from 0,0 to 60,60 give a rectangle from 4,4 to 56,56 with a
        // corner radius of 5.
        RectF rect = new RectF(this.getBounds());
        rect.left += 4.0F;
        rect.top += 4.0F;
        rect.right -= 4.0F;
        rect.bottom -= 4.0F;
        canvas.drawRoundRect(rect, (float)this.cornerRadiusX, (float)this.cornerRadiusY, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    @kotlin.Deprecated(
            message = "Deprecated in Java"
    )
    public int getOpacity() {
        return this.paint.getAlpha();
    }
}

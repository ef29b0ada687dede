/*
 * Draws an image clipped to a rectangle with rounded corners. onSizeChanged rebuilds the clip path
 * to cover the view's full new size, and onDraw clips the canvas to that path before the image is
 * drawn, so the corners stay rounded at any size. The corner radius comes from a dimension
 * resource, converted to whole pixels in each constructor.
 */
package eu.pelravex.base.mobilebanking.ui.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import eu.pelravex.mobilebanking.invest.R;

import org.jetbrains.annotations.NotNull;

public final class RoundedImageView extends AppCompatImageView {
    public final float cornerRadius;

    @NotNull
    public final RectF bounds;
    @NotNull
    public final Path clipPath;

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        // The clip must be set before super.onDraw, because only drawing done after it is limited
        // to the path.
        canvas.clipPath(this.clipPath);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.bounds.set(0.0F, 0.0F, (float)w, (float)h);
        this.clipPath.reset();
        // Both corner radii are equal, which gives circular corners. The path is reset first so
        // old outlines do not stack up.
        this.clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
    }

    public RoundedImageView(@NotNull Context context, @NotNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.bounds = new RectF();
        this.clipPath = new Path();
        this.cornerRadius = (float)this.getContext().getResources().getDimensionPixelSize(R.dimen.round_iamge_view_corner);
    }

    public RoundedImageView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        this.bounds = new RectF();
        this.clipPath = new Path();
        this.cornerRadius = (float)this.getContext().getResources().getDimensionPixelSize(R.dimen.round_iamge_view_corner);
    }

    public RoundedImageView(@NotNull Context context) {
        super(context);
        this.bounds = new RectF();
        this.clipPath = new Path();
        this.cornerRadius = (float)this.getContext().getResources().getDimensionPixelSize(R.dimen.round_iamge_view_corner);
    }
}

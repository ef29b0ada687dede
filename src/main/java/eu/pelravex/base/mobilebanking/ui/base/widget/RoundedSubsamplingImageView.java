/*
 * Shows a SubsamplingScaleImageView image clipped to a rounded rectangle. The clip path is rebuilt
 * both after measuring, from the current width and height, and on every size change, from the new
 * size. onDraw clips the canvas to that path before the library draws the image. The corner radius
 * is a dimension resource, read in pixels in each constructor.
 */
package eu.pelravex.base.mobilebanking.ui.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import eu.pelravex.mobilebanking.invest.R;

import org.jetbrains.annotations.NotNull;

public final class RoundedSubsamplingImageView extends SubsamplingScaleImageView {
    public final float cornerRadius;

    @NotNull
    public final RectF bounds;
    @NotNull
    public final Path clipPath;

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        canvas.clipPath(this.clipPath);
        super.onDraw(canvas);
        canvas.clipPath(this.clipPath);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth and getHeight give the last laid-out size, which is zero before the first
        // layout; onSizeChanged then rebuilds the path with the real size.
        this.bounds.set(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.bounds.set(0.0F, 0.0F, (float)w, (float)h);
        // The path is reset before adding, so it holds only one rounded outline, matching the
        // latest bounds.
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
    }

    public RoundedSubsamplingImageView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        this.bounds = new RectF();
        this.clipPath = new Path();
        this.cornerRadius = (float)this.getContext().getResources().getDimensionPixelSize(R.dimen.round_iamge_view_corner);
    }

    public RoundedSubsamplingImageView(@NotNull Context context) {
        super(context);
        this.bounds = new RectF();
        this.clipPath = new Path();
        this.cornerRadius = (float)this.getContext().getResources().getDimensionPixelSize(R.dimen.round_iamge_view_corner);
    }
}

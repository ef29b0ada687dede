package app.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.cropsettings.CropSettings;
import app.cropsettings.SettingsListener;
import app.render.CropRenderer;

/**
 * Base view for crop strategies.
 * <p>
 * It draws an overlay and the crop area, keeps the crop rect in line with the settings
 * and notifies a listener about crop rect changes.
 */
@SuppressLint("ViewConstructor")
public class CropBaseView extends View implements SettingsListener, BoundsObserver
{
    /**
     * The key part of component that specifies the rules of operations on every stage of cropping.
     */
    public CropSettings settings;

    /**
     * Rendering of interactive layer in the canvas. All interactive elements should be rendered
     * using this engine.
     */
    public CropRenderer renderer;

    /**
     * Fraction of the view size taken by the initial crop rect.
     */
    public float scale;


    /**
     * Callback for every once notified crop box area change.
     */
    public CropListener cropListener;

    /**
     * Check if view is interactive.
     *
     * @return <code>true</code> is UI is interactive for user. and <code>false</code> otherwise.
     */
    public boolean isInteractive()
    {
        return interactive;
    }

    /**
     * Paint for the overlay layer.
     */
    public Paint fillPaint;

    /**
     * Current crop area.
     */
    public RectF cropRect;

    /**
     * Bounds last passed to {@link #onBoundsChanged(RectF)}.
     */
    public RectF viewBounds;

    /**
     * Property enables and disables any interaction with user inputs.
     */
    public boolean interactive;

    public CropBaseView(Context context, CropSettings settings)
    {
        super(context);
        // applySettings is overridable and runs before any subclass constructor body, so overrides
        // must not rely on subclass field initializers.
        applySettings(settings);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBoundsChanged(RectF bounds)
    {
        // Bounds are stored first because the ratio fallback in resolveCropRatio reads them.
        // Listeners are notified even if the rect did not change.
        viewBounds.set(bounds);
        updateCropRect();
        notifyCropChanged();
        invalidate();
    }


    /**
     * Returns the aspect ratio from settings or, when it is unspecified, the ratio of the view bounds.
     *
     * @return ratio for the crop rect, <code>null</code> when it is unspecified and the bounds are empty.
     */
    @Nullable
    public final AspectRatio resolveCropRatio()
    {
        AspectRatio ratio = settings.getAspectRatio();

        // Identity comparison: only the UNSPECIFIED constant falls back to the view bounds.
        if (AspectRatio.UNSPECIFIED != ratio)
        {
            return ratio;
        }

        // Empty bounds give null, and updateCropRect then leaves the rect as it is.
        if (0 == viewBounds.width() || 0 == viewBounds.height())
        {
            return null;
        }

        // Bounds are rounded, e.g. 1080.4 by 720.6 gives the ratio 1080:721.
        return new AspectRatio(
                Math.round(viewBounds.width()),
                Math.round(viewBounds.height())
        );
    }

    /**
     * Returns a copy of the crop rect.
     *
     * @return new rect with the crop area coordinates.
     */
    public RectF getCropRect()
    {
        // Listeners receive copies, so changing them does not move the crop area.
        return new RectF(cropRect);
    }

    /**
     * Applies the settings and prepares the component. Called from the constructor.
     *
     * @param settings - given at the view creation.
     */
    public void applySettings(CropSettings settings)
    {
        this.settings = settings;
        this.settings.addListener(this);
        this.viewBounds = new RectF();
        this.scale = settings.getScale();
        this.renderer = settings.getRenderer();
        this.cropRect = new RectF();

        this.fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(settings.getOverlayColor());
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Detects dragging (moving whole rect) by user.
     *
     * @return <code>true</code> when user let finger down for
     * moving position of rect. <code>false</code> should be returned
     * in other case.
     */
    public boolean isDragging()
    {
        return false;
    }


    /**
     * Check if {@link #onTouchEvent(android.view.MotionEvent)} has tracked any touch.
     *
     * @return  <code>true</code> when user has processing cursors
     * and <code>false</code> otherwise.
     */
    public boolean hasActivePointers()
    {
        return false;
    }

    /**
     * Invokes state change to changes from settings.
     */
    @Override
    public void refreshFromSettings()
    {
        fillPaint.setColor(settings.getOverlayColor());
        // The renderer is read again before refresh, so the current renderer is the one refreshed.
        renderer = settings.getRenderer();

        scale = settings.getScale();
        renderer.refresh();
        updateCropRect();
        notifyCropChanged();
        invalidate();
    }

    /**
     * Checks the crop rect against the minimum size from settings.
     *
     * @return <code>true</code> when width and height of the crop rect reach the minimums.
     */
    public final boolean isAboveMinimum()
    {

        // Minimums are inclusive; below them onDraw shows only the overlay.
        return this.cropRect.width() >= settings.getMinWidth()
                && this.cropRect.height() >= settings.getMinHeight();
    }

    /**
     * Passes a copy of the crop rect to the listener, if one is set.
     */
    public void notifyCropChanged()
    {
        if (null != this.cropListener)
        {
            this.cropListener.onCropChanged(getCropRect());
        }
    }

    /**
     * Centers a crop rect of the resolved aspect ratio in the view, scaled by {@link #scale},
     * unless the current crop rect already has that ratio.
     */
    public final void updateCropRect()
    {
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();

        // Before measuring there is no size to centre the rect in.
        if (width == 0 || height == 0)
        {
            return;
        }

        AspectRatio cropSize = resolveCropRatio();

        if (null == cropSize)
        {
            return;
        }

        // A rect whose ratio matches within 0.001 is kept, so a moved or resized rect survives
        // bounds and settings refreshes; a ratio change recentres it. For example, 400 by 300
        // against 4:3 is kept.
        if (
                0 != this.cropRect.width()
                        && 0 != this.cropRect.height()
                        && Math.abs(this.cropRect.width() / this.cropRect.height() - cropSize.getAspectRatio()) < 0.001
                )
        {
            return;
        }

        float halfWidth = width * 0.5f;
        float halfHeight = height * 0.5f;

        float halfCropWidth;
        float halfCropHeight;

        // && binds tighter than ||, so wide ratios, or a square in a portrait view, fit the width;
        // everything else fits the height.
        if (cropSize.getHeight() < cropSize.getWidth()
                || cropSize.isSquare()
                && width < height)
        {
            halfCropWidth = width * scale * 0.5f;
            halfCropHeight = halfCropWidth / cropSize.getAspectRatio();
        }
        else
        {
            halfCropHeight = height * scale * 0.5f;
            halfCropWidth = halfCropHeight * cropSize.getAspectRatio();
        }

        // Example: a 1000 by 800 view with scale 0.8 and ratio 16:9 gives half sizes 400 and 225
        // and the rect 100, 175, 900, 625.
        this.cropRect.set(
                halfWidth - halfCropWidth,
                halfHeight - halfCropHeight,
                halfWidth + halfCropWidth,
                halfHeight + halfCropHeight
        );
    }

    /**
     * Enables UI for user.
     *
     * @param enabled - the change of status.
     */
    public void setInteractive(boolean enabled)
    {
        this.interactive = enabled;
        invalidate();
    }

    /**
     * Sets listener for any crop area changes.
     *
     * @param listener - observer / consumer of crop block.
     */
    public void setCropListener(CropListener listener)
    {
        this.cropListener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDraw(Canvas canvas)
    {
        // The overlay covers the whole view, and the renderer draws the crop area above it.
        if (interactive)
        {

            // Draw the overlay over the whole view
            canvas.drawRect(
                    0,
                    0,
                    this.getWidth(),
                    this.getHeight(),
                    fillPaint
            );
            //Draw functional layer above frame.
            if (isAboveMinimum())
            {
                renderer.drawCropArea(canvas, cropRect);

            }
        }
    }

    /**
     * Forces the given size by properties of this component.
     *
     * @param widthMeasureSpec  - horizontal space requirements as imposed by the parent.
     *                          The requirements are encoded with
     *                          {@link android.view.View.MeasureSpec}.
     * @param heightMeasureSpec - vertical space requirements as imposed by the parent.
     *                          The requirements are encoded with
     *                          {@link android.view.View.MeasureSpec}.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Consumes every touch event.
     *
     * @param event The motion event.
     * @return always <code>true</code>.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Returning true for the down event keeps the rest of the gesture coming to this view.
        return true;
    }
}

package app.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.MotionEvent;

import java.util.Arrays;

import app.cropsettings.CropSettings;
import app.render.CropRenderer;
import app.util.GeometryUtils;

/**
 * Crop view with four corner handles.
 * Touching a corner and dragging it resizes the crop rect,
 * touching inside the crop rect and dragging moves the whole rect.
 */
@SuppressLint("ViewConstructor")
public class CornerCropView extends app.crop.CropBaseView
{

    /**
     * Top left corner id.
     */
    public static final int CORNER_TOP_LEFT = 0;

    /**
     * Top right corner id.
     */
    public static final int CORNER_TOP_RIGHT = 1;

    /**
     * Bottom left corner id.
     */
    public static final int CORNER_BOTTOM_LEFT = 2;

    /**
     * Bottom right corner id.
     */
    public static final int CORNER_BOTTOM_RIGHT = 3;

    /**
     * Size of the touch area around a corner.
     */
    public static final float MIN_CROP_SIZE = GeometryUtils.dpToPx(24);

    /**
     * Corners tracked by pointer id.
     */
    public SparseArray<CornerCropView.CropHandle> activePointers;

    /**
     * Array with 4 handles of rects left / right, top/bottom.
     */
     public CornerCropView.CropHandle[] corners;

    /**
     * Drawing offsets for every corner, indexed like the corners.
     */
     public float[][] cornerOffsets;

    /**
     * Cached position from touch.
     */
    public PointF touchStart;

    public RectF cropStart;

    /**
     * Size in pixels of the touch area around a corner.
     *
     * @return in pixels.
     */
    public static float getMinCropSize()
    {
        return MIN_CROP_SIZE;
    }

    public CornerCropView(Context context, CropSettings settings)
    {
        super(context, settings);
    }

    @Override
    public void onBoundsChanged(RectF bounds)
    {
        // The base call stores the bounds and recomputes the crop rect first; only then can the
        // corners follow the new rect.
        super.onBoundsChanged(bounds);
        updateCorners();
        invalidate();
    }

    @Override
    public void applySettings(CropSettings settings)
    {
        super.applySettings(settings);

        // This runs from the base constructor, before this class's constructor body; adding
        // initializers to these fields would overwrite the values set here.
        this.activePointers = new SparseArray<>();
        this.corners = new CornerCropView.CropHandle[4];
        // Offsets are 30% of the smaller minimum side, e.g. minWidth 100 and minHeight 60 give 18,
        // signed so that each corner is drawn pointing into the rect.
        this.cornerOffsets = buildCornerOffsets(Math.min(settings.getMinWidth(), settings.getMinHeight()) * 0.3f);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDragging()
    {
        return null != touchStart;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasActivePointers()
    {
        return !(0 == activePointers.size());
    }

    @Override
    public void refreshFromSettings()
    {
        super.refreshFromSettings();
        // Corners follow the crop rect the base refresh may have recentred.
        updateCorners();
    }

    public final boolean hasResizableCorners()
    {
        // All four corners are created together, so the first one stands for all; drawing is
        // skipped until updateCorners has run on a non-empty crop rect.
        return null != corners[0] && corners[0].hasMinSize();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        if (interactive)
        {
            super.onDraw(canvas);

            if (hasResizableCorners())
            {
                CropRenderer renderer = settings.getRenderer();

                for (int i = 0; i < corners.length; i++)
                {
                    renderer.drawCorner(
                            canvas,
                            corners[i].getX(),
                            corners[i].getY(),
                            cornerOffsets[i][0],
                            cornerOffsets[i][1]
                    );
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        if (!interactive)
        {
            return false;
        }

        // UP and CANCEL both end all tracking; unhandled actions return false and skip the redraw.
        switch (ev.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                onActionDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                onPointerMove(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                clearTouch();
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                onPointerDown(ev);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(ev);
                break;
            default:
                return false;
        }

        // Redraws after every handled event, even when nothing moved.
        invalidate();
        return true;
    }

    /**
     * Generates an array of drawing offsets for the corners.
     *
     * @return array with offsets for every corner of rect.
     */
    public final float[][] buildCornerOffsets(float size)
    {
        final float totalSize = size;
        float[][] result = new float[4][2];
        result[0] = new float[]{totalSize, totalSize};
        result[2] = new float[]{totalSize, -totalSize};
        result[1] = new float[]{-totalSize, totalSize};
        result[3] = new float[]{-totalSize, -totalSize};
        return result;
    }

    /**
     * Creates the corners from the crop rect when they are missing, otherwise moves them to the crop rect.
     * Every {@link CornerCropView.CropHandle} shares its point with the horizontal
     * and the vertical neighbour corner.
     */
    public final void updateCorners()
    {
        // Corners are built only from a rect with positive width and height.
        if (!(cropRect.width() > 0 && cropRect.height() > 0))
        {
            return;
        }

        // After applySettings all corners are null, and they are only ever set together, so one
        // null means all are missing.
        if (GeometryUtils.containsNull(Arrays.asList(corners)))
        {
            // Each of these four points is shared by three handles, so moving one handle also
            // moves the neighbours that share its x or y.
            PointF leftTopCorner = new PointF(this.cropRect.left, this.cropRect.top);
            PointF leftBottomCorner = new PointF(this.cropRect.left, this.cropRect.bottom);
            PointF rightTopCorner = new PointF(this.cropRect.right, this.cropRect.top);
            PointF rightBottomCorner = new PointF(this.cropRect.right, this.cropRect.bottom);

            // Arguments are the corner, its horizontal neighbour on the same row, then its
            // vertical neighbour in the same column.
            corners[CORNER_TOP_LEFT] = new CornerCropView.CropHandle(
                    leftTopCorner,
                    rightTopCorner,
                    leftBottomCorner
            );
            corners[CORNER_BOTTOM_LEFT] = new CornerCropView.CropHandle(
                    leftBottomCorner,
                    rightBottomCorner,
                    leftTopCorner
            );
            corners[CORNER_TOP_RIGHT] = new CornerCropView.CropHandle(
                    rightTopCorner,
                    leftTopCorner,
                    rightBottomCorner
            );
            corners[CORNER_BOTTOM_RIGHT] = new CornerCropView.CropHandle(
                    rightBottomCorner,
                    leftBottomCorner,
                    rightTopCorner
            );
        }
        else
        {
            syncCropToCorners();
        }
    }

    public final void clearTouch()
    {
        // A touch either tracks corners or drags the rect, so at most one of the two notifications
        // fires; a corner gesture notifies even if nothing moved.
        if (null != this.cropStart && !this.cropStart.equals(this.cropRect))
        {
            notifyCropChanged();
        }
        if (activePointers.size() > 0)
        {
            notifyCropChanged();
        }
        this.activePointers.clear();
        this.touchStart = null;
        this.cropStart = null;
    }

    public final void onPointerDown(MotionEvent event)
    {
        // Extra fingers can grab corners only while another corner is tracked; a second finger
        // never starts a rect drag.
        if (hasActivePointers())
        {
            trySelectCorner(event);
        }
    }

    public final void onPointerMove(MotionEvent event)
    {
        // Multi-touch drag: move individual corners
        if (hasActivePointers())
        {
            // Pointers that hold no corner are ignored; each tracked corner is clamped to the view
            // before moveTo applies the minimum size.
            for (int i = 0; i < event.getPointerCount(); i++)
            {
                int pointerId = event.getPointerId(i);
                // Get cached data relative to this touch event
                CropHandle corner = activePointers.get(pointerId);
                if (null != corner)
                {
                    // Execute actual move
                    corner.moveTo(
                            GeometryUtils.clamp(event.getX(i), 0, getWidth()),
                            GeometryUtils.clamp(event.getY(i), 0, getHeight())
                    );
                }
            }
            // Update crop rect from the corners
            syncCornersToCrop();
        }
        // Single touch drag: move entire rect
        else if (isDragging())
        {
            // The offset is measured from the down point and applied to the rect saved at down,
            // e.g. down at (100, 100) and now at (130, 90) gives an offset of (30, -10).
            float moveX = event.getX() - touchStart.x;
            float moveY = event.getY() - touchStart.y;
            // Move the rect (check against bounds)
            GeometryUtils.offsetWithinBounds(
                    cropStart,
                    moveX,
                    moveY,
                    getWidth(),
                    getHeight(),
                    cropRect
            );
            // Setting the shared points of the two opposite handles updates all four corners.
            syncCropToCorners();
        }
    }

    public final void onPointerUp(MotionEvent event)
    {
        final int pointerIndex = event.getActionIndex();
        final int ptr = event.getPointerId(pointerIndex);
        // Only the lifted pointer is released; other fingers keep their corners.
        if (null != activePointers.get(ptr))
        {
            activePointers.remove(ptr);
            if (0 == activePointers.size())
            {
                notifyCropChanged();
            }
        }
    }

    /**
     * A corner hit takes priority over moving the rect; a down outside both leaves touchStart
     * null, so later moves are ignored.
     */
    public final void onActionDown(MotionEvent event)
    {
        // Check if we can select a corner
        if (!trySelectCorner(event))
        {
            // Otherwise, check if we can move the rect
            final int pointerIndex = event.getActionIndex();
            if (cropRect.contains(event.getX(pointerIndex), event.getY(pointerIndex)))
            {
                touchStart = new PointF(event.getX(pointerIndex), event.getY(pointerIndex));
                cropStart = new RectF(cropRect);
            }
        }
    }

    public final boolean trackCorner(int pointerId, float x, float y)
    {
        boolean result = false;

        // Expects all four corners to exist. When hit areas overlap, the first corner in array
        // order wins.
        for (CornerCropView.CropHandle corner : corners)
        {
            if (corner.containsPoint(x, y))
            {
                activePointers.put(pointerId, corner);
                result = true;
                break;
            }
        }

        return result;
    }

    public final boolean trySelectCorner(MotionEvent event)
    {
        final int pointerIndex = event.getActionIndex();
        final int pointerId = event.getPointerId(pointerIndex);
        final float pointerX = event.getX(pointerIndex);
        final float pointerY = event.getY(pointerIndex);
        return trackCorner(pointerId, pointerX, pointerY);
    }

    /**
     * Moves the top left and bottom right corners to the crop rect.
     * Used during single touch drag and when corners already exist on update.
     */
    public final void syncCropToCorners()
    {
        // These two handles hold all four shared points, so the other two corners follow.
        corners[CORNER_TOP_LEFT].position.set(this.cropRect.left, this.cropRect.top);
        corners[CORNER_TOP_LEFT].anchor.set(this.cropRect.right, this.cropRect.top);
        corners[CORNER_TOP_LEFT].counterpart.set(this.cropRect.left, this.cropRect.bottom);
        corners[CORNER_BOTTOM_RIGHT].position.set(this.cropRect.right, this.cropRect.bottom);
    }

    /**
     * Sets the crop rect from the top left and bottom right corners.
     * Used during multi-touch drag.
     */
    public final void syncCornersToCrop()
    {
        // Only opposite corners are read; the shared points keep the other two consistent.
        this.cropRect.set(
                corners[CORNER_TOP_LEFT].getX(),
                corners[CORNER_TOP_LEFT].getY(),
                corners[CORNER_BOTTOM_RIGHT].getX(),
                corners[CORNER_BOTTOM_RIGHT].getY()
        );
    }

    /**
     * Corner point with its horizontal and vertical neighbour points.
     */
    public class CropHandle
    {
        public PointF position;
        public PointF anchor;
        public PointF counterpart;
        public RectF hitRect;

        /**
         * @param p  - given corner point.
         * @param o1 - anchor of p.
         * @param o2 - counterpart of p.
         */
        public CropHandle(PointF p, PointF o1, PointF o2)
        {
            this.position = p;
            this.anchor = o1;
            this.counterpart = o2;
            this.hitRect = new RectF();
        }

        /**
         * Computes safe coordinate or use from touch movement. Allows to limit crop box to minimum of settings.
         *
         * @param myCoord
         * @param eventCoord
         * @param complementaryCoord
         * @param minSize
         * @return float out of limit or fixed safe one.
         */
        public final float clampCoordinate(float myCoord, float eventCoord, float complementaryCoord, int minSize)
        {
            // Example with myCoord 100, complementary 300 and minSize 50: event 200 is kept, event
            // 280 gives 250, and event 350 crosses the opposite side and also gives 250. The
            // corner never crosses the opposite side or comes closer to it than minSize.
            float newCoord = eventCoord;
            boolean conditionDiff = Math.abs(eventCoord - complementaryCoord) > minSize;
            boolean conditionX =
                    complementaryCoord > myCoord
                            ? eventCoord < complementaryCoord
                            : eventCoord > complementaryCoord;
            boolean allowNewCoord = conditionX & conditionDiff;
            if (!allowNewCoord)
            {
                newCoord =
                        complementaryCoord > myCoord
                                ? complementaryCoord - minSize
                                : complementaryCoord + minSize;
            }

            return newCoord;
        }


        public boolean containsPoint(float x, float y)
        {
            // The hit area is rebuilt from the current position on every call, so it follows the
            // corner; the rect is reused to avoid allocating during touch handling.
            hitRect.set(position.x, position.y, position.x, position.y);
            GeometryUtils.expand(
                    CornerCropView.getMinCropSize(),
                    hitRect
            );
            return hitRect.contains(x, y);
        }

        /**
         * Checks if the horizontal side of the crop box reaches the minimum width from settings.
         *
         * @return <code>true</code> when the distance to the anchor on the x axis is greater than or equal to
         * the minimum width and <code>false</code> otherwise.
         */
        public boolean hasMinSize()
        {
            // Only the horizontal distance to the anchor is compared, against minWidth.
            return Math.abs(position.x - anchor.x) >= settings.getMinWidth();
        }


        /**
         * Moves corner to given safe position in crop area. Adjust position according to coordinates
         * of crop rect.
         *
         * @param x - new X for position.
         * @param y - new Y for position.
         */
        public void moveTo(float x, float y)
        {
            // x is limited against the horizontal neighbour and copied to the vertical neighbour,
            // which shares the column; y is limited against the vertical neighbour and copied to
            // the horizontal one, which shares the row.
            float newX =
                    clampCoordinate(
                            position.x,
                            x,
                            anchor.x,
                            settings.getMinWidth()
                    );
            position.x = newX;
            counterpart.x = newX;

            float newY =
                    clampCoordinate(
                            position.y,
                            y,
                            counterpart.y,
                            settings.getMinHeight()
                    );
            position.y = newY;
            anchor.y = newY;
        }

        public float getX()
        {
            return position.x;
        }

        public float getY()
        {
            return position.y;
        }

        @Override
        public String toString()
        {
            return position.toString();
        }
    }
}

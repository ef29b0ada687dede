package eu.pelravex.base.mobilebanking.ui.base.tiles.base;

import a.grid.Cell;
import a.grid.ViewPositionListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import eu.pelravex.mobilebanking.R;

/**
 * Children are placed on a grid in units through LayoutParams (x, y, width, height). tileScale
 * converts units to pixels and is recomputed in onMeasure.
 */
public class TilesView extends ViewGroup {
    /**
     * 
     * @see {@link #setSizeListener(ViewPositionListener)}
     * 
     */
    public static class LayoutParams extends MarginLayoutParams {
        public int x;
        public int y;

        public ViewPositionListener sizeListener;

        public LayoutParams(int width, int height, int fromX, int fromY) {
            super(width, height);
            x = fromX;
            y = fromY;
        }

        public LayoutParams(final TileBounds bounds) {
            this(bounds.getWidth(), bounds.getHeight(), bounds.getX(), bounds.getY());
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.TilesViewBanking_LayoutParams, 0, 0);

            x = a.getInteger(R.styleable.TilesViewBanking_LayoutParams_layout_xFrom_b, 0);
            y = a.getInteger(R.styleable.TilesViewBanking_LayoutParams_layout_yFrom_b, 0);

            final int toX = a.getInteger(R.styleable.TilesViewBanking_LayoutParams_layout_xTo_b, 1);
            final int toY = a.getInteger(R.styleable.TilesViewBanking_LayoutParams_layout_yTo_b, 1);

            // The end attributes are exclusive: xFrom 1 and xTo 3 give width 2. The defaults 0 and
            // 1 give a 1x1 tile.
            width = toX - x;
            height = toY - y;

            a.recycle();
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        /**
         * {@link ViewPositionListener#onViewPositioned(View, int, int)} with
         * view being the actual view on which this param is used and with
         * {@link View#MeasureSpec#makeMeasureSpec} measure width and height as
         * the view's size.
         */
        public void setSizeListener(ViewPositionListener listener) {
            sizeListener = listener;
        }
    }

    /**
     * Grid position and size of a tile.
     */
    public interface TileBounds {
        public int getX();

        public int getY();

        public int getWidth();

        public int getHeight();
    }

    public Cell tileScale = new Cell(0.0f, 0.0f);

    /**
     * A bound can only raise the content size, never shrink it below the extent of the children.
     */
    public int xBound = NO_BOUND;
    public int yBound = NO_BOUND;

    public static final int NO_BOUND = -1;

    /**
     * Aspect ratio of the tiles. When zero, the scale is computed from the
     * measured children.
     */
    public float ratio;

    public int horizontalSpacing;
    public int verticalSpacing;

    public int contentWidth;
    public int contentHeight;

    public static final float PERCENT_SCALE = 100.0f;

    public TilesView(Context context) {
        super(context);
    }

    public TilesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public TilesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * Accumulates into the fields and only grows them, so callers must zero contentWidth and
     * contentHeight first.
     */
    public final void computeContentSize() {
        final int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            final LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();

            contentWidth = Math.max(contentWidth, params.getX() + params.width);
            contentHeight = Math.max(contentHeight, params.getY() + params.height);
        }

        if (xBound != NO_BOUND && xBound >= contentWidth) {
            contentWidth = xBound;
        }

        if (yBound != NO_BOUND && yBound >= contentHeight) {
            contentHeight = yBound;
        }
    }

    public static final int MODE_UNSPECIFIED_HEIGHT = 1;
    public static final int MODE_UNSPECIFIED_WIDTH = 2;

    /**
     * Measures each child with the chosen side free and turns the result into pixels per unit,
     * including margins and spacing. Results are combined with widerOf or tallerOf according to
     * the free side.
     */
    public final Cell computeScale(int unspecifiedSide) {
        Cell minimum = new Cell(0.0f, 0.0f);

        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();

            final int tileWidth = tileWidth(params);
            final int tileHeight = tileHeight(params);

            int widthSpec = MeasureSpec.makeMeasureSpec(tileWidth, MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(tileHeight, MeasureSpec.EXACTLY);

            // only the non-specified dimension side should be inate
            if (unspecifiedSide == MODE_UNSPECIFIED_WIDTH) {
                widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else if (unspecifiedSide == MODE_UNSPECIFIED_HEIGHT) {
                heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }

            child.measure(widthSpec, heightSpec);

            final int contentWidth = child.getMeasuredWidth() + horizontalExtent(params);
            final int contentHeight = child.getMeasuredHeight() + verticalExtent(params);

            // Example: a tile 2 units wide measuring 190 px with 10 px spacing gives 100 px per
            // unit.
            final Cell result = new Cell(contentWidth / (float) params.width, contentHeight / (float) params.height);

            if (unspecifiedSide == MODE_UNSPECIFIED_WIDTH) {
                minimum = minimum.widerOf(result);
            } else if (unspecifiedSide == MODE_UNSPECIFIED_HEIGHT) {
                minimum = minimum.tallerOf(result);
            }
        }

        return minimum;
    }

    public final int tileHeight(LayoutParams params) {
        // Units times scale, minus margins and spacing, so every tile reserves its spacing after
        // itself. Example: 2 units at 100 px with 10 px spacing and no margins gives 190 px.
        final int height = Math.round(params.height * tileScale.getHeight() - verticalExtent(params));
        return height;
    }

    public final int tileWidth(LayoutParams params) {
        final int width = Math.round(params.width * tileScale.getWidth() - horizontalExtent(params));
        return width;
    }

    public final int horizontalExtent(LayoutParams params) {
        return params.leftMargin + params.rightMargin + horizontalSpacing;
    }

    public final int verticalExtent(LayoutParams params) {
        return params.topMargin + params.bottomMargin + verticalSpacing;
    }

    public final boolean hasZeroRatio() {
        return ratio == 0.0f;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public final void readAttributes(Context c, AttributeSet attrSet) {
        TypedArray a = c.obtainStyledAttributes(attrSet, R.styleable.TilesViewBanking, 0, 0);
        final int widthPercent = a.getInteger(R.styleable.TilesViewBanking_ratio_b, 0);

        // The ratio_b value is a percent and goes through the same PERCENT_SCALE division that
        // setRatio applies.
        applyRatio(widthPercent);

        horizontalSpacing = a.getDimensionPixelSize(R.styleable.TilesViewBanking_horizontal_spacing_b, 0);
        verticalSpacing = a.getDimensionPixelSize(R.styleable.TilesViewBanking_vertical_spacing_b, 0);

        a.recycle();
    }

    public final void measureChildren() {
        final int count = getChildCount();

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);

            LayoutParams params = (LayoutParams) child.getLayoutParams();

            // don't count the spacing
            int width = Math.round(params.width * tileScale.getWidth() - horizontalExtent(params));
            int height = Math.round(params.height * tileScale.getHeight() - verticalExtent(params));

            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

            // The listener receives the exact pixel size the child was measured with.
            ViewPositionListener sizeL = params.sizeListener;

            if (sizeL != null) {
                sizeL.onViewPositioned(child, width, height);
            }
        }
    }

    public final void applyRatio(int widthPercent) {
        // Example: 150 gives 1.5, so the tile height per unit is 1.5 times the width per unit.
        ratio = widthPercent / PERCENT_SCALE;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Tiles are clipped against r and b minus the right and bottom padding.
        final int contentWidth = r - getPaddingRight();
        final int contentHeight = b - getPaddingBottom();

        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);

            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            // top-left corner of parent (at (0,0)) is different from top-left
            // corner of padding bounding box (at (paddingLeft, paddingTop)).
            int left = getPaddingLeft() + Math.round(lp.getX() * tileScale.getWidth() + lp.leftMargin);
            int top = getPaddingTop() + Math.round(lp.getY() * tileScale.getHeight() + lp.topMargin);
            // no need to check for negative numbers because size will always be
            // positive
            int right = left + tileWidth(lp);
            int bottom = top + tileHeight(lp);

            // clip tiles to the padded bounds
            if (right > contentWidth) {
                right = contentWidth;
            }

            if (bottom > contentHeight) {
                bottom = contentHeight;
            }

            child.layout(left, top, right, bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // without spacing at the end
        final int proposedWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight() + horizontalSpacing;
        final int proposedHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom() + verticalSpacing;

        contentWidth = 0;
        contentHeight = 0;

        // Zeroed first because computeContentSize only grows these values.
        computeContentSize();

        int unspecifiedSize = NO_BOUND;

        // if we need to fill heightBound (final size)
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            unspecifiedSize = MODE_UNSPECIFIED_HEIGHT;
        } // if we need to fill widthBound
        else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            unspecifiedSize = MODE_UNSPECIFIED_WIDTH;
        }

        // With no children the content size can be 0 and the division would give infinity.
        // tileScale then keeps its previous value.
        if (getChildCount() > 0) {
            // if requested height is undefined we have to fill the parent
            // horizontally
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {

                tileScale.setWidth((float) proposedWidth / contentWidth);

                // adjust content height
                tileScale.setHeight(tileScale.getWidth() * ratio);
                unspecifiedSize = MODE_UNSPECIFIED_HEIGHT;
            } else { // if heights are specified
                tileScale.setHeight((float) proposedHeight / contentHeight);

                if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {

                    tileScale.setWidth(tileScale.getHeight() * ratio);
                    unspecifiedSize = MODE_UNSPECIFIED_WIDTH;
                } // width is undefined and fill it fully
                else { // both heights and widths are defined
                    tileScale.setWidth((float) proposedWidth / contentWidth);
                }
            }
        }

        // With zero ratio and a free side, the children's own sizes replace the scale.
        // computeScale reads tileScale for the fixed side, so the branch above must run first.
        if (hasZeroRatio() && unspecifiedSize > 0) {
            tileScale = computeScale(unspecifiedSize);
        }

        measureChildren();

        // just measuring content doesn't add spacing after last tile
        final int heightSize = Math.round(contentHeight * tileScale.getHeight() + getPaddingTop() + getPaddingBottom() - verticalSpacing);
        final int widthSize = Math.round(contentWidth * tileScale.getWidth() + getPaddingLeft() + getPaddingRight() - horizontalSpacing);

        // resolveSize keeps the result within the constraints of the parent's spec.
        setMeasuredDimension(resolveSize(widthSize, widthMeasureSpec), resolveSize(heightSize, heightMeasureSpec));
    }

    /**
     * Sets horizontal and vertical spacing between tiles.
     * 
     */
    public void setSpacing(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    /**
     * Aspect ratio of tiles in percent.
     */
    public void setRatio(int widthPercent) {
        applyRatio(widthPercent);
    }

    /**
     * 
     * If specified the rightmost side of the grid will be bound to the value.
     * Allowed values are
     * <ul>
     * <li>Any value
     * <li>{@link #NO_BOUND} &mdash; meaning that the board will be preffered
     * size
     */
    public void setXBound(int widthBound) {
        xBound = widthBound;
    }

    /**
     * 
     * If specified the bottom side of the grid will be bound to the value.
     * Allowed values are
     * <ul>
     * <li>Any value
     * <li>{@link #NO_BOUND} &mdash; meaning that the board will be preffered
     * size
     */
    public void setYBound(int heightBound) {
        yBound = heightBound;
    }
}

/*
 * RecyclerView decoration that reserves a gap after each item and paints a divider drawable into
 * it. In vertical mode the gap lies below the item, and in horizontal mode it lies to the item's
 * right. getItemOffsets sizes the gap from the drawable's intrinsic height or width, and onDraw
 * paints into it using each child's decorated bounds held in the scratch Rect. With no drawable,
 * no space is reserved and nothing is drawn.
 */
package app.adapter2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    @NotNull
    public final Rect bounds;
    @NotNull
    public final Context context;
    @Nullable
    public final Drawable divider;
    public final boolean includeLast;
    public final boolean vertical;

    public DividerItemDecoration(@NotNull Context context, boolean vertical, @Nullable Drawable divider, boolean includeLast) {
        super();
        this.context = context;
        this.vertical = vertical;
        this.divider = divider;
        this.includeLast = includeLast;
        this.bounds = new Rect();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final boolean isVertical() {
        return this.vertical;
    }

    @Nullable
    public final Drawable getDivider() {
        return this.divider;
    }

    public final boolean isIncludeLast() {
        return this.includeLast;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        if (this.divider != null) {
            // The last adapter item gets a zero gap unless includeLast is set.
            if (shouldSkipLast(parent, view)) {
                outRect.set(0, 0, 0, 0);
            } else if (this.vertical) {
                // The offset goes only to the bottom edge; for example, a 2px-tall divider adds
                // 2px below each item.
                outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
            }
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // Drawing needs an attached layout manager; without one the decoration draws nothing.
        if (parent.getLayoutManager() != null && this.divider != null) {
            if (this.vertical) {
                drawVerticalDividers(c, parent, this.divider);
            } else {
                drawHorizontalDividers(c, parent, this.divider);
            }
        }
    }

    public final void drawVerticalDividers(Canvas canvas, RecyclerView parent, Drawable divider) {
        // Saved so that restore at the end undoes the padding clip.
        canvas.save();
        int left;
        int right;
        // When clipping to padding, dividers span only the padded width and are clipped to the
        // padded area; otherwise they run the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            right = parent.getWidth();
            left = 0;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(view, this.bounds);
            // Adding translationY makes dividers follow items while they animate. bounds.bottom
            // already includes the gap reserved by getItemOffsets.
            int dividerBottom = Math.round(view.getTranslationY()) + this.bounds.bottom;
            // The skip check runs only for the last attached child and ends the loop before its
            // divider is drawn.
            if (i == childCount - 1 && shouldSkipLast(parent, view)) {
                break;
            }
            // The divider fills the bottom intrinsicHeight pixels of the decorated bounds, which
            // is the reserved gap; a bottom of 300 with a height of 2 gives a top of 298.
            divider.setBounds(left, dividerBottom - divider.getIntrinsicHeight(), right, dividerBottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    public final void drawHorizontalDividers(Canvas canvas, RecyclerView parent, Drawable divider) {
        canvas.save();
        int top;
        int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            bottom = parent.getHeight();
            top = 0;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(view, this.bounds);
            int dividerRight = Math.round(view.getTranslationX()) + this.bounds.right;
            if (i == childCount - 1 && shouldSkipLast(parent, view)) {
                break;
            }
            // Mirrors the vertical case along x, filling the rightmost intrinsicWidth pixels
            // before dividerRight.
            divider.setBounds(dividerRight - divider.getIntrinsicWidth(), top, dividerRight, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    // No divider follows the last item unless includeLast is set.
    public final boolean shouldSkipLast(RecyclerView parent, View view) {
        return !this.includeLast && isLastChild(parent, view);
    }

    public final boolean isLastChild(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter the count is 0, so only position -1 matches, which is what
        // getChildAdapterPosition returns as RecyclerView.NO_POSITION.
        return position == (adapter != null ? adapter.getItemCount() : 0) - 1;
    }
}

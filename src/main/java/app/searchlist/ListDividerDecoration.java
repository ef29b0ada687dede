/*
 * Decorates a RecyclerView whose adapter is a FilterableAdapter. Rows that are not HeaderItem
 * instances get a side inset and a divider drawable painted below them. The constructor loads the
 * drawable and the margin once. getItemOffsets and onDraw both pass each child's adapter position
 * to isHeader to decide per row.
 */
package app.searchlist;

import a.adapter.FilterableAdapter;
import app.listitems.HeaderItem;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import eu.pelravex.mobilebanking.invest.R;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;
    public int dividerMargin;

    public ListDividerDecoration(Context context, int drawblesId) {
        divider = ContextCompat.getDrawable(context, drawblesId);
        // getDimension returns pixels as a float, and the cast truncates it, so 16.8 becomes 16.
        dividerMargin = (int) context.getResources().getDimension(R.dimen.list_item_margin_left_right);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        // Only left and right are set. No bottom offset is reserved, so the divider is painted in
        // the space just below the child without extra room made for it.
        if (!isHeader(position, (FilterableAdapter) parent.getAdapter())) {
            outRect.left = dividerMargin;
            outRect.right = dividerMargin;
        }
    }

    // Draws a divider below every item that is not a header
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The divider spans the list's inner width minus the same margin that rows are inset by.
        // With a width of 1080, no padding and a margin of 48, it runs from 48 to 1032.
        int left = parent.getPaddingLeft() + dividerMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - dividerMargin;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);

            if (!isHeader(position, (FilterableAdapter) parent.getAdapter())) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int top = child.getBottom() + params.bottomMargin;
                // The height comes from the drawable's intrinsic height. A drawable without one
                // reports -1, which gives an empty bounds rectangle.
                int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    public final boolean isHeader(int position, FilterableAdapter recyclerViewAdapter) {
        // Children being removed or not yet bound report NO_POSITION (-1). They are treated as
        // ordinary rows rather than looked up in the adapter.
        if(position < 0) {
            return false;
        }

        return recyclerViewAdapter.getAt(position) instanceof HeaderItem;
    }
}

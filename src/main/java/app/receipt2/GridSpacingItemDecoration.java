/*
 * Adds spacing around receipt grid items. Header rows get space above and below only. Other items
 * get full spacing on one side, half on the other, and full spacing below. The column is the
 * adapter position modulo spanCount, so header rows count toward it.
 */
package app.receipt2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
  public int spanCount;
  public int spacing;

  public GridSpacingItemDecoration(int spanCount, int spacing) {
    this.spanCount = spanCount;
    this.spacing = spacing;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    // Example: with spanCount 2 and spacing 16, position 3 gives column 1, so left 16 and right 8;
    // position 2 gives column 0, so left 8 and right 16. A position of -1 gives remainder -1 in
    // Java and takes the second branch. A spanCount of 0 throws ArithmeticException.
    int column = position % spanCount;

    if (parent.getChildViewHolder(view) instanceof ReceiptHeaderItem.HeaderViewHolder) {
      outRect.top = spacing;
      outRect.bottom = spacing;
    } else {
      if (column % 2 == 1) {
        outRect.left = spacing;
        outRect.right = spacing / 2;
      } else {
        outRect.left = spacing / 2;
        outRect.right = spacing;
      }
      outRect.bottom = spacing;
    }
  }
}

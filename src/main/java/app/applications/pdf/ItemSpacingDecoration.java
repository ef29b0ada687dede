/*
 * Gives each grid item a bottom gap of spacing and splits the horizontal spacing so the wider side
 * alternates with adapter position. Example with spanCount 2 and spacing 16: position 0 gets left
 * 16 and right 8, and position 1 gets left 8 and right 16.
 */
package app.applications.pdf;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;

    public ItemSpacingDecoration(int spanCount2, int spacing2) {
        this.spanCount = spanCount2;
        this.spacing = spacing2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A spanCount of 0 throws ArithmeticException, and position -1 gives -1, which takes the
        // else branch.
        if (parent.getChildAdapterPosition(view) % this.spanCount % 2 == 1) {
            outRect.left = this.spacing / 2;
            outRect.right = this.spacing;
        } else {
            outRect.left = this.spacing;
            outRect.right = outRect.left / 2;
        }
        outRect.bottom = this.spacing;
    }
}

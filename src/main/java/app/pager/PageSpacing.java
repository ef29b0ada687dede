/*
 * RecyclerView item decoration that gives every item the same left and right offsets in pixels,
 * fixed at construction.
 */
package app.pager;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class PageSpacing extends RecyclerView.ItemDecoration {

    public final int left;

    public final int right;

    public PageSpacing(@Px int left, @Px int right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent,
            @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only the horizontal sides are set, so any top or bottom value already in outRect stays.
        // Example: PageSpacing(8, 8) puts 8 px on each side, so two neighbouring items are 16 px
        // apart.
        outRect.right = right;
        outRect.left = left;
    }

    public final int getLeft() {
        return left;
    }

    public final int getRight() {
        return right;
    }
}

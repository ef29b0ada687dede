/*
 * Finds the view a SnapHelper has snapped to in a RecyclerView and, from that view, its adapter
 * position. Each step returns null when the RecyclerView has no layout manager or no view is
 * snapped.
 */
package app.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecyclerViewHelper {
    @Nullable
    public static final Integer findAdapterPosition(@NotNull androidx.recyclerview.widget.SnapHelper helper, @NotNull RecyclerView recyclerView) {
        View findSnappedView = findSnappedView(helper, recyclerView);
        if (findSnappedView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // The layout manager's adapter position for the snapped child.
                return layoutManager.getPosition(findSnappedView);
            }
        }
        return null;
    }

    @Nullable
    public static final View findSnappedView(@NotNull androidx.recyclerview.widget.SnapHelper helper, @NotNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            return helper.findSnapView(layoutManager);
        }
        return null;
    }
}

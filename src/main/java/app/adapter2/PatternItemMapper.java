/*
 * Describes an item lookup built from a RecyclerView and a SnapHelper; the helper class answers
 * position and view queries by passing those two objects to RecyclerViewHelper.
 */
package app.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PatternItemMapper {

    @Nullable View getView();

    @NotNull RecyclerView getRecyclerView();

    @NotNull androidx.recyclerview.widget.SnapHelper getOrientationHelper();

    @Nullable Integer getPosition();

    /**
     * 默认实现，委托给 RecyclerViewHelper。
     */
    final class ViewHolderInfoHelpers {

        /**
         * Returns null whenever RecyclerViewHelper.findAdapterPosition does; the SnapHelper comes
         * from getOrientationHelper.
         */
        public static @Nullable Integer findPosition(@NotNull PatternItemMapper mapper) {
            return RecyclerViewHelper.findAdapterPosition(mapper.getOrientationHelper(), mapper.getRecyclerView());
        }

        public static @Nullable View findView(@NotNull PatternItemMapper mapper) {
            return RecyclerViewHelper.findSnappedView(mapper.getOrientationHelper(), mapper.getRecyclerView());
        }
    }
}

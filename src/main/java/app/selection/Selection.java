package app.selection;

import java.util.Set;

/**
 * The selection state of a list: the positions of the checked items, and a listener told of every
 * change.
 */
public interface Selection {

    /**
     * Told the position that changed and the positions selected after the change.
     */
    interface OnSelectionChanged {
        void onSelectionChanged(int index, Set<Integer> selected);
    }

    Set<Integer> getSelectedIndices();

    void setOnSelectionChanged(OnSelectionChanged listener);
}

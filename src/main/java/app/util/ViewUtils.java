package app.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Access to the children of view groups.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * The child at the index, or null when the index is out of range.
     */
    public static View getChildAt(ViewGroup group, int index) {
        return group.getChildAt(index);
    }
}

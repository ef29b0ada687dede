package app.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * Frees what a view tree holds when its screen goes away, so the views can be collected.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Detaches the background drawables of the view and all its descendants and removes the
     * children of every group. AdapterViews keep their children, since they do not allow
     * removeAllViews. A null view is ignored.
     */
    public static void releaseViews(View view) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        if (background != null) {
            background.setCallback(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                releaseViews(group.getChildAt(i));
            }
            if (!(view instanceof AdapterView)) {
                group.removeAllViews();
            }
        }
    }
}

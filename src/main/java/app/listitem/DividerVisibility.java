/*
 * Holds view ids and the wanted visibility for a row's top and bottom dividers, and applies them
 * to a given view. The setters only record VISIBLE or GONE; nothing changes on screen until an
 * apply method looks the ids up in the view.
 */
package app.listitem;

import android.view.View;

public class DividerVisibility {

    public int topDividerResId;
    public int bottomDividerResId;

    /**
     * Both dividers are shown by default until a setter says otherwise.
     */
    public int topVisible = View.VISIBLE;
    public int bottomVisible = View.VISIBLE;

    public DividerVisibility(int topDividerResId,
                             int bottomDividerResId)
    {
        this.topDividerResId = topDividerResId;
        this.bottomDividerResId = bottomDividerResId;
    }

    /**
     * Sets only the bottom id; topDividerResId stays 0.
     */
    public DividerVisibility(int dividerResId) {
        this.bottomDividerResId = dividerResId;
    }

    /**
     * false maps to GONE, so the divider takes no space instead of leaving a gap.
     */
    public void setBottomVisible(boolean show) {
        bottomVisible = show ? View.VISIBLE : View.GONE;
    }

    public void setTopVisible(boolean show) {
        topVisible = show ? View.VISIBLE : View.GONE;
    }

    /**
     * The view must contain bottomDividerResId; otherwise findViewById returns null and
     * setVisibility throws.
     */
    public void applyBottomDivider(View view) {
        view.findViewById(bottomDividerResId).setVisibility(bottomVisible);
    }

    /**
     * Applies the top divider first, then the bottom one; both ids must be present in the view.
     */
    public void applyDividers(View view) {
        applyTopDivider(view);
        applyBottomDivider(view);
    }

    public void applyTopDivider(View view) {
        view.findViewById(topDividerResId).setVisibility(topVisible);
    }
}

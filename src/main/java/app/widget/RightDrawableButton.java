package app.widget;

import android.graphics.drawable.Drawable;

/**
 * Lets a compound button hold a drawable shown at its right edge.
 */
public interface RightDrawableButton {
    void setButtonDrawableRight(Drawable drawable);
    boolean hasRightDrawable();
}

/*
 * Detects a touch-down on a TextView's right compound drawable and passes it to onDrawableClick.
 * Any other touch returns false, so the view handles it as usual.
 */
package app.ui.touch;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DrawableTouchListener implements View.OnTouchListener {
    public int touchSlop = 10;
    public Drawable endDrawable;

    public DrawableTouchListener(TextView tv) {
        Drawable[] drawables = tv.getCompoundDrawables();
        if (drawables != null && drawables.length == 4) {
            // Index 2 of getCompoundDrawables is the right drawable. It is read once here, so
            // without one the callback never fires.
            endDrawable = drawables[2];
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && this.endDrawable != null) {
            int x = (int)event.getX();
            int y = (int)event.getY();

            Rect bounds = endDrawable.getBounds();

            // For a 200 px wide view with a 24 px drawable, 8 px right padding and slop 10, x must
            // fall between 166 and 202. The slop widens the area on each side.
            if (x >= (v.getWidth() - bounds.width() - this.touchSlop) && x <= (v.getWidth() - v.getPaddingRight() + this.touchSlop)
                    && y >= (v.getPaddingTop() - this.touchSlop) && y <= (v.getHeight() - v.getPaddingBottom() + this.touchSlop)) {
                return onDrawableClick(event);
            }
        }

        return false;
    }

    public abstract boolean onDrawableClick(MotionEvent event);
}

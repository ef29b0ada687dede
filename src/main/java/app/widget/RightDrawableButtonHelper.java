/*
 * Draws a compound button's drawable at its right edge instead of in the default position.
 * drawOnRight places the drawable against the right edge at the button's vertical gravity and
 * draws it. setRightDrawable clears the default button drawable and gives the new one to the
 * button through RightDrawableButton.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.CompoundButton;

public class RightDrawableButtonHelper<COMPOUND_BUTTON extends CompoundButton & RightDrawableButton> {
    public COMPOUND_BUTTON button;

    public RightDrawableButtonHelper(COMPOUND_BUTTON radioButton) {
        this.button = radioButton;
    }

    public void drawOnRight(Canvas canvas, Drawable buttonDrawable) {
        final int verticalGravity = button.getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        final int drawableHeight = buttonDrawable.getIntrinsicHeight();
        final int drawableWidth = buttonDrawable.getIntrinsicWidth();

        int top = 0;

        // For example, with a button height of 48 and a drawable height of 24, CENTER_VERTICAL
        // gives top 12 and BOTTOM gives top 24. TOP and any other gravity keep top at 0.
        switch (verticalGravity) {
            case Gravity.BOTTOM:
                top = button.getHeight() - drawableHeight;
                break;
            case Gravity.CENTER_VERTICAL:
                top = (button.getHeight() - drawableHeight) / 2;
                break;
        }

        int right = button.getWidth();
        int bottom = top + drawableHeight;
        // The drawable keeps its intrinsic size and sits flush against the button's right edge.
        int left = right - drawableWidth;

        buttonDrawable.setBounds(left, top, right, bottom);

        buttonDrawable.draw(canvas);
    }

    public void setRightDrawable(Drawable drawable) {
        // An empty StateListDrawable replaces the standard button drawable so nothing is drawn in
        // the default position; the real drawable is then handed over through
        // setButtonDrawableRight.
        button.setButtonDrawable(new StateListDrawable());
        button.setButtonDrawableRight(drawable);
    }

}

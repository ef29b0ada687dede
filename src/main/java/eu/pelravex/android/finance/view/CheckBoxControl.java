/*
 * CheckBox with an extra "partially checked" state, exposed to drawables through a custom state
 * attribute so a state list can show a third image. When the RTL attribute is set, the button
 * drawable is drawn on the right through RightDrawableButtonHelper, and measuring and framing
 * widen the view by the drawable's width. setChecked clears the partial flag while
 * setPartiallyChecked sets it and unchecks, and both refresh the drawable state. The partial flag
 * is saved in a Bundle next to the super state.
 */
package eu.pelravex.android.finance.view;

import app.widget.RightDrawableButton;
import app.widget.RightDrawableButtonHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import eu.pelravex.android.finance.forms.R;

public class CheckBoxControl extends CheckBox implements RightDrawableButton {
    public static final String SUPER_STATE_KEY = "SUPER_STATE_BUNDLE_TAGSDOISDUDHUIWELSD";
    public static final String PARTIALLY_CHECKED_KEY = "PARTIALLY_CHECKED_BUNDLE_TAGSDOISDUDHUIWELSD";
    /**
     * Merged into the drawable state only while partiallyChecked is true.
     */
    public static final int[] PARTIALLY_CHECKED_STATE = new int[]{R.attr.checkbox_state_partially_checked};

    public Drawable stateDrawable;
    public boolean partiallyChecked;
    public RightDrawableButtonHelper button;
    public boolean rtl = false;
    /**
     * Set after the first resize so later measures don't widen the view again.
     */
    private boolean resizedToDrawable;

    public CheckBoxControl(Context context) {
        this(context, null);
    }

    public CheckBoxControl(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.checkBoxControlStyle);
    }

    public CheckBoxControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        button = new RightDrawableButtonHelper<>(this);
        // stateDrawable holds whatever setButtonDrawable last stored; in RTL mode it is handed to
        // the helper to be drawn on the right.
        readAttributes(attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RTL, defStyleAttr, 0);
        setRtl(array.getBoolean(R.styleable.RTL_is_rtl, false));
        if (isRtl()) {
            button.setRightDrawable(stateDrawable);
        }
        array.recycle();
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CheckBoxControl, defStyleAttr, 0);
        if (array.getBoolean(R.styleable.CheckBoxControl_checkbox_state_partially_checked, false)) {
            setPartiallyChecked();
        }
        array.recycle();
    }

    private void setRtl(boolean rtl) {
        this.rtl = rtl;
    }

    private void resizeToDrawable() {
        // Example: a 200 px wide view with a 48 px drawable gets a new width of 248 px.
        int newWidth = getWidth() + stateDrawable.getIntrinsicWidth();
        int newHeight = getHeight();

        // Skipped while the view has no size yet, such as before the first layout, and after the
        // first resize, which would otherwise grow the width again on every measure.
        if (newWidth == 0 || newHeight == 0 || resizedToDrawable)
            return;
        resizedToDrawable = true;

        // The cast requires the parent to supply LinearLayout.LayoutParams; any other type throws
        // ClassCastException.
        LinearLayout.LayoutParams parameters = (LinearLayout.LayoutParams) getLayoutParams();
        parameters.width = newWidth;
        parameters.height = newHeight;
        parameters.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;

        // Sets the measured size directly, then the new layout params request a layout with the
        // widened width.
        setMeasuredDimension(newWidth, newHeight);
        setLayoutParams(parameters);
    }

    @Override
    public boolean hasRightDrawable() {
        return isRtl();
    }

    public boolean isRtl() {
        return rtl;
    }

    public boolean isPartiallyChecked() {
        return partiallyChecked;
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        // Only the right-side drawable needs its state synced here; the superclass keeps its own
        // button in step.
        if (isRtl())
            if (stateDrawable != null) {
                int myDrawableState[] = getDrawableState();
                stateDrawable.setState(myDrawableState);
                invalidate();
            }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room for the partial state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (partiallyChecked) {
            mergeDrawableStates(drawableState, PARTIALLY_CHECKED_STATE);
        }
        return drawableState;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isRtl()) {
            // Drawn after the super pass, on top of the standard content.
            button.drawOnRight(canvas, stateDrawable);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Resizing runs before the super measure so the widened params take effect.
        if (isRtl())
            resizeToDrawable();

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state == null) {
            super.onRestoreInstanceState(state);
            return;
        }
        // Any non-null state is assumed to be the Bundle from onSaveInstanceState.
        final Bundle b = (Bundle) state;
        super.onRestoreInstanceState(b.getParcelable(SUPER_STATE_KEY));
        // Only a true flag is applied; false leaves the current checked state as restored by the
        // superclass.
        if (b.getBoolean(PARTIALLY_CHECKED_KEY)) {
            setPartiallyChecked();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle b = new Bundle();
        b.putParcelable(SUPER_STATE_KEY, superState);
        b.putBoolean(PARTIALLY_CHECKED_KEY, partiallyChecked);
        return b;
    }

    @Override
    public void setButtonDrawable(Drawable d) {
        super.setButtonDrawable(d);
        // Tracks the super's button drawable so RTL drawing and state syncing use the same
        // drawable.
        stateDrawable = d;
    }

    @Override
    public void setButtonDrawableRight(Drawable d) {
        // A null drawable leaves stateDrawable unchanged. A replaced one has its callback removed
        // and is unscheduled so it no longer invalidates this view.
        if (d != null) {
            if (stateDrawable != null) {
                stateDrawable.setCallback(null);
                unscheduleDrawable(stateDrawable);
            }

            d.setCallback(this);
            d.setState(getDrawableState());
            d.setVisible(getVisibility() == VISIBLE, false);
            stateDrawable = d;
            stateDrawable.setState(null);
            // The minimum height follows the drawable's intrinsic height so it fits vertically.
            setMinHeight(stateDrawable.getIntrinsicHeight());
        }
        refreshDrawableState();
    }

    @Override
    public void setChecked(boolean checked) {
        // Any explicit check or uncheck ends the partial state.
        partiallyChecked = false;
        super.setChecked(checked);
        refreshDrawableState();
    }

    @Override
    public boolean setFrame(int left, int top, int right, int bottom) {
        int leftReal = left;
        if (isRtl())
            leftReal -= stateDrawable.getIntrinsicWidth();

        return super.setFrame(leftReal, top, right, bottom);
    }

    public void setPartiallyChecked() {
        partiallyChecked = true;
        // Calls the super method directly because the override would clear the flag just set.
        super.setChecked(false);
        refreshDrawableState();
    }
}

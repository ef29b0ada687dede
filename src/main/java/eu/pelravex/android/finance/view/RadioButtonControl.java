/*
 * A radio button that can draw its button drawable on the right, switched on by the styled RTL
 * attribute or setRtl. With the flag set, measuring widens the layout params once by the
 * drawable's intrinsic width, and setFrame extends the left edge by the same width. onDraw then
 * passes the drawable to rtlHelper, and state changes are copied onto it. All of these share
 * buttonDrawable, so it must be non-null whenever the flag is set.
 */
package eu.pelravex.android.finance.view;

import app.widget.RightDrawableButton;
import app.widget.RightDrawableButtonHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import eu.pelravex.android.finance.forms.R;

public class RadioButtonControl extends AppCompatRadioButton implements RightDrawableButton {
	public RightDrawableButtonHelper<RadioButtonControl> rtlHelper = new RightDrawableButtonHelper<RadioButtonControl>(this);
	public boolean rtl = false;
	public Drawable buttonDrawable;
	/**
	 * Set by the first resizeToDrawable that gets past its checks and never cleared, so the
	 * widening happens at most once per instance.
	 */
	private boolean resizedToDrawable;

	public RadioButtonControl(Context context) {
		this(context, null);
	}

	public RadioButtonControl(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.radioButtonControlStyle);
	}

	public RadioButtonControl(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RTL, defStyle, 0);
		setRtl(a.getBoolean(R.styleable.RTL_is_rtl, false));
		if (isRtl()) rtlHelper.setRightDrawable(buttonDrawable);
		a.recycle();
	}

	@Override
	public boolean hasRightDrawable() {
		return isRtl();
	}

	public boolean isRtl() {
		return rtl;
	}

	@Override
	public void drawableStateChanged() {
		super.drawableStateChanged();
		// Copies the view's current state onto the drawable and redraws, so a checked or pressed
		// change shows on the right-hand drawable.
		if (isRtl() && buttonDrawable != null) {
			final int[] myDrawableState = getDrawableState();
			buttonDrawable.setState(myDrawableState);
			invalidate();
		}
	}

	public final void setRtl(boolean rtl) {
		this.rtl = rtl;
	}

	/**
	 * Needs a non-null buttonDrawable and LinearLayout params, or the cast fails. Example: current
	 * width 200 with a 32-wide drawable gives 232. Before the first layout the height is 0, so
	 * nothing changes; after the first resize nothing changes either, so the width does not grow
	 * on every measure.
	 */
	public final void resizeToDrawable() {
		int width = getWidth() + buttonDrawable.getIntrinsicWidth();
		int height = getHeight();

		if (width == 0 || height == 0 || resizedToDrawable) return;
		resizedToDrawable = true;

		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
		lp.width = width;
		lp.height = height;
		lp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		setMeasuredDimension(width, height);
		setLayoutParams(lp);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (isRtl()) rtlHelper.drawOnRight(canvas, buttonDrawable);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The resize comes first; the superclass measure that follows sets the final measured
		// size, and the changed layout params apply on the next layout pass.
		if (isRtl()) resizeToDrawable();
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void setButtonDrawable(Drawable d) {
		super.setButtonDrawable(d);
		this.buttonDrawable = d;
	}

	@Override
	public boolean setFrame(int left, int top, int right, int bottom) {
		// Widens the frame leftwards by the drawable width, e.g. left 100 with a 32-wide drawable
		// becomes 68.
		if (isRtl()) left -= buttonDrawable.getIntrinsicWidth();
		return super.setFrame(left, top, right, bottom);
	}

	@Override
	public void setButtonDrawableRight(Drawable d) {
		// A null drawable leaves the current one in place and only refreshes the drawable state.
		if (d != null) {
			if (buttonDrawable != null) {
				// Detaches the old drawable so it no longer invalidates or schedules on this view.
				buttonDrawable.setCallback(null);
				unscheduleDrawable(buttonDrawable);
			}
			d.setCallback(this);
			d.setState(getDrawableState());
			d.setVisible(getVisibility() == VISIBLE, false);
			buttonDrawable = d;
			buttonDrawable.setState(null);
			// Keeps the view at least as tall as the new drawable.
			setMinHeight(buttonDrawable.getIntrinsicHeight());
		}
		refreshDrawableState();
	}
}

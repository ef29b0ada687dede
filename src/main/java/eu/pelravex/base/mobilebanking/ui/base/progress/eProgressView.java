/*
 * Shows or hides an inflated progress layout as a ProgressManager. increment makes it visible, and
 * decrement or reset hide it, each time writing the same visibility into progressState. That state
 * object is saved with the superclass state in a Bundle and read back on restore, after which
 * applyStoredVisibility reapplies it. The view consumes every touch that reaches it.
 */
package eu.pelravex.base.mobilebanking.ui.base.progress;

import app.progress.ProgressManager;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import eu.pelravex.mobilebanking.R;

import java.io.Serializable;

public class eProgressView extends LinearLayout implements View.OnClickListener, View.OnTouchListener, ProgressManager
{
	public static final int VERSION_CODE = 98756;

	public static class ProgressState implements Serializable
	{
		public static final long serialVersionUID = 1L;
		/**
		 * -1 means no visibility has been recorded, and applyStoredVisibility then leaves the view
		 * unchanged.
		 */
		public int progressVisibility = -1;
		
		
		public int getProgressVisibility() {
			return progressVisibility;
		}

		public void setProgressVisibility(int progressVisibility) {
			this.progressVisibility = progressVisibility;
		}
	};
	
	public static final String KEY_SUPER_STATE = "324efwegfewrgf";
	public static final String KEY_PROGRESS_STATE = "efrergerge";

	public ProgressState progressState = new ProgressState();

	public eProgressView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		inflate(getContext(), R.layout.progress_view_layout, this);
		setVisibility(View.GONE);
		// Records GONE at once, so a state saved before any increment carries the hidden value.
		progressState.setProgressVisibility(getVisibility());

		setOnClickListener(this);
		setOnTouchListener(this);

	}

	@Override
	public void updateValues(Bundle data)
	{
	}

	@Override
	public void reset()
	{
		this.setVisibility(View.GONE);
		progressState.setProgressVisibility(View.GONE);
	}

	public void applyStoredVisibility()
	{
		if (progressState.getProgressVisibility() != -1)
			this.setVisibility(progressState.getProgressVisibility());
	}

	@Override
	public void onClick(View v)
	{
	}

	@Override
	public void increment()
	{
		// Calls are not counted: two increments are undone by a single decrement.
		this.setVisibility(View.VISIBLE);
		progressState.setProgressVisibility(View.VISIBLE);
	}

	@Override
	public void decrement()
	{
		this.setVisibility(View.GONE);
		progressState.setProgressVisibility(View.GONE);
	}

	@Override
	public String getServiceName()
	{
		return "PROGRESS_MANAGER_SERVICE";
	}

	@Override
	public void onRestoreInstanceState(Parcelable state)
	{
		if (state != null)
		{
			// The cast expects the Bundle built by onSaveInstanceState, holding the super state
			// and progressState under their two keys.
			Bundle bundle = (Bundle) state;
			Parcelable superState = bundle.getParcelable(KEY_SUPER_STATE);
			progressState = (ProgressState) bundle.getSerializable(KEY_PROGRESS_STATE);
			super.onRestoreInstanceState(superState);
			// Runs after the superclass restore, so the stored visibility is applied last.
			applyStoredVisibility();
		}
		else
			super.onRestoreInstanceState(state);
	}

	@Override
	public Parcelable onSaveInstanceState()
	{
		Parcelable superState = super.onSaveInstanceState();
		Bundle bundle = new Bundle();
		bundle.putParcelable(KEY_SUPER_STATE, superState);
		bundle.putSerializable(KEY_PROGRESS_STATE, progressState);
		return bundle;
	}

	/**
	 * Default implementation which causes to eat all of touch events while the
	 * progress is being shown.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// Returning true marks each touch event as handled.
		return true;
	}

	@Override
	public boolean isShowing()
	{
		// INVISIBLE and GONE both report false.
		return this.getVisibility() == View.VISIBLE;
	}
}

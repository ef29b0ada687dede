/*
 * A radio group whose children come from a SpinnerAdapter. rebuildChildren makes one view per
 * item, gives each a fresh id and tags it with the item's hashCode. The checked choice is tracked
 * by that hash, not by id or position, so it survives rebuilds and saved state while an item with
 * the same hashCode remains. setAdapter or onAttachedToWindow registers a DataSetObserver, which
 * rebuilds on each change; onDetachedFromWindow or a later setAdapter removes it.
 */
package eu.pelravex.android.finance.view;

import app.widget.IdGenerator;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SpinnerAdapter;

import androidx.annotation.Nullable;

import com.dorrebex.android.parcel.QueuedSavedState;

import eu.pelravex.android.finance.forms.R;

public class RadioGroupControl extends RadioGroup {
	public RadioGroup.OnCheckedChangeListener checkedChangeListener;
	public SpinnerAdapter adapter;
	public DataSetObserver adapterObserver;
	public IdGenerator idGenerator = new IdGenerator();

	public RadioGroupControl(Context context) {
		this(context, null);
	}

	public RadioGroupControl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void onAdapterChanged(RadioGroupControl v) {
		v.rebuildChildren();
	}

	/**
	 * Restores check status.
	 * 
	 * @return true when checked, false otherwise
	 */
	public final boolean restoreChecked(int hash) {
		// -1 means no saved choice and leaves the current check untouched; a hash with no matching
		// item clears the check.
		if (hash != -1) {
			int position = findPositionByHash(hash);
			if (position != -1) {
				checkPosition(position);
				return true;
			}
			clearCheck();
		}
		return false;
	}

	public void checkPosition(int newCheckedPosition) {
		if (newCheckedPosition == -1) {
			clearCheck();
		} else {
			check(getChildAt(newCheckedPosition).getId());
		}
	}

	public final DataSetObserver createDataSetObserver() {
		return new AdapterDataObserver(this);
	}

	public final int findPositionByHash(int hash) {
		// When several items share a hashCode, the first one wins.
		for (int i = 0; i < adapter.getCount(); i++) {
			Object element = adapter.getItem(i);
			if (element.hashCode() == hash) return i;
		}
		return -1;
	}

	public SpinnerAdapter getAdapter() {
		return adapter;
	}

	@Nullable
	public RadioGroup.OnCheckedChangeListener getCheckedChangeListener() {
		return checkedChangeListener;
	}

	public Object getItemAt(int position) {
		return position == -1 ? null : adapter.getItem(position);
	}

	public int getCheckedPosition() {
		// Returns a child index, counting only RadioButton children as candidates, or -1 when none
		// is checked.
		for (int i = 0; i < getChildCount(); ++i) {
			View v = getChildAt(i);
			if (v instanceof RadioButton) {
				boolean checked = ((RadioButton) v).isChecked();
				if (checked) return i;
			}
		}
		return -1;
	}

	public final int getCheckedItemHash() {
		int itemPosition = getCheckedPosition();
		if (itemPosition != -1) {
			View checkedItem = getChildAt(itemPosition);
			// Relies on the tag set in rebuildChildren; a checked child without that tag makes
			// this unboxing fail.
			return (Integer) checkedItem.getTag(R.id.radio_element_tag);
		}
		return -1;
	}

	public final void removeExtraViews(int numberOfChildren, int numberOfItems) {
		// Drops children left over from a longer list, e.g. 5 children and 3 items removes 2 views
		// starting at index 3.
		if (numberOfItems < numberOfChildren) removeViews(numberOfItems, numberOfChildren - numberOfItems);
	}

	public final void rebuildChildren() {
		// Read before clearCheck, which would otherwise make it -1 and lose the choice.
		int previousSelectedItemHash = getCheckedItemHash();
		clearCheck();
		int numberOfChildren = getChildCount();
		int numberOfItems = adapter.getCount();
		for (int i = 0; i < numberOfItems; i++) {
			View reuse = i < numberOfChildren ? getChildAt(i) : null;
			// Offers the existing child at the same index for reuse; whatever the adapter returns
			// takes index i, even when it is that same view.
			View child = adapter.getView(i, reuse, this);

			removeView(reuse);
			addView(child, i);

			// A new id on every rebuild, so restoreChecked checks the rebuilt child by id.
			child.setId(idGenerator.nextId());
			child.setTag(R.id.radio_element_tag, adapter.getItem(i).hashCode());
		}
		removeExtraViews(numberOfChildren, numberOfItems);
		restoreChecked(previousSelectedItemHash);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (adapter != null && adapterObserver == null) {
			adapterObserver = createDataSetObserver();
			adapter.registerDataSetObserver(adapterObserver);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (adapter != null && adapterObserver != null) {
			adapter.unregisterDataSetObserver(adapterObserver);
			adapterObserver = null;
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (getChildCount() == 0) return;
		// The first child must be a RadioButtonControl; widening applies only when it draws on the
		// right and the group wraps its content.
		boolean isRtl = ((RadioButtonControl) getChildAt(0)).isRtl();
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp.width != ViewGroup.LayoutParams.WRAP_CONTENT || !isRtl) return;

		// Uses sizes from the last layout, so when nothing has been laid out yet the width stays 0
		// and the method returns below.
		int width = getWidth();
		int height = getHeight();

		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			width = Math.max(width, child.getWidth());
			height = Math.max(height, child.getHeight());
		}

		if (width == 0) return;
		// Fixes the group width to its widest child, e.g. group 200 with children 180 and 232
		// gives 232.
		lp.width = width;
		setMeasuredDimension(width, getHeight());
		setLayoutParams(lp);
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		if (!isInEditMode() && state != null && state instanceof QueuedSavedState) {
			QueuedSavedState ss = (QueuedSavedState) state;
			// Polls in the order onSaveInstanceState offers: checked hash first, then the
			// superclass state.
			int hash = (Integer) ss.poll();
			restoreChecked(hash);
			Parcelable superState = (Parcelable) ss.poll();
			super.onRestoreInstanceState(superState);
		} else super.onRestoreInstanceState(state);
	}

	@Override
	public Parcelable onSaveInstanceState() {
		if (isInEditMode()) return super.onSaveInstanceState();
		QueuedSavedState state = new QueuedSavedState();
		state.offer(getCheckedItemHash());
		state.offer(super.onSaveInstanceState());
		return state;
	}

	/**
	 * Moves the observer from the old adapter to the new one and rebuilds at once; null keeps the
	 * existing children.
	 */
	public void setAdapter(SpinnerAdapter adapter) {
		if (this.adapter != null && adapterObserver != null) {
			this.adapter.unregisterDataSetObserver(adapterObserver);
			adapterObserver = null;
		}

		this.adapter = adapter;
		if (adapter != null) {
			adapterObserver = createDataSetObserver();
			this.adapter.registerDataSetObserver(adapterObserver);
			rebuildChildren();
		}
	}

	public void setCheckedChangeListener(RadioGroup.OnCheckedChangeListener checkedChangeListener) {
		// Goes through the override below so the stored field and the superclass listener stay the
		// same.
		this.setOnCheckedChangeListener(checkedChangeListener);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		for (int i = 0; i < getChildCount(); i++) {
			View view = getChildAt(i);
			view.setEnabled(enabled);
		}
	}

	@Override
	public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
		this.checkedChangeListener = checkedChangeListener;
		super.setOnCheckedChangeListener(checkedChangeListener);
	}

	private static class AdapterDataObserver extends DataSetObserver {
		private final RadioGroupControl radioGroup;

		public AdapterDataObserver(RadioGroupControl radioGroup) {
			this.radioGroup = radioGroup;
		}

		@Override
		public void onChanged() {
			super.onChanged();
			RadioGroupControl.onAdapterChanged(radioGroup);
		}
	}
}

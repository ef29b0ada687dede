/*
 * A radio group that keeps its checked button id in savedCheckedId when it is detached and
 * reattached, and across saved instance state. The id is captured on detach and on save, read back
 * from the bundle on restore, and applied again on attach. When nothing was saved, it falls back
 * to defaultCheckedId.
 */
package eu.pelravex.base.mobilebanking.ui.base.form.items;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class eRadioGroupView extends RadioGroup {

    public int savedCheckedId = -1;

    @Override
    public void check(int id) {
	savedCheckedId = id;
	checking = true;
	super.check(id);
	checking = false;
    }

    public eRadioGroupView(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    public int getSavedCheckedId() {
	return savedCheckedId;
    }

    public int defaultCheckedId = -1;
    public boolean checking = false;

    @Override
    public void onAttachedToWindow() {
	super.onAttachedToWindow();
	if (savedCheckedId != -1) {
	    // When neither id was set, both are -1, and check(-1) clears the selection in RadioGroup.
	    check(savedCheckedId);
	} else {
	    check(defaultCheckedId);
	}
    }

    @Override
    protected void onDetachedFromWindow() {
	savedCheckedId = getCheckedRadioButtonId();
	super.onDetachedFromWindow();
    }

    @Override
    public Parcelable onSaveInstanceState() {
	Parcelable superState = super.onSaveInstanceState();
	Bundle bundle = new Bundle();
	bundle.putParcelable("SuperState", superState);
	// Saving also updates savedCheckedId, and the key named FocusIndex holds the checked button
	// id.
	int selectedId = savedCheckedId = getCheckedRadioButtonId();
	bundle.putInt("FocusIndex", selectedId);
	return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
	Bundle bundle = (Bundle) state;
	Parcelable superState = bundle.getParcelable("SuperState");
	super.onRestoreInstanceState(superState);
	savedCheckedId = bundle.getInt("FocusIndex");
    }

    public void setDefaultSelectedButtonId(int aDefaultSelectedButtonId) {
	defaultCheckedId = aDefaultSelectedButtonId;
    }

    /**
     * Returns selected radiobutton index
     * 
     * @return index of checked radiobutton or -1 if none of buttons is selected
     */
    public int getCheckedIndex() {
	// Returns the child's position rather than its id, by comparing each child's id with the
	// checked id. It returns -1 when nothing is checked or no child matches.
	int radioButtonCount = getChildCount();
	int checkedId = getCheckedRadioButtonId();
	for(int i = 0; i < radioButtonCount ; ++i) {
	    if(getChildAt(i).getId() == checkedId) {
		return i;
	    }
	}
	return -1;
    }

}

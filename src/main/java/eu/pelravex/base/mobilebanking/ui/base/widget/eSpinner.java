/*
 * Extends a spinner so setSelection notifies the item-selected listener even when the position
 * does not change, and marks adapters of two known types as unselected when given
 * INVALID_POSITION. The last requested position is kept in selectedPosition, saved in a Bundle
 * beside the base state and replayed through setSelection on restore. A Runnable set with
 * setAcionOnItemClick replaces the normal click.
 */
package eu.pelravex.base.mobilebanking.ui.base.widget;

import app.to.HtmlSpinnerItem;
import app.to.SpinnerItem;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

/**
 * Custom implementation of spinner.
 * Notifies the item selected listener also when the same position is selected again.
 */
public class eSpinner extends Spinner {

    /**
     * Last value passed to setSelection, INVALID_POSITION included; this, not the base selection,
     * is what gets saved.
     */
    public int selectedPosition = -1;
    public Runnable itemClickAction = null;
    public boolean restoringState = false;
    public static final String SUPER_STATE_KEY = "SUPER_STATE_BUNDLE_TAGENBNJKRTNRJT";
    public static final String ACTUAL_POSITION_KEY = "ACTUAL_POSITION_BUNDLE_TAGBFDEBIWNFWE";

    public eSpinner(Context aContext) {
        super(aContext);
    }

    public eSpinner(Context aContext, AttributeSet aAttrs) {
        super(aContext, aAttrs);
    }

    public eSpinner(Context aContext, AttributeSet aAttrs, int aDefStyle) {
        super(aContext, aAttrs, aDefStyle);
    }

    public void setAdaptersUnselected(boolean aUnselected) {
        SpinnerAdapter adapter = getAdapter();
        // The two adapter checks are independent; adapters of any other type are left untouched.
        if (adapter instanceof SpinnerItem.SpinnerAdapter2) {
            ((SpinnerItem.SpinnerAdapter2) adapter).setUnselected(aUnselected);
        }
        if (adapter instanceof HtmlSpinnerItem.HtmlSpinnerAdapter) {
            ((HtmlSpinnerItem.HtmlSpinnerAdapter) adapter).setUnselected(aUnselected);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable aState) {
        if (aState != null) {
            // Any non-null state is taken to be the Bundle built by onSaveInstanceState.
            Bundle temp = (Bundle) aState;
            super.onRestoreInstanceState(temp.getParcelable(SUPER_STATE_KEY));
            restoringState = true;
            int position = temp.getInt(ACTUAL_POSITION_KEY);
            // Goes through the overridden setSelection, so a saved -1 marks the adapters
            // unselected and an unchanged position still notifies the listener.
            setSelection(position);
        } else {
            super.onRestoreInstanceState(aState);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUPER_STATE_KEY, parcelable);
        bundle.putInt(ACTUAL_POSITION_KEY, selectedPosition);
        return bundle;
    }

    @Override
    public boolean performClick() {
        // With an action set, it runs instead of the base click, so the dropdown does not open,
        // and the click is reported as handled.
        if (itemClickAction == null) {
            return super.performClick();
        } else {
            itemClickAction.run();
            return true;
        }
    }

    public void setAcionOnItemClick(Runnable aRun) {
        itemClickAction = aRun;
    }

    /**
     * @param aPosition Position to be selected.
     */
    @Override
    public void setSelection(int aPosition) {
        // Read before any change so it can be compared with the request; if 3 is selected and
        // setSelection(3) is called, the listener is invoked by hand with position 3.
        int currentPosition = getSelectedItemPosition();
        if (aPosition == AdapterView.INVALID_POSITION) {
            // an invalid position only marks the adapters as unselected
            setAdaptersUnselected(true);
        } else {
            setAdaptersUnselected(false);
            super.setSelection(aPosition);
        }
        selectedPosition = aPosition;
        if (currentPosition == aPosition) {
            // WHEN SELECTION IS CALLED WITH THE SAME NUMBER, SUPER CLASS DO NOTHING. BUT
            // SOMETIMES THE
            // NOTIFICIATION IS NEEDED.
            OnItemSelectedListener listener = getOnItemSelectedListener();
            if (listener != null) {
                listener.onItemSelected(this, getSelectedView(), aPosition, getSelectedItemId());
            }
        }
    }
}

/*
 * Adds a partly checked state to a CheckBox, shown through an extra drawable state attribute.
 * setChecked always clears the partiallyChecked flag, and only setPartiallyChecked sets it, after
 * unchecking first, so these methods never leave partial and checked both on. The flag is saved
 * and restored alongside the superclass state in a Bundle.
 */
package eu.pelravex.base.mobilebanking.ui.base.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import eu.pelravex.mobilebanking.R;

public class ThreeStateCheckbox extends CheckBox {

    public boolean partiallyChecked;

    /**
     * Merged into the drawable state while partly checked, so a state list drawable can pick a
     * distinct image for it.
     */
    public final static int[] PARTIALLY_CHECKED_DRAWABLE_STATE = { R.attr.default_state_partially_checked };

    public static final String SUPER_STATE_KEY = "SUPER_STATE_BUNDLE_TAGSDOISDUDHUIWELSD";
    public static final String PARTIALLY_CHECKED_KEY = "PARTIALLY_CHECKED_BUNDLE_TAGSDOISDUDHUIWELSD";

    public ThreeStateCheckbox(final Context aContext) {
        super(aContext);
    }

    public ThreeStateCheckbox(final Context aContext, final AttributeSet aAttrSet) {
        super(aContext, aAttrSet);
    }

    public ThreeStateCheckbox(final Context aContext, final AttributeSet aAttrSet, final int aDefStyle) {
        super(aContext, aAttrSet, aDefStyle);
    }

    public boolean isPartiallyChecked() {
        return partiallyChecked;
    }

    @Override
    public int[] onCreateDrawableState(final int aAdditionalSpace) {
        // One extra slot is requested from the superclass so mergeDrawableStates has room for the
        // partial attribute.
        final int[] lDrawableState = super.onCreateDrawableState(aAdditionalSpace + 1);

        if (partiallyChecked) {
            View.mergeDrawableStates(lDrawableState, PARTIALLY_CHECKED_DRAWABLE_STATE);
        }
        return lDrawableState;
    }

    @Override
    public void onRestoreInstanceState(final Parcelable aState) {
        if (aState == null) {
            super.onRestoreInstanceState(aState);
        } else {
            Bundle lBundle = (Bundle) aState;
            // The superclass state is restored first and the flag second, because setChecked
            // clears the flag and would otherwise undo it.
            super.onRestoreInstanceState(lBundle.getParcelable(SUPER_STATE_KEY));
            if (lBundle.getBoolean(PARTIALLY_CHECKED_KEY)) {
                setPartiallyChecked();
            }
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable lSuperState = super.onSaveInstanceState();
        Bundle lBundle = new Bundle();
        lBundle.putParcelable(SUPER_STATE_KEY, lSuperState);
        lBundle.putBoolean(PARTIALLY_CHECKED_KEY, partiallyChecked);
        return lBundle;
    }

    @Override
    public void setChecked(final boolean aChecked) {

        super.setChecked(aChecked);
        partiallyChecked = false;
        refreshDrawableState();
    }

    public void setPartiallyChecked() {
        // setChecked(false) clears partiallyChecked, so the flag must be set after it. The
        // drawable state is then refreshed to show it.
        setChecked(false);
        partiallyChecked = true;
        refreshDrawableState();
    }
}

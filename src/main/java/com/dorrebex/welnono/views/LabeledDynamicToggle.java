/*
 * A labeled Boolean input whose input area is inflated from the toggle layout, which holds a
 * switch and a description text. The value is read live from the switch's checked state, and
 * saving or restoring custom state is handed to the switch itself. Child views are looked up by ID
 * on every call, not cached.
 */
package com.dorrebex.welnono.views;

import app.ui.forms.Switchable;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LabeledInput;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrebex.android.welnono.R;

public class LabeledDynamicToggle extends LabeledInput<LinearLayout, Boolean> implements Switchable {

    public LabeledDynamicToggle(Context context) {
        this(context, null);
    }

    public LabeledDynamicToggle(Context context, AttributeSet attrs) {
        // Falls back to the labeledDynamicToggleStyle theme attribute for default styling.
        this(context, attrs, R.attr.labeledDynamicToggleStyle);
    }

    public LabeledDynamicToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getInputResourceId() {
        return R.layout.input_toggle;
    }

    public TextView getDescriptionView() {
        return getInputView()
                .findViewById(R.id.toggle_description);
    }

    @Override
    public boolean isChecked2() {
        // Unboxes getValue; it boxes the switch's primitive isChecked result, so it is never null
        // and this cannot throw.
        return getValue();
    }

    public CompoundButton getSwitchView() {
        return getInputView().findViewById(R.id.toggle);
    }

    @Override
    public Parcelable saveCustomState() {
        return getSwitchView().onSaveInstanceState();
    }

    @Override
    public void restoreCustomState(Parcelable parcelable) {
        getSwitchView().onRestoreInstanceState(parcelable);
    }

    @Override
    public Boolean getValue() {
        return getSwitchView().isChecked();
    }

    @Override
    public String getDescription() {
        return (String) getDescriptionView().getText();
    }

    @Override
    public void setDescription(String desc) {
        getDescriptionView().setText(desc);
    }

    @Override
    public void setSwitchValue(boolean value) {
        getSwitchView().setChecked(value);
    }
}

/*
 * Adapts a labeled form item built around a CompoundButton to the Checkable and Switchable
 * contracts. Each checked-state read goes isChecked, then isChecked2, then getValue, then the
 * button's own state. Each write goes setChecked, then setSwitchValue, then the button. A subclass
 * overriding getValue or setSwitchValue therefore changes every path at once. The description is
 * the button's own text.
 */
package eu.pelravex.android.finance.forms.items;

import app.ui.forms.Switchable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.CompoundButton;

/**
 * A base to create labeled items backed by a {@link CompoundButton}.
 */
public abstract class BaseLabeledCompoundButton
        extends BaseLabeledTextView<CompoundButton, Boolean> implements Switchable, Checkable {

    public BaseLabeledCompoundButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isChecked2() {
        // Unboxes the Boolean from getValue, so an override of getValue must not return null.
        return getValue();
    }

    @Override
    public String getDescription() {
        return getInputView().getText()
            .toString();
    }

    @Override
    public boolean isChecked() {
        return isChecked2();
    }

    @Override
    public Boolean getValue() {
        return getInputView().isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        setSwitchValue(checked);
    }

    @Override
    public void setDescription(String description) {
        getInputView().setText(description);
    }

    @Override
    public void setSwitchValue(boolean value) {
        getInputView().setChecked(value);
    }

    @Override
    public void toggle() {
        // Flips the state through isChecked and setChecked, so it follows any override of either.
        setChecked(!isChecked());
    }

}

/*
 * Combo box form item that shows its choices either as a classic spinner or as a radio group,
 * chosen by the mode string. createInputView first builds the shared adapter and fills it with the
 * item values and options, and only then builds the view, because the radio control reads that
 * adapter through ComboBoxAdapterProvider. Selections from either control go back through
 * updateValue. In the other direction, selectValue maps a value to an adapter position, and
 * setAccountNames swaps the item list while keeping the current choice when it is still present.
 */
package app.forms.fields;

import android.content.Context;
import android.text.TextUtils;
import android.view.LabeledInput;
import android.view.ViewGroup;

import app.forms.combo.RadioComboControl;
import app.forms.combo.SpinnerComboControl;
import app.forms.combo.SpinnerItemAdapter;
import app.forms.combo.TextSpinnerAdapter;
import app.ui.forms.AdapterSelection;
import app.ui.forms.KeyValuePair;

import eu.pelravex.android.finance.forms.R;
import eu.pelravex.android.finance.forms.items.LabeledRadioGroup;
import eu.pelravex.android.finance.forms.items.LabeledSpinner;
import eu.pelravex.android.finance.view.RadioGroupControl;

import java.util.List;

public class ComboBoxItem extends app.forms.combo.ComboBoxItem {
    public TextSpinnerAdapter adapter;

    public TextSpinnerAdapter getRadioAdapter(Context context) {
        // CLASSIC mode uses the platform simple spinner row. Any other mode, RADIO included, uses
        // the radio row layout.
        int resource = TextUtils.equals(mode, "CLASSIC") ? android.R.layout.simple_spinner_item : R.layout.radio_item_view;
        SpinnerItemAdapter adapter = new SpinnerItemAdapter(context, resource);
        adapter.setDropDownViewResource(com.dorrebex.android.welnono.R.layout.spinner_item_dropdown_view);
        return adapter;
    }

    public LabeledInput createClassicSpinner(ViewGroup parent){
        final SpinnerComboControl spinnerControl = new SpinnerComboControl(new ContextFactory(this), getHint());
        LabeledSpinner<KeyValuePair<String>> spinner = spinnerControl.createView(parent);
        // The listener is attached after the view exists, so each selection in the spinner is
        // routed to updateValue.
        spinnerControl.listener = this::updateValue;
        bindSpinnerInput(spinner);
        final String fieldId = field.getId();
        spinner.getInputView().setContentDescription(fieldId);
        return spinner;
    }

    public LabeledInput createRadioGroup(ViewGroup parent){
        // The provider hands this item's already filled adapter to the radio control instead of
        // letting it build its own.
        RadioComboControl control = new RadioComboControl(new ComboBoxAdapterProvider(this));
        LabeledRadioGroup radioGroup = (LabeledRadioGroup) control.createView(parent);
        control.listener = this::updateValue;

        RadioGroupControl radioGroupControl = (RadioGroupControl) radioGroup.getInputView();
        radioGroupControl.setContentDescription(field.getId());
        bindSpinnerInput(radioGroup);
        return radioGroup;
    }

    @Override
    public LabeledInput createInputView(ViewGroup parent) {
        // The adapter has to be assigned before either builder runs, because
        // ComboBoxAdapterProvider and the static accessors return this field. The cast holds
        // because getRadioAdapter always creates a SpinnerItemAdapter.
        this.adapter = getRadioAdapter(parent.getContext());
        ((SpinnerItemAdapter) adapter).setItems(itemValues.getItems(), options);

        // Any mode other than CLASSIC or RADIO ends in unsupportedMode.
        if (mode.equals("CLASSIC")) return createClassicSpinner(parent);
        else if (mode.equals("RADIO")) return createRadioGroup(parent);
        return unsupportedMode(parent);
    }

    /**
     * Always throws IllegalArgumentException. The LabeledInput return type only lets
     * createInputView return its result directly.
     */
    public LabeledInput unsupportedMode(ViewGroup parent){
        throw new IllegalArgumentException("DF_COMBOBOX: Unknown mode.");
    }

    @Override
    public void selectValue(String value) {
        int position = adapter.indexOfValue(value);
        // a value missing from the adapter clears the selection and the stored value
        if (position == -1) {
            // Only the classic spinner can force an empty selection. A radio group gets only the
            // -1 position passed to setPosition below.
            if (getView() instanceof LabeledSpinner) {
                ((LabeledSpinner) getView()).getInputView().forceNoSelection();
            }

            storeValue(null);
        }

        ((AdapterSelection) getView()).setPosition(position);
    }

    @Override
    public void setAccountNames(List<String> accountNames) {
        // The stored value is read before the items are replaced, so it can be looked up again in
        // the new list. For example, if the stored name is missing from the new names,
        // indexOfValue gives -1 and selectValue stores null.
        String selectedValue = getStoredValue();
        adapter.setItems(accountNames, options);
        selectValue(selectedValue);
    }

    /**
     * Both static accessors ignore the context and return the adapter built in createInputView, so
     * they yield null before it has run.
     */
    public static TextSpinnerAdapter radioAdapterOf(ComboBoxItem comboBox, Context context) {
        return comboBox.adapter;
    }

    public static TextSpinnerAdapter classicAdapterOf(ComboBoxItem comboBox, Context context) {
        return comboBox.adapter;
    }
}

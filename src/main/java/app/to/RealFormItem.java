/*
 * Handles a numeric entry field whose text is parsed as a double, with empty or unparsable text
 * giving NaN. The value field holds the last parsed or set number; a watcher installed by
 * initViews reparses after each edit, shows help on a real change, validates and only then
 * notifies the RealChangeListener. Programmatic writes go through setValueInternal, which detaches
 * the watchers registered via addTextWatcher so the write does not look like user input, and
 * optionally validates. Validators form a lazily created list reduced by validateValue to one
 * error; the required rule fails while the value is NaN and the range rule checks the bounds given
 * to setRange.
 */
package app.to;

import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;

import app.dynamicmenu.ActivityController;
import app.util3.AmountFormatter;
import app.util3.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class RealFormItem extends FormItem implements ItemActionHandler {

    public EditText editText;

    public List<RealValidator> validators;

    public RealChangeListener realChangeListener;

    /**
     * NaN stands for no value; isMandatory and the required rule test exactly this.
     */
    public double value = Double.NaN;

    /**
     * Starts at 0 and matters only once setRange adds rangeValidator; a NaN bound turns that side
     * off.
     */
    public double minValue;

    public double maxValue;

    public RangeRealValidator rangeValidator = new RangeRealValidator();

    public RequiredRealValidator requiredValidator = new RequiredRealValidator();

    /**
     * Mirrors the watchers attached through addTextWatcher so setValueInternal can detach and
     * reattach them; watchers added directly on editText are not in this list.
     */
    public ArrayList<TextWatcher> textWatchers = null;

    public RealFormItem(ActivityController context, String aLabelText, int aItemID) {
        this(context, aLabelText, aItemID, R.layout.pelravex_item_real);
    }

    public RealFormItem(ActivityController context, String aLabelText, int aItemID, int aLayoutResID) {
        super(context, aLabelText, aItemID, aLayoutResID);
        // Replaces a null label with an empty string before initViews uses it for the label view
        // and the landscape hint.
        label = (aLabelText == null) ? "" : aLabelText;
        initViews();
    }

    @Override
    public String getText() {
        return editText.getText().toString();
    }

    @Override
    public Object getValue() {
        return parseValue();
    }

    @Override
    public boolean isMandatory() {
        // True when a number is present; RequiredRealValidator reports the empty-field error when
        // this is false.
        return !Double.isNaN(value);
    }

    @Override
    public boolean isEnabled() {
        return editText.isEnabled();
    }

    @Override
    public void removeMandatoryValidator() {
        removeValidator(requiredValidator);
        // Revalidates the stored value so an empty-field error goes away at once.
        validationError = validateValue(value);
    }

    @Override
    public void setEnabled(boolean aEnable) {
        editText.setEnabled(aEnable);
        // Clears both focus flags so a disabled field cannot take focus by keyboard or by touch.
        editText.setFocusable(aEnable);
        editText.setFocusableInTouchMode(aEnable);
    }

    @Override
    public void setHint(String aHintValue) {
        this.hint = aHintValue;
        editText.setHint(aHintValue);
    }

    @Override
    public void setContextMenuListener(View.OnCreateContextMenuListener aListener) {
        editText.setOnCreateContextMenuListener(aListener);
    }

    @Override
    public void onValidate() {
        onRefresh();
    }

    /**
     * Selects the whole text whenever the edit text gains focus
     */
    @Override
    public void onReset() {
        // Replaces any listener set through setFocusChangeListener, since a view holds a single
        // focus listener.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View aV, boolean aHasFocus) {
                if (aHasFocus) {
                    EditText editText1 = (EditText) aV;
                    editText1.setSelection(0, editText1.getText().length());
                }
            }
        });
    }

    /**
     * Adds a validator at position.
     *
     * @param aIndex     position to add at
     * @param aValidator the validator to be added
     */
    public void addValidatorAt(int aIndex, RealValidator aValidator) {
        if (validators == null) {
            validators = new ArrayList<RealValidator>();
        }
        // Ignores duplicates, so running addMandatoryValidator twice keeps one required rule.
        if (validators.contains(aValidator)) {
            return;
        }

        validators.add(aIndex, aValidator);
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Add a validator for this item.
     *
     * @param aValidator the validator to be added
     * @return true if validator is added or already present, otherwise false
     */
    public boolean addValidator(RealValidator aValidator) {
        if (validators == null) {
            validators = new ArrayList<RealValidator>();
        }
        if (validators.contains(aValidator)) {
            return true;
        }

        return validators.add(aValidator);
    }

    @Override
    public void refresh() {
        editText.requestFocus();
    }

    public void initViews() {
        labelView = (TextView) view.findViewById(R.id.item_real_label);
        setLabel(label);
        editText = (EditText) view.findViewById(R.id.item_real_edit_text);
        // In landscape the hint shows the stored hint or, without one, the label; a label "Amount"
        // with no hint gives the hint "Amount".
        if (activity.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            String hint = this.hint;
            if (hint != null) {
                editText.setHint(hint);
            } else {
                editText.setHint(label);
            }
        }
        // show the current value in the newly found edit text
        setValue(value);
        editText.setId(itemId);
        // Only afterTextChanged does work, so parsing sees the finished text.
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editText == null) {
                    return;
                }

                double newValue = parseValue();
                // Double.compare treats NaN as equal to NaN, so going from empty text to an
                // unparsable "-" is no change and shows no help; it does tell 0.0 from -0.0.
                if (Double.compare(newValue, value) != 0) {
                    showHelp();
                    value = newValue;
                }

                // Validation runs after every edit, and the listener hears only values that pass:
                // with setRange(1, 10), typing "12" stores 12 but notifies nobody.
                validationError = validateValue(newValue);
                if (validationError == null) {
                    RealChangeListener listener = realChangeListener;
                    if (listener != null) {
                        listener.onRealChanged(newValue, itemId);
                    }
                }
            }
        };

        addTextWatcher(watcher);
    }

    public void setRealChangeListener(RealChangeListener aOnRealChanged) {
        this.realChangeListener = aOnRealChanged;
    }

    /**
     * "12.5" gives 12.5, "1e3" gives 1000.0, while "", "-" and "abc" give NaN.
     */
    public double parseValue() {
        String text = getText();
        double value = Double.NaN;
        if (text.length() > 0) {
            try {
                value = Double.parseDouble(text);
            } catch (NumberFormatException nfe) {
            }
        }
        return value;
    }

    public double getMinValue() {
        return this.minValue;
    }

    public double getMaxValue() {
        return this.maxValue;
    }

    @Override
    public void onRefresh() {
        editText.setSelectAllOnFocus(true);
    }

    public void addTextWatcher(TextWatcher aWatcher) {
        if (null == textWatchers) {
            textWatchers = new ArrayList<TextWatcher>();
        }
        textWatchers.add(aWatcher);
        // Also attaches the watcher to the field, so only watchers added here are silenced by
        // setValueInternal.
        editText.addTextChangedListener(aWatcher);
    }

    public void removeTextWatcher(TextWatcher aWatcher) {
        if (null != textWatchers) {
            int p = textWatchers.indexOf(aWatcher);
            // Only the first matching entry is dropped from the list.
            if (p >= 0) {
                textWatchers.remove(p);
            }
        }
        editText.removeTextChangedListener(aWatcher);
    }

    @Override
    public void addMandatoryValidator() {
        // Inserted at index 0 so it is checked before the range rule, then the stored value is
        // revalidated.
        addValidatorAt(0, requiredValidator);
        validationError = validateValue(value);
    }

    /**
     * Removes validator at given index.
     *
     * @param aIndex index to remove
     */
    public void removeValidatorAt(int aIndex) {
        if (validators == null) {
            return;
        }

        // aIndex must be a valid position, otherwise ArrayList throws IndexOutOfBoundsException.
        validators.remove(aIndex);
    }

    /**
     * Remove validator if it matches the one passed as parameter.
     *
     * @param aValidator the validator to remove
     * @return true if validator is removed, false otherwise
     */
    public boolean removeValidator(RealValidator aValidator) {
        if (validators == null) {
            return false;
        }

        return validators.remove(aValidator);
    }

    @Override
    public void reset() {
        // Clears value first; setText("") then fires the watchers, which parse "" to NaN and
        // validate, so the required rule can report an error right after a reset.
        value = Double.NaN;
        editText.setText("");
    }

    public void setRange(double aMinValue, double aMaxValue) {
        // Either bound may be NaN to leave that side open, e.g. setRange(0, NaN) only checks the
        // minimum; when both are numbers, a maximum below the minimum throws.
        if (!Double.isNaN(aMinValue) && !Double.isNaN(aMaxValue)) {
            if (aMaxValue < aMinValue) {
                throw new IllegalArgumentException();
            }
        }
        minValue = aMinValue;
        maxValue = aMaxValue;
        // Added only once because addValidator ignores duplicates; later calls just change the
        // bounds and revalidate.
        addValidator(rangeValidator);
        validationError = validateValue(value);
    }

    public void setFocusChangeListener(View.OnFocusChangeListener aListener) {
        // Replaces the select-all listener that onReset installs.
        editText.setOnFocusChangeListener(aListener);
    }

    /**
     * Sets the value and shows it in the edit text, with the cursor at the end.
     *
     * @param aValue value to be set
     */
    public void setValueText(double aValue) {
        value = aValue;
        // String.valueOf writes Java's double text, e.g. 5 becomes "5.0" and 1e7 becomes "1.0E7",
        // both of which parseValue reads back to the same number.
        String text = (Double.isNaN(aValue)) ? "" : String.valueOf(aValue);
        editText.setText(text);

        Editable editable = editText.getText();
        editText.setSelection(editable.length());
    }

    @Override
    public eFormItemType getFormItemType() {
        return eFormItemType.FormItem_Real;
    }

    /**
     * Sets the real value of the item.
     *
     * @param aValue the new value.
     */
    public void setValue(double aValue) {
        setValueInternal(aValue, true);
    }

    public final void setValueInternal(double aValue, boolean aRunValidator) {
        // With registered watchers, they are detached first so the setText inside setValueText
        // does not reparse, show help or notify the RealChangeListener, then reattached in list
        // order; without any, the text is written and optionally validated the same way.
        if (textWatchers != null) {
            for (TextWatcher watcher : textWatchers) {
                editText.removeTextChangedListener(watcher);
            }
            setValueText(aValue);
            if (aRunValidator) {
                validationError = validateValue(aValue);
            }
            for (TextWatcher watcher : textWatchers) {
                editText.addTextChangedListener(watcher);
            }
        } else {
            setValueText(aValue);
            if (aRunValidator) {
                validationError = validateValue(aValue);
            }
        }
    }

    /**
     * Sets the real value of the item without running the validators.
     *
     * @param aValue the new value.
     */
    public void setValueSilently(double aValue) {
        setValueInternal(aValue, false);
    }

    public void setSelectAllOnFocus(boolean aSelectAllOnFocus) {
        editText.setSelectAllOnFocus(aSelectAllOnFocus);
    }

    /**
     * Goes through all validators and returns the error if any
     *
     * @param aNewValue the real number to validate
     */
    public eValidationError validateValue(double aNewValue) {
        // With no list, nothing is validated and applyValidationError is not called.
        if (validators == null) {
            return null;
        }

        eValidationError error = null;
        // A priority-0 result ends the loop; a priority-1 result is kept only if nothing was
        // chosen before, so a priority-1 result followed by a priority-0 one yields the latter,
        // and other priorities are ignored.
        for (RealValidator validator : validators) {
            eValidationError validationError1 = validator.validate(aNewValue, itemId);
            if (validationError1 != null) {
                if (validationError1.getPriority() == 0) {
                    error = validationError1;
                    break;
                } else if (validationError1.getPriority() == 1) {
                    if (error == null) {
                        error = validationError1;
                    }
                }
            }
        }
        // Called with null too when every validator passes.
        applyValidationError(error);
        return error;
    }

    public interface RealValidator {

        eValidationError validate(double aDouble, int formItemId);
    }

    public interface RealChangeListener {

        void onRealChanged(double aNewValue, int formItemId);
    }

    public class RequiredRealValidator implements RealValidator {

        /**
         * Returns an error when no value has been entered
         */
        @Override
        public eValidationError validate(double aNewDouble, int aFormItemId) {
            // Checks the stored value field, not aNewDouble; every caller in this class sets value
            // before validating, so both agree.
            if (!isMandatory()) {
                String text = ResourceUtils.getFormattedString(R.string.FORM_ITEM_EMPTY_ERROR, getLabel());
                return new eValidationError(text, RealFormItem.this);
            }
            return null;
        }

    }

    public class RangeRealValidator implements RealValidator {

        /**
         * Test whether the given value is in predefined range.
         *
         * @param aNewDouble the real number to be tested.
         * @return null if the value is in range, otherwise the error.
         */
        @Override
        public eValidationError validate(double aNewDouble, int aFormItemId) {
            // An empty field passes the range rule, leaving emptiness to the required rule.
            if (Double.isNaN(aNewDouble)) {
                return null;
            }

            if (!Double.isNaN(minValue)) {
                double min = minValue;
                // With setRange(1, 10), the value 0.5 gives the FORM_ITEM_REAL_MIN message with
                // the label and the formatted 1; the minimum is tested first, so only one bound is
                // ever reported.
                if (min > aNewDouble) {
                    String minString = AmountFormatter.formatDefault(min);
                    String text = ResourceUtils.getFormattedString(R.string.FORM_ITEM_REAL_MIN, getLabel(), minString);
                    return new eValidationError(text, RealFormItem.this);
                }
            }

            if (!Double.isNaN(maxValue)) {
                double max = maxValue;
                if (max < aNewDouble) {
                    String maxString = AmountFormatter.formatDefault(max);
                    String text = ResourceUtils.getFormattedString(R.string.FORM_ITEM_REAL_MAX, getLabel(), maxString);
                    return new eValidationError(text, RealFormItem.this);
                }
            }
            return null;
        }
    }

}

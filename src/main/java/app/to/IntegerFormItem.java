/*
 * Provides a form field whose EditText holds an optional integer. Every text change goes through
 * the watcher added in bindViews: it parses the text, keeps integerValue in step, shows help on
 * change, runs the validator list and notifies the change listener when no error results. Values
 * set from code go through setValueInternal, which detaches the tracked text watchers while the
 * text is replaced, so those watchers stay silent. Validation ranks errors by priority as the
 * date-time item does, and always redraws the error state when validators exist.
 */
package app.to;

import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dynamicmenu.ActivityController;
import app.util3.ResourceUtils;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;

import java.util.ArrayList;
import java.util.List;

public class IntegerFormItem extends FormItem implements ItemActionHandler {

    public EditText editText;
    /**
     * Last parsed value; null when the text is empty or not a valid int.
     */
    public Integer integerValue;
    /**
     * Optional bounds set by setRange and checked by RangeValidator; null means no bound on that
     * side.
     */
    public Integer minValue;
    public Integer maxValue;
    public List<IntegerValidator> validators;
    public RangeValidator rangeValidator = new RangeValidator();
    public RequiredIntegerValidator requiredValidator = new RequiredIntegerValidator();
    public IntegerChangeListener changeListener;

    /**
     * Watchers added through addTextWatcher are recorded here so setValueInternal can detach and
     * reattach them; watchers added straight to editText are not tracked.
     */
    public ArrayList<TextWatcher> textWatchers = null;

    public IntegerFormItem(ActivityController aContext, String aLabelText, int aItemID) {
        this(aContext, aLabelText, aItemID, R.layout.pelravex_item_integer);
    }

    public IntegerFormItem(ActivityController aContext, String aLabelText, int aItemID, int resID) {
        super(aContext, aLabelText, aItemID, resID);
        // A null label becomes an empty string before bindViews uses it as label text and possibly
        // as hint.
        label = aLabelText != null ? aLabelText : ""; //$NON-NLS-1$
        bindViews();
    }

    /**
     * Funkcja włącza EditText
     *
     * @param aEnable <code>true</code> jeżeli komponent ma się włączyć lub <code>false</code> jeżeli ma się wyłączyć
     */
    @Override
    public void setEnabled(boolean aEnable) {
        editText.setEnabled(aEnable);
        editText.setFocusable(aEnable);
        editText.setFocusableInTouchMode(aEnable);
    }

    @Override
    public boolean isEnabled() {
        return editText.isEnabled();
    }

    /**
     * Funkcja ustawiająca Label na wartość przekazaną do dodania komponentu.
     */
    public void bindViews() {
        labelView = (TextView) view.findViewById(R.id.item_integer_label);
        setLabel(label);
        editText = (EditText) view.findViewById(R.id.item_integer_edit_text);

        // In landscape the hint, or the label when no hint is set, is shown inside the field.
        if (activity.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (hint != null) {
                editText.setHint(hint);
            } else {
                editText.setHint(label);
            }
        }
        // Runs before the watcher is added and while textWatchers is still null, so the initial
        // text is set without help or listener calls.
        setValue(integerValue);
        editText.setId(itemId);
        addTextWatcher(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
            }

            @Override
            public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editText != null) {
                    // Text that fails to parse gives null here, so integerValue becomes null and
                    // validate sees null.
                    Integer newValue = parseValue();
                    if (integerValue != null) {
                        // Help is shown only when the parsed value differs; typing 5 and then 05
                        // keeps integerValue at 5 and shows nothing.
                        if (!integerValue.equals(newValue)) {
                            showHelp();
                            integerValue = newValue;
                        }
                    } else {
                        // dlatego ze moze byc pusta wartosc
                        showHelp();
                        integerValue = newValue;
                    }
                    // Validation runs on every edit even when the value is unchanged, and the
                    // listener also receives null when no validator objects.
                    validationError = validate(newValue);
                    if (validationError == null && changeListener != null) {
                        changeListener.onChanged(newValue, itemId);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        editText.setSelectAllOnFocus(true);
    }

    @Override
    public void onValidate() {
        // Validating therefore also turns on select-all on focus.
        onRefresh();
    }

    @Override
    public void onReset() {
        // Replaces any focus listener on the field, including one set by setFocusListener, since a
        // view keeps only one.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View aView, boolean aIsFocused) {
                if (aIsFocused) {
                    EditText lEditText = (EditText) aView;
                    lEditText.setSelection(0, lEditText.getText().length());
                }
            }
        });
    }

    public void setFocusListener(View.OnFocusChangeListener aListener) {
        editText.setOnFocusChangeListener(aListener);
    }

    /**
     * Funkcja czyści komponent
     */
    @Override
    public void reset() {
        // Clearing goes through the watcher, so integerValue becomes null and validation and the
        // listener run.
        editText.setText("");
    }

    /**
     * Funkcja ustawiajaca wartosc
     *
     * @param aValue - wartość do wpisania
     */
    public void setTextValue(Integer aValue) {
        // integerValue is updated before the text, so a watcher that fires finds the value
        // unchanged and skips showHelp; the cursor then moves after the last character.
        integerValue = aValue;
        editText.setText(aValue != null ? String.valueOf(aValue) : ""); //$NON-NLS-1$
        editText.setSelection(editText.getText().length());
    }

    /**
     * Funkcja ustawiajaca wartosc
     *
     * @param aValue - wartość do wpisania
     */
    public void setValue(Integer aValue) {
        setValueInternal(aValue, true);
    }

    /**
     * Funkcja ustawiajaca wartosc, bez wywoływania walidacji
     *
     * @param aValue
     */
    public void setValueSilently(Integer aValue) {
        setValueInternal(aValue, false);
    }

    /**
     * Watchers are detached around the text change and validation and reattached in the same
     * order; when aRunValidation is false the previous validationError is kept.
     */
    public final void setValueInternal(Integer aValue, boolean aRunValidation) {
        if (textWatchers != null) {
            for (TextWatcher textWatcher : textWatchers) {
                editText.removeTextChangedListener(textWatcher);
            }
            setTextValue(aValue);
            if (aRunValidation) {
                validationError = validate(aValue);
            }
            for (TextWatcher textWatcher : textWatchers) {
                editText.addTextChangedListener(textWatcher);
            }
        } else {
            setTextValue(aValue);
            if (aRunValidation) {
                validationError = validate(aValue);
            }
        }
    }

    /**
     * Funkcja pobiera String z EditText i przerabia na liczbę. W wypadku nie udanej konwersji zwraca null.
     *
     * @return liczba z EditText lub null przy nie udanej konwersji
     */
    public Integer parseValue() {
        // Empty text gives null without parsing. Out-of-range or non-digit text makes parseInt
        // throw, which is swallowed, so 12a or 99999999999 also give null.
        String lValueText = getText();
        Integer lValue = null;
        if (lValueText.length() > 0) {
            try {
                lValue = Integer.parseInt(lValueText);
            } catch (Throwable t) {
                // lValue is supposed to be null here
            }
        }
        return lValue;
    }

    @Override
    public Object getValue() {
        return parseValue();
    }

    /**
     * getter for textbox's text - use it only in case you really need access to the raw text from textbox, otherwise it's highly recommended to use
     * parsed value - getValue()
     *
     * @see IntegerFormItem#getValue()
     */
    @Override
    public String getText() {
        return editText.getText().toString();
    }

    /**
     * Funkcja ustawiająca zakres liczb jakie można wpisać do pola tekstowego
     *
     * @param aMinValue najmniejsza liczba jaką można wpisać do pola tekstowego
     * @param aMaxValue największa liczba jaką można wpisać do pola tekstowego
     */
    public void setRange(Integer aMinValue, Integer aMaxValue) {
        // Throws IllegalArgumentException only when both bounds are given and max is below min;
        // equal bounds allow a single value.
        if (aMinValue != null && aMaxValue != null) {
            if (aMaxValue < aMinValue) {
                throw new IllegalArgumentException();
            }
        }
        minValue = aMinValue;
        maxValue = aMaxValue;
        // rangeValidator is added once; later calls only change the bounds and revalidate the
        // stored value.
        addValidator(rangeValidator);
        validationError = validate(integerValue);
    }

    public static Integer getMinValue(IntegerFormItem aItem) {
        return aItem.minValue;
    }

    public static Integer getMaxValue(IntegerFormItem aItem) {
        return aItem.maxValue;
    }

    public int getMinValueInt() {
        // Unboxes minValue, so it throws NullPointerException when no lower bound is set.
        return minValue;
    }

    public int getMaxValueInt() {
        // Unboxes maxValue, so it throws NullPointerException when no upper bound is set.
        return maxValue;
    }

    /**
     * Funkcja ustawiająca na textBox hinta
     *
     * @param aHint wartość ustawianego textBoxa
     */
    @Override
    public void setHint(String aHint) {
        hint = aHint;
        editText.setHint(aHint);
    }

    public void addTextWatcher(TextWatcher aWatcher) {
        if (textWatchers == null) {
            textWatchers = new ArrayList<TextWatcher>();
        }

        textWatchers.add(aWatcher);
        editText.addTextChangedListener(aWatcher);
    }

    public void removeTextWatcher(TextWatcher aWatcher) {
        if (textWatchers != null) {
            int lIndexOfWatcher = textWatchers.indexOf(aWatcher);
            if (lIndexOfWatcher >= 0) {
                textWatchers.remove(lIndexOfWatcher);
            }
        }
        editText.removeTextChangedListener(aWatcher);
    }

    /**
     * Funkcja zwracająca typ formItema
     *
     * @return typ formItema
     */
    @Override
    public eFormItemType getFormItemType() {
        return eFormItemType.FormItem_Integer;
    }

    /**
     * Funkcja dodaje wymagalność
     */
    @Override
    public void addMandatoryValidator() {
        // Index 0 puts the required check before any range check.
        addValidatorAt(0, requiredValidator);
        validationError = validate(integerValue);
    }

    /**
     * Funkcja usuwa wymagalność
     */
    @Override
    public void removeMandatoryValidator() {
        removeValidator(requiredValidator);
        validationError = validate(integerValue);
    }

    @Override
    public boolean isMandatory() {
        // True when the text has two or more characters, or one character that parsed to a number.
        // 7 gives true; a lone minus sign gives false because it parses to null; -x gives true
        // because only its length counts.
        return getText().length() > 1 || getText().length() == 1 && integerValue != null;
    }

    /**
     * aIndex must lie between 0 and the list size; a validator already present is ignored.
     */
    public void addValidatorAt(int aIndex, IntegerValidator aValidator) {
        if (validators == null) {
            validators = new ArrayList<IntegerValidator>();
        }
        if (!validators.contains(aValidator)) {
            validators.add(aIndex, aValidator);
        }
    }

    /**
     * Returns true also when the validator was already present.
     */
    public boolean addValidator(IntegerValidator aValidator) {
        if (validators == null) {
            validators = new ArrayList<IntegerValidator>();
        }
        if (!validators.contains(aValidator)) {
            return validators.add(aValidator);
        }
        return true;
    }

    public void removeValidatorAt(int aIndex) {
        if (validators == null) {
            return;
        }
        validators.remove(aIndex);
    }

    public boolean removeValidator(IntegerValidator aValidator) {
        if (validators == null) {
            return false;
        }
        return validators.remove(aValidator);
    }

    /**
     * Priority 0 wins at once; otherwise the first priority 1 error is kept; other priorities are
     * skipped. isMandatory is evaluated for each validator from the current text, not from
     * aNewValue. The result, null included, is always drawn when the list exists.
     */
    public eValidationError validate(Integer aNewValue) {
        eValidationError lStrongestError = null;
        if (validators != null) {
            for (IntegerValidator lValidator : validators) {
                eValidationError lError = lValidator.validate(isMandatory(), aNewValue, itemId);
                if (lError == null) {
                    continue;
                }
                int lErrorLevel = lError.getPriority();
                if (lErrorLevel == 0) {
                    lStrongestError = lError;
                    break;
                } else if (lErrorLevel == 1) {
                    if (lStrongestError == null) {
                        lStrongestError = lError;
                    }
                }
            }
            applyValidationError(lStrongestError);
        }
        return lStrongestError;
    }

    /**
     * Funkcja ustawia fokus na polu tekstowym.
     */
    @Override
    public void refresh() {
        editText.requestFocus();
    }

    public static interface IntegerValidator {
        public eValidationError validate(boolean aHasValue, Integer aNewInteger, int aFormItemId);
    }

    public class RangeValidator implements IntegerValidator {
        /**
         * Builds the maximum error from the label and the current maxValue.
         */
        public final eValidationError createMaxError() {
            String lMessage = ResourceUtils.getFormattedString(R.string.FORM_ITEM_INTEGER_MAX, getLabel(), String.valueOf(getMaxValue(IntegerFormItem.this)));
            return new eValidationError(lMessage, IntegerFormItem.this);
        }

        @Override
        public eValidationError validate(boolean aHasValue, Integer aNewInteger, int aFormItemId) {
            String lMessage;
            // A null value with non-empty text means the text did not parse, for example an
            // out-of-range number, and gets the maximum message; empty text passes.
            if (aNewInteger == null) {
                if (aHasValue) {
                    return createMaxError();
                }
                return null;
            }
            // Bounds are inclusive: with range 1..10, 0 gets the minimum message and 11 the
            // maximum one, while 1 and 10 pass.
            if (getMinValue(IntegerFormItem.this) != null && minValue > aNewInteger) {
                lMessage = ResourceUtils.getFormattedString(R.string.FORM_ITEM_INTEGER_MIN, getLabel(), String.valueOf(minValue));
                return new eValidationError(lMessage, IntegerFormItem.this);
            }
            if (maxValue != null && maxValue < aNewInteger) {
                return createMaxError();
            }
            return null;
        }
    }

    public class RequiredIntegerValidator implements IntegerValidator {
        @Override
        public eValidationError validate(boolean aHasValue, Integer aNewInteger, int aFormItemId) {
            // Reports an error when isMandatory was false, that is for empty text or a single
            // character that does not parse.
            if (!aHasValue) {
                String lMessage = ResourceUtils.getFormattedString(R.string.FORM_ITEM_EMPTY_ERROR, getLabel());
                return new eValidationError(lMessage, IntegerFormItem.this);
            }
            return null;
        }
    }

    public void setIntegerChangeListener(IntegerChangeListener aOnIntegerChanged) {
        changeListener = aOnIntegerChanged;
    }

    @Override
    public void setContextMenuListener(View.OnCreateContextMenuListener aListener) {
        editText.setOnCreateContextMenuListener(aListener);
    }

    public void setSelectAllOnFocusEnabled(boolean aSelectAllOnFocus) {
        editText.setSelectAllOnFocus(aSelectAllOnFocus);
    }

    public static interface IntegerChangeListener {
        /**
         * aItemId is the form item id, which bindViews also uses as the EditText id.
         */
        public void onChanged(Integer aNewInteger, int aItemId);
    }
}

/*
 * Builds a labelled text form field around an EditText, with an icon that opens a dialog showing
 * the recorded text, and checks the text against an ordered list of validators. Text set in code
 * goes through applyValue, which detaches the registered watchers, writes value and then the
 * EditText, and optionally validates. Typed text goes through the built-in watcher, which shows
 * help on a real change, validates, and notifies the listener only when no error is found.
 * validate picks one error by priority, applies it and stores it in validationError; length bounds
 * and the not-empty rule are validator objects added on demand.
 */
package app.to;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.config5.TextSettings;
import app.core.ConfigAccess;
import app.dynamicmenu.ActivityController;
import app.util3.ResourceUtils;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;

import java.util.ArrayList;
import java.util.List;

public class TextFormItem extends FormItem implements ItemActionHandler, EditTextAccess {
    public EditText editText;
    public TextChangedListener textChangedListener;
    public List<Validator> validators;
    /**
     * Single instances, so adding and removing them by identity works and the contains checks keep
     * each from being listed twice.
     */
    public LengthValidator lengthValidator = new LengthValidator();
    public NotEmptyValidator notEmptyValidator = new NotEmptyValidator();
    /**
     * Null means no bound; both are read by lengthValidator and set together through
     * setLengthRange.
     */
    public Integer minLength;
    public Integer maxLength;
    public ArrayList<InputFilter> filters = new ArrayList<InputFilter>();
    public String value;
    public ArrayList<TextWatcher> watchers = null;
    /**
     * Limit for the LengthFilter on typed input, separate from maxLength, which only drives
     * validation; -1 until setMaxLength is called.
     */
    public int inputMaxLength = -1;
    public ImageView showAllIcon;

    /**
     * Static read of the lower bound used by LengthValidator; null when no lower bound is set.
     */
    public static Integer getMinLength(TextFormItem aSource) {
        return aSource.minLength;
    }

    public static Integer getMaxLength(TextFormItem aSource) {
        return aSource.maxLength;
    }

    public TextFormItem(ActivityController aContext, String aLabelText, String aText, int aItemId) {
        this(aContext, aLabelText, aText, aItemId, getDefaultLayoutId());
    }

    public TextFormItem(ActivityController aContext, String aLabelText, String aText, int aItemId, int aLayoutId) {
        super(aContext, aLabelText, aItemId, aLayoutId);
        label = aLabelText == null ? "" : aLabelText;
        value = aText == null ? "" : aText;
        initViews();
    }

    public static int getDefaultLayoutId() {
        TextSettings config = ConfigAccess.getConfigByClass(TextSettings.class);
        return R.layout.pelravex_item_text_without_style;
    }

    public void initViews() {
        labelView = (TextView) view.findViewById(R.id.item_text_text_view);
        setLabel(label);
        editText = (EditText) view.findViewById(R.id.item_text_edit_text);
        showAllIcon = (ImageView) view.findViewById(R.id.item_text_show_all);

        if (activity.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (hint != null) {
                editText.setHint(hint);
            } else {
                editText.setHint(label);
            }
        }
        // validators is still null here, so this first validate returns null and applies nothing,
        // and the built-in watcher is not yet attached.
        setValue(value);
        editText.setId(itemId);
        addTextWatcher(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg) {
                if (editText != null) {
                    String aNewValue = getText();
                    if (TextFormItem.this.value != null) {
                        if (!TextFormItem.this.value.equals(aNewValue)) {
                            showHelp();
                            TextFormItem.this.value = aNewValue;
                        }
                    } else {
                        showHelp();
                        TextFormItem.this.value = aNewValue;
                    }
                    // The result is stored even when null, which replaces an earlier error in
                    // validationError; the listener hears about the text only when it passes.
                    validationError = validate(aNewValue);
                    if (validationError == null) {
                        if (textChangedListener != null) {
                            textChangedListener.onTextChanged(aNewValue, itemId);
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }
        });
        // The dialog shows value, titled with the label and using the theme's info icon attribute.
        showAllIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.getContext());
                builder.setTitle(label);
                builder.setMessage(value);
                builder.setIcon(ResourceUtils.getResourceIdFromAttr(activity.getContext(), R.attr.ic_dialog_info));
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        editText.setHint(hint);
    }

    /**
     * Writes value first so an attached watcher sees no change and shows no help, though it still
     * validates. The cursor moves to the end only while enabled.
     */
    @Override
    public void setText(CharSequence val) {
        value = val.toString();
        editText.setText(val);
        if (editText.isEnabled()) {
            editText.setSelection(editText.getText().length());
        }
    }

    public void setValueWithoutValidation(CharSequence val) {
        applyValue(val, false);
    }

    public void setValue(CharSequence val) {
        applyValue(val, true);
    }

    /**
     * With validateValue true, validation runs once here while watchers are detached, so the
     * result lands in validationError with no help or listener call. Example: with a 3..10 range,
     * setValue("ab") stores a minimum-length error, while setValueWithoutValidation("ab") leaves
     * the previous validationError unchanged.
     */
    public final void applyValue(CharSequence val, boolean validateValue) {
        if (watchers != null) {
            for (TextWatcher watcher : watchers) {
                editText.removeTextChangedListener(watcher);
            }
            setText(val);
            if (validateValue) {
                validationError = validate(val.toString());
            }
            for (TextWatcher watcher : watchers) {
                editText.addTextChangedListener(watcher);
            }
        } else {
            setText(val);
            if (validateValue) {
                validationError = validate(val.toString());
            }
        }
    }

    @Override
    public Object getValue() {
        return getText();
    }

    public void setRawInputType(int type) {
        editText.setRawInputType(type);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public final void _setTransformationMethod(TransformationMethod method) {
        editText.setTransformationMethod(method);
    }

    public void setIconVisible(boolean isEnabled) {
        if (isEnabled) {
            showAllIcon.setVisibility(View.VISIBLE);
        } else {
            showAllIcon.setVisibility(View.GONE);
        }
    }

    /**
     * True when the recorded value is non-empty; NotEmptyValidator relies on this and so checks
     * value, not the text it is passed.
     */
    @Override
    public boolean isMandatory() {
        return value.length() > 0 ? true : false;
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    @Override
    public String getText() {
        return editText.getText().toString();
    }

    /**
     * Copies the text straight into a new char array without building a String; the array has the
     * text's length, so no text gives an empty array.
     */
    public char[] getTextChars() {
        Editable text = editText.getText();
        char[] result = new char[text.length()];
        text.getChars(0, result.length, result, 0);
        return result;
    }

    public int getTextLength() {
        return editText.getText().length();
    }

    /**
     * Keeps the watcher in the list as well as on the EditText so applyValue can detach it during
     * programmatic updates.
     */
    @Override
    public void addTextWatcher(TextWatcher watcher) {
        if (watchers == null) {
            watchers = new ArrayList<TextWatcher>();
        }
        watchers.add(watcher);
        editText.addTextChangedListener(watcher);
    }

    public void removeTextWatcher(TextWatcher watcher) {
        if (watchers != null) {
            int index = watchers.indexOf(watcher);
            if (index >= 0) {
                watchers.remove(index);
            }
        }
        editText.removeTextChangedListener(watcher);
    }

    public TextView getTextView() {
        return labelView;
    }

    @Override
    public boolean isEnabled() {
        return editText.isEnabled();
    }

    public void setOnTextChangedListener(TextChangedListener aOnTextChanged) {
        textChangedListener = aOnTextChanged;
    }

    @Override
    public void addFilter(InputFilter filter) {
        filters.add(filter);
        updateFilters();
    }

    public void clearFilters() {
        filters.clear();
        updateFilters();
    }

    private void updateFilters() {
        InputFilter[] filtersArray = filters.toArray(new InputFilter[filters.size()]);
        editText.setFilters(filtersArray);
    }

    @Override
    public void reset() {
        setText("");
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        editText.setEnabled(isEnabled);
        editText.setFocusable(isEnabled);
        editText.setFocusableInTouchMode(isEnabled);
        // Disabling also collapses the selection to the start so no highlighted range remains.
        if (!isEnabled)
            editText.setSelection(0, 0);
    }

    @Override
    public void setContextMenuListener(View.OnCreateContextMenuListener aListener) {
        editText.setOnCreateContextMenuListener(aListener);
    }

    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    public void setKeyListener(KeyListener listener) {
        editText.setKeyListener(listener);
    }

    public void setSelectAllOnFocus(boolean selectAllOnFocus) {
        editText.setSelectAllOnFocus(selectAllOnFocus);
    }

    /**
     * onValidate and onRefresh only turn on select-all-on-focus; onReset instead installs a focus
     * listener that selects all text, replacing any listener from setOnFocusChangeListener.
     */
    @Override
    public void onValidate() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        editText.setSelectAllOnFocus(true);
    }

    @Override
    public void onReset() {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    EditText t = (EditText) v;
                    t.setSelection(0, t.getText().length());
                }
            }
        });
    }

    /**
     * Only limits typing through a filter; it adds no validator and leaves maxLength untouched.
     */
    public void setMaxLength(int maxLength) {
        inputMaxLength = maxLength;
        addFilter(new InputFilter.LengthFilter(inputMaxLength));
    }

    /**
     * Null means no bound on that side, and a maximum below the minimum throws. The length
     * validator is added once and the current value is checked at once, so an error can appear
     * before any typing. Example: with value "ab", setLengthRange(3, 10) gives a minimum-length
     * error and setLengthRange(null, 1) a maximum error.
     */
    public void setLengthRange(Integer minLength, Integer maxLength) {
        if ((minLength != null) && (maxLength != null) && (maxLength.intValue() < minLength.intValue()))
            throw new IllegalArgumentException();
        this.minLength = minLength;
        this.maxLength = maxLength;
        addValidatorIfAbsent(lengthValidator);
        validationError = validate(value);
    }

    @Override
    public void refresh() {
        editText.requestFocus();
    }

    @Override
    public eFormItemType getFormItemType() {
        return eFormItemType.FormItem_Text;
    }

    /**
     * Walks validators in list order: the first priority-0 error wins at once, otherwise the first
     * priority-1 error is kept, and errors of any other priority are skipped. Example: priorities
     * 1, 2, 0 yield the third error; 2, 1, 1 yield the second. With no validator list, null is
     * returned and nothing is applied.
     */
    public eValidationError validate(String text) {
        eValidationError result = null;
        if (validators != null) {
            for (Validator v : validators) {
                eValidationError newError = v.validate(text, itemId);
                if (newError != null) {
                    if (newError.getPriority() == 0) {
                        result = newError;
                        break;
                    }
                    if ((newError.getPriority() == 1) && (result == null))
                        result = newError;
                }
            }
            applyValidationError(result);
        }
        return result;
    }

    /**
     * Returns true both when already present and when added; the inner validators don't override
     * equals, so for them the check is by identity.
     */
    public boolean addValidatorIfAbsent(Validator aValidator) {
        if (validators == null) {
            validators = new ArrayList<Validator>();
        }
        if (validators.contains(aValidator)) {
            return true;
        }
        return validators.add(aValidator);
    }

    /**
     * Ignores a validator already in the list; an index below 0 or above the list size throws.
     */
    public void addValidator(int aIndex, Validator aValidator) {
        if (validators == null) {
            validators = new ArrayList<Validator>();
        }
        if (validators.contains(aValidator)) {
            return;
        }
        validators.add(aIndex, aValidator);
    }

    /**
     * Index 0 makes the emptiness check run first, so a priority-0 error from it stops the loop
     * before the other validators run.
     */
    @Override
    public void addMandatoryValidator() {
        addValidator(0, notEmptyValidator);
        validationError = validate(value);
    }

    @Override
    public void removeMandatoryValidator() {
        removeValidator(notEmptyValidator);
        validationError = validate(value);
    }

    /**
     * An out-of-range index throws; neither removal method re-validates, so validationError keeps
     * its last value until the next validate.
     */
    public void removeValidatorAt(int aIndex) {
        if (validators == null) {
            return;
        }
        validators.remove(aIndex);
    }

    public boolean removeValidator(Validator aValidator) {
        if (validators == null) {
            return false;
        }
        return validators.remove(aValidator);
    }

    public interface Validator {
        eValidationError validate(String text, int itemId);
    }


    public static interface TextChangedListener {
        public void onTextChanged(String text, int itemId);
    }

    /**
     * Ignores text and itemId and checks the recorded value through isMandatory, so value must be
     * updated before validate runs, as setText and the watcher both do.
     */
    public class NotEmptyValidator implements Validator {

        @Override
        public eValidationError validate(String text, int itemId) {
            eValidationError result = null;
            if (!isMandatory()) {
                String errorText = ResourceUtils.getFormattedString(R.string.FORM_ITEM_EMPTY_ERROR, getLabel());
                result = new eValidationError(errorText, TextFormItem.this);
            }
            return result;
        }
    }

    /**
     * Null or empty text counts as length 0, and the lower bound is checked first. Example with
     * min 3 and max 10: "ab" fails the minimum, 11 characters fail the maximum, 3 to 10 characters
     * pass.
     */
    public class LengthValidator implements Validator {

        @Override
        public eValidationError validate(String text, int itemId) {
            eValidationError result = null;
            int length = 0;
            if (!TextUtils.isEmpty(text)) {
                length = text.length();
            }
            if ((getMinLength(TextFormItem.this) != null) && (minLength.intValue() > length)) {
                String errorText = ResourceUtils.getFormattedString(R.string.FORM_ITEM_TEXT_MIN, getLabel(), String.valueOf(minLength));
                result = new eValidationError(errorText, TextFormItem.this);
            } else if ((maxLength != null) && (maxLength.intValue() < length)) {
                String errorText = ResourceUtils.getFormattedString(R.string.FORM_ITEM_CURRENCY_MAX, getLabel(), String.valueOf(maxLength));
                result = new eValidationError(errorText, TextFormItem.this);
            }
            return result;
        }
    }
}

/*
 * Phone number text field. createInputView builds a LabeledEditText with phone input and a length
 * filter from MAX_LENGTH, copies each text change into updateValue, and registers a phone
 * validator plus minimum and maximum length validators. onAllowEmptyChanged switches all three
 * validators together, so it needs createInputView to have run first. onValueChanged writes the
 * stored value back into the edit text.
 */
package app.forms.fields;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.forms.widgets.FormViews;
import app.format.EmptyTextWatcher;
import app.validation3.MaxLengthValidator;
import app.validation3.MinLengthValidator;

import com.dorrebex.welnono.items.annotations.ItemField;

import eu.pelravex.android.finance.forms.items.ItemInputTypes;
import eu.pelravex.android.finance.forms.items.LabeledEditText;

import app.model.PropertyEvent;

/**
 * Pole numeru telefonu.
 */
public class PhoneField extends TextItem<LabeledEditText> {
    @ItemField("MIN_LENGTH")
    protected Integer minLength = 0;
    @ItemField("MAX_LENGTH")
    protected Integer maxLength = Integer.MAX_VALUE;

    @Deprecated
    @ItemField("EMPTY_DEFAULT_VALUE")
    protected String emptyDefaultValue = "";

    @ItemField("HINT")
    protected String hint;

    public MinLengthValidator minLengthValidator;
    public MaxLengthValidator maxLengthValidator;

    @NonNull
    public LabeledEditText createEditText(ViewGroup parent) {
        return new LabeledEditText(parent.getContext());
    }


    public MaxLengthValidator createMaxLengthValidator(LabeledEditText view) {
        return new MaxLengthValidator(view, maxLength);
    }

    public MinLengthValidator createMinLengthValidator(LabeledEditText view) {
        return new MinLengthValidator(view, minLength);
    }
    @Override
    public LabeledEditText createInputView(ViewGroup parent) {
        final LabeledEditText ret = createEditText(parent);

        if (maxLength != null) {
            // Limits typing at the keyboard level, in addition to the maximum length validator
            // registered below.
            ret.inputView.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        }

        ret.inputView.setInputType(InputType.TYPE_CLASS_PHONE);

        ret.inputView.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit stores the whole current text.
                updateValue(ret.getValue().toString());

            }
        });
        // The phone validator is stored by the base class as inputValidator, which
        // onAllowEmptyChanged switches along with the two length validators.
        setupValidator(ret, ItemInputTypes.PHONE);
        minLengthValidator = addValidator(ret, createMinLengthValidator(ret), ItemInputTypes.PHONE);
        maxLengthValidator = addValidator(ret, createMaxLengthValidator(ret), ItemInputTypes.PHONE);
        FormViews.setHint(ret.inputView, emptyDefaultValue);
        FormViews.setHint(ret.inputView, hint);

        ret.inputView.setContentDescription(field.getId());
        return ret;
    }

    @Override
    public void onValueChanged(PropertyEvent fieldPropertyType, String value) {
        // setText fires the text watcher, which passes the same text back to updateValue.
        getView().getInputView().setText(value);
    }

    @Override
    public String getTypeId() {
        return "PHONE";
    }

    @Override
    public View buildView(ViewGroup parent) {
        return createInputView(parent);
    }

    @Override
    public void onAllowEmptyChanged(PropertyEvent fieldPropertyType, Boolean value) {
        // true turns off all three validators; false or null leaves them on.
        boolean checked = !Boolean.TRUE.equals(value);
        inputValidator.setEnabled(checked);
        minLengthValidator.setEnabled(checked);
        maxLengthValidator.setEnabled(checked);
    }
}

/*
 * Dynamic form text box whose behaviour comes from definition fields: length limits, hint,
 * numeric-only, password, multiline, optional PESEL validator and input blocking.
 * `createInputView` builds the edit text, applies the keyboard and length settings, and mirrors
 * every keystroke into the item value through `updateValue`. It then registers validators with the
 * form engine: a separate PESEL validator when that algorithm is selected, plus one group holding
 * the input, minimum-length and maximum-length checks. The group is kept in `itemValidator` so
 * that `onAllowEmptyChanged` can switch it on or off later. Property events can set the text and
 * the input blocking after the view exists.
 */
package com.dorrebex.welnono.items;

import app.model.PropertyEvent;
import app.forms.fields.TextItem;
import app.forms.widgets.FormViews;
import app.validation2.InputValidator;
import app.text.input.NoOpTextWatcher;
import app.validation2.ValidatorGroup;
import app.validation3.MaxLengthValidator;
import app.validation3.MinLengthValidator;

import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorrebex.android.welnono.R;
import com.dorrebex.welnono.fields.Property;
import com.dorrebex.welnono.items.annotations.ItemField;
import com.dorrebex.welnono.items.annotations.ItemPropertyChange;

import eu.pelravex.android.finance.forms.items.ItemInputTypes;
import eu.pelravex.android.finance.forms.items.LabeledEditText;

public class TextBoxDynamicItem extends TextItem<LabeledEditText> {

    public enum ValidationAlgorithm {
        NONE,
        PESEL
    }

    @ItemField("MAX_LENGTH")
    protected Integer maxLength = Integer.MAX_VALUE;
    @ItemField("MIN_LENGTH")
    protected Integer minLength = 0;

    @ItemField("HINT")
    protected String hint;
    @ItemField("INFO_TEXT")
    protected String infoText2;

    @ItemField("NUMBERS_ONLY")
    protected Boolean numbersOnly = false;
    @ItemField("PASSWORD")
    protected Boolean password = false;
    @ItemField("MULTILINE")
    protected Boolean multiline = false;
    @ItemField("VALIDATION_ALGORITHM")
    protected ValidationAlgorithm validationAlgorithm = ValidationAlgorithm.NONE;
    @ItemField("BLOCK_INPUT")
    protected Boolean blockInput = false;

    /**
     * Writes the current flag in both directions. `true` removes focusability and the cursor so
     * the text cannot be edited; `false` restores them.
     */
    public final void applyBlockInput(LabeledEditText textbox) {
        textbox.getInputView().setFocusableInTouchMode(!blockInput);
        textbox.getInputView().setFocusable(!blockInput);
        textbox.getInputView().setCursorVisible(!blockInput);
    }

    @Override public String getTypeId() {
        return "TEXTBOX";
    }

    public MaxLengthValidator createLengthHandler(LabeledEditText inputView) {
        return new MaxLengthValidator(inputView, maxLength);
    }

    public MinLengthValidator createMinLengthHandler(LabeledEditText inputView) {
        return new MinLengthValidator(inputView, minLength);
    }

    /**
     * The error message is built lazily and names the field by its hint text, read from the view
     * when the message is needed.
     */
    public InputValidator createPeselValidator(LabeledEditText inputView) {
        InputValidator pesel = new InputValidator(inputView);
        pesel.setContext(ItemInputTypes.TEXT);
        pesel.messageFactory = (vg, vc) -> inputView.getContext().getString(R.string.PAGE_DYNAMIC_FORM_INVALID_PESEL, inputView.getHintText());

        return pesel;
    }

    @Override public LabeledEditText createView(ViewGroup parent) {
        LabeledEditText view = super.createView(parent);
        // Blocking is applied only after the base view is built, because it needs the inner input
        // view to exist.
        applyBlockInputState(view);
        return view;
    }


    public MaxLengthValidator textWatcher;
    public MinLengthValidator textBoxFilter;
    public ValidatorGroup<CharSequence> itemValidator;

    @Override public LabeledEditText createInputView(ViewGroup vg) {
        LabeledEditText view = new LabeledEditText(vg.getContext());
        EditText inputView = view.getInputView();
        configureEditText(inputView);
        // Each text change is pushed into the item value immediately, so the stored value always
        // matches what is typed.
        inputView.addTextChangedListener(new NoOpTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateValue(s.toString());
            }
        });

        // The PESEL validator is registered on its own, outside `itemValidator`. Disabling that
        // group through allow-empty therefore does not turn this one off.
        if (validationAlgorithm == ValidationAlgorithm.PESEL) {
            formContext.getEngine().addValidator(view, createPeselValidator(view));
        }

        ItemInputTypes inputType = ItemInputTypes.TEXT;

        inputValidator = createInputValidator(view);
        inputValidator.setContext(inputType);
        textBoxFilter = createMinLengthHandler(view);
        textBoxFilter.setContext(inputType);
        textWatcher = createLengthHandler(view);
        textWatcher.setContext(inputType);

        // Order in the group is input check, minimum length, maximum length. The whole group is
        // registered with the engine as one unit.
        itemValidator = new ValidatorGroup<>(inputValidator);
        itemValidator.add(textBoxFilter);
        itemValidator.add(textWatcher);

        formContext.getEngine().addValidator(view, itemValidator);

        FormViews.setHint(inputView, hint);
        // The field id doubles as the content description of the input.
        inputView.setContentDescription(field.getId());

        return view;
    }

    public void configureInputs(LabeledEditText inputView, ValidatorGroup<CharSequence> validator, ItemInputTypes inputType) {
        //no op
    }

    @ItemPropertyChange(Property.BLOCK_INPUT)
    public void onBlockInputChanged(PropertyEvent event, Boolean value) {
        // A null property value counts as unblocked.
        blockInput = value != null ? value : false;
        applyBlockInput(getView());
    }

    @Override
    public void onValueChanged(PropertyEvent event, String value) {
        // Setting the text also fires the watcher above, so the value is written back through
        // `updateValue`.
        getView().getInputView().setText(value);
    }

    public void applyBlockInputState(LabeledEditText inputView) {
        // Only `true` needs work here, since a new view is editable by default.
        if (blockInput) {
            applyBlockInput(inputView);
        }
    }

    public final void configureEditText(EditText editText) {
        if (maxLength != null) {
            // With the default limit of `Integer.MAX_VALUE` the filter exists but never trims
            // anything. A configured limit of 10 cuts input at 10 characters, in addition to the
            // `MaxLengthValidator`.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // Flags are ORed onto the class. For example, text with password and multiline set gives
        // `TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD | TYPE_TEXT_FLAG_MULTI_LINE`.
        int inputType = numbersOnly ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT;

        if (password) {
            inputType |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        if (multiline) {
            inputType |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            editText.setSingleLine(false);
        }
        editText.setInputType(inputType);

        if (password) {
            // Masking is set after `setInputType`, so that call cannot replace it.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        // This path goes straight to `createInputView` and does not pass through `createView`, so
        // `applyBlockInputState` is not applied here.
        return createInputView(parent);
    }

    @Override
    public void onAllowEmptyChanged(PropertyEvent event, Boolean newValue) {
        // Allowing empty input disables the whole group, length checks included. itemValidator
        // exists only after createInputView, so this must not run earlier.
        itemValidator.setEnabled(!newValue);
    }
}

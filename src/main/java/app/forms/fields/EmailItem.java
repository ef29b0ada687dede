/*
 * E-mail text field: each edit goes to updateValue, and the view gets an e-mail keyboard, an
 * optional length cap, a hint and a group of input, minimum-length, maximum-length and pattern
 * validators registered with the form engine. onAllowEmptyChanged switches that whole group, and
 * validatorChain is set only in createInputView.
 */
package app.forms.fields;

import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import app.model.PropertyEvent;
import app.forms.widgets.FormViews;
import app.format.EmptyTextWatcher;
import app.validation2.ValidatorGroup;
import app.ui.forms.InputViewHolder;
import app.validation3.MaxLengthValidator;
import app.validation3.MinLengthValidator;
import app.validation3.PatternValidator;
import app.validation3.ValidationPatterns;
import app.validation3.Validator;

import com.dorrebex.android.welnono.R;
import com.dorrebex.welnono.items.annotations.ItemField;

import eu.pelravex.android.finance.forms.items.ItemInputTypes;
import eu.pelravex.android.finance.forms.items.LabeledEditText;

/**
 * Obsługa pola e-mail
 *
 */
public class EmailItem extends TextItem<LabeledEditText> {
    @ItemField("MIN_LENGTH")
    protected Integer minLength = 0;

    @ItemField("MAX_LENGTH")
    protected Integer maxLength = Integer.MAX_VALUE;
    @ItemField("HINT")
    protected String hint;
    public MaxLengthValidator maxLengthValidator;
    public MinLengthValidator minLengthValidator;
    public PatternValidator formatValidator;
    public ValidatorGroup<CharSequence> validatorChain;

    @Override
    public LabeledEditText createInputView(ViewGroup parent) {
        LabeledEditText labeledEditText = new LabeledEditText(parent.getContext());
        labeledEditText.setLabel(label);
        // With the default Integer.MAX_VALUE the filter caps nothing in practice, and a null
        // maxLength skips the filter.
        if (maxLength != null) {
            labeledEditText.inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        labeledEditText.inputView.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        labeledEditText.inputView.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateValue(charSequence.toString());
            }
        });

        // Every validator gets the EMAIL context, and inputValidator is made here instead of
        // through setupValidator as DestinationAccountItem does.
        inputValidator = createInputValidator(labeledEditText);
        inputValidator.context = ItemInputTypes.EMAIL;
        minLengthValidator = createMinLengthValidator(labeledEditText);
        minLengthValidator.setContext(ItemInputTypes.EMAIL);
        maxLengthValidator = createMaxLengthValidator(labeledEditText);
        maxLengthValidator.setContext(ItemInputTypes.EMAIL);
        formatValidator = createFormatValidator(labeledEditText);
        formatValidator.context = ItemInputTypes.EMAIL;

        // inputValidator heads the group, followed by the minimum-length, maximum-length and
        // pattern checks.
        validatorChain = new ValidatorGroup<>(inputValidator);
        validatorChain.add(minLengthValidator);
        validatorChain.add(maxLengthValidator);
        validatorChain.add(formatValidator);

        // Only the group is passed to the engine; the single validators run through it.
        formContext.getEngine().addValidator(labeledEditText, validatorChain);
        FormViews.setHint(labeledEditText.inputView, hint);
        labeledEditText.inputView.setContentDescription(field.getId());

        return labeledEditText;
    }

    private MaxLengthValidator createMaxLengthValidator(LabeledEditText view) {
        return new MaxLengthValidator(view, maxLength);
    }

    private MinLengthValidator createMinLengthValidator(LabeledEditText view) {
        return new MinLengthValidator(view, minLength);
    }

    @Override
    public void onValueChanged(PropertyEvent event, String value) {
        getView().getInputView().setText(value);
    }

    @Override
    public String getTypeId() {
        return "EMAILBOX";
    }

    public static String getInvalidEmailMessage(InputViewHolder vh, Validator validator) {
        // Localised text with the field's hint text filled in.
        return vh.getInputView().getContext().getString(R.string.PAGE_DYNAMIC_FORM_INVALID_EMAIL, vh.getHintText());
    }

    /**
     * Tworzy validator formatu.
     *
     * @param inputView View kontrolki.
     * @return Validator.
     */
    public PatternValidator createFormatValidator(LabeledEditText inputView) {
        PatternValidator patternValidator = new PatternValidator(inputView, ValidationPatterns.Defaults.EMAIL);
        // Failure text for this check comes from EmailErrorMessages.
        patternValidator.messageFactory = new EmailErrorMessages(0);
        return patternValidator;
    }

    @Override
    public View buildView(ViewGroup parent) {
        return createInputView(parent);
    }

    @Override
    public void onAllowEmptyChanged(PropertyEvent event, Boolean value) {
        // Unlike DestinationAccountItem, this toggles the whole group and not only inputValidator;
        // a null value keeps it on.
        validatorChain.setEnabled(!Boolean.TRUE.equals(value));
    }
}

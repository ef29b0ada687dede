/*
 * Free-text destination account field: each edit flows into updateValue, and value changes from
 * the model are written back into the text box, with the validator and hint set up when the view
 * is built.
 */
package app.forms.fields;

import android.view.View;
import android.view.ViewGroup;

import app.model.PropertyEvent;
import app.forms.widgets.FormViews;
import app.format.EmptyTextWatcher;

import com.dorrebex.welnono.account.AccountHelper;
import com.dorrebex.welnono.items.annotations.ItemField;

import eu.pelravex.android.finance.forms.items.ItemInputTypes;
import eu.pelravex.android.finance.forms.items.LabeledEditText;

/**
 * Pole tekstowe numeru rachunku docelowego (DEST_ACCOUNT_TXT).
 */
public class DestinationAccountItem extends TextItem<LabeledEditText> {
    public AccountHelper accountHelper;

    @ItemField("HINT")
    protected String hint;

    @Override
    public LabeledEditText createInputView(ViewGroup parent) {
        LabeledEditText labeledEditText = new LabeledEditText(parent.getContext());
        // Runs on every edit, so the stored value follows the box character by character.
        labeledEditText.inputView.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateValue(charSequence.toString());
            }
        });
        setupValidator(labeledEditText, ItemInputTypes.TEXT);
        labeledEditText.inputView.setContentDescription(field.getId());
        FormViews.setHint(labeledEditText.inputView, hint);

        return labeledEditText;
    }

    @Override
    public void onValueChanged(PropertyEvent event, String value) {
        // setText also fires the watcher added in createInputView, which passes the same text on
        // to updateValue.
        getView().getInputView().setText(value);
    }

    @Override
    public String getTypeId() {
        return "DEST_ACCOUNT_TXT";
    }

    @Override
    public View buildView(ViewGroup parent) {
        return createInputView(parent);
    }

    @Override
    public void onAllowEmptyChanged(PropertyEvent event, Boolean value) {
        // Allowing empty input turns the validator off; a null value leaves it on.
        inputValidator.setEnabled(!Boolean.TRUE.equals(value));
    }
}

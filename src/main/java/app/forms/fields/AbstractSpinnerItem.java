/*
 * Spinner-based account picker: it builds a LabeledSpinner, applies emptyText and then hint
 * through FormViews, and forwards every spinner selection to onAccountSelected.
 */
package app.forms.fields;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import app.forms.widgets.FormViews;

import eu.pelravex.android.finance.forms.items.LabeledSpinner;
import eu.pelravex.android.finance.view.SpinnerControl;

/**
 * Pole wyboru rachunku oparte na LabeledSpinner.
 */
public abstract class AbstractSpinnerItem extends AbstractAccountComboItem<LabeledSpinner> {

    @Override
    public LabeledSpinner createInput(ViewGroup parent) {
        LabeledSpinner labeledSpinner = new LabeledSpinner<>(parent.getContext());
        FormViews.setSpinnerText((SpinnerControl) labeledSpinner.inputView, emptyText);
        FormViews.setSpinnerText((SpinnerControl) labeledSpinner.inputView, hint);
        return labeledSpinner;
    }

    @Override
    public void attachListeners(LabeledSpinner view) {
        view.getInputView().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the accountAdapter set on this spinner, which onAccountSelected
                // reads from.
                onAccountSelected(position);
            }

            // When nothing is selected, the stored value is left as it was.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

}

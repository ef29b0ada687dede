/*
 * Currency picker form item backed by a spinner. initialize takes the currency repository from the
 * form context, and createInputView needs it to load currencies either by FLAG or by LIST, build
 * the adapter and wire each spinner selection to updateValue with the chosen currency's code.
 * onValueChanged goes the other way: it resolves a stored code to an adapter position, or clears
 * the selection when the value is null. The allow-empty property only switches the input validator
 * on or off.
 */
package app.forms.fields;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import app.currency.CurrencyAdapter;
import app.currency.CurrencyRepository;
import app.model.FormField;
import app.model.PropertyEvent;
import app.parcel.CurrencyCode;
import app.util.HintUtils;

import com.dorrebex.datatypes.SeparatedList;
import com.dorrebex.welnono.items.annotations.ItemField;

import welnono.core.DynamicFormContext;

import eu.pelravex.android.finance.forms.items.ItemInputTypes;
import eu.pelravex.android.finance.forms.items.LabeledSpinner;
import eu.pelravex.android.finance.view.SpinnerControl;

import java.util.ArrayList;
import java.util.List;

public class CurrencyItem extends InputItem<String, LabeledSpinner> {
    /**
     * Used as the spinner prompt and also passed to HintUtils.setHint, ahead of the HINT value.
     */
    @ItemField("EMPTY_TEXT")
    @Deprecated
    protected String emptyText = "";

    @ItemField("HINT")
    protected String hint;
    /**
     * FLAG and LIST are exclusive. createInputView throws IllegalStateException when both are set.
     */
    @ItemField("FLAG")
    protected Integer flag;
    @ItemField("LIST")
    protected SeparatedList valueList;
    public CurrencyRepository currencyRepository;
    public CurrencyAdapter currencyAdapter;

    @Override
    public LabeledSpinner createInputView(ViewGroup parentView) {
        final LabeledSpinner view = new LabeledSpinner(parentView.getContext());
        if (flag != null && valueList != null) {
            throw new IllegalStateException(String.format("DF_CURRENCIES: %s : FLAG and LIST" +
                    " can not be together not null", field.getId()));
        }
        // FLAG is checked first. When neither FLAG nor LIST is set, setCurrencies receives null.
        List<CurrencyCode> currencies = flag != null ? currencyRepository.getCurrenciesByFlag(flag) :
                ((valueList != null) ? currencyRepository.getCurrencies(valueList.getItems()) : null);
        currencyAdapter = currencyRepository.createAdapter(parentView.getContext());
        currencyAdapter.setCurrencies(currencies);
        ((SpinnerControl) view.inputView).setAdapter(currencyAdapter);
        // The same adapter is given to both the inner spinner control and the labeled wrapper
        // view.
        view.setAdapter(currencyAdapter);

        ((SpinnerControl) view.inputView).setPrompt(emptyText);
        ((SpinnerControl) view.inputView).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is mapped back through the adapter, and only the currency's code
                // string is stored as the value.
                CurrencyCode currencyCode = currencyAdapter.getCurrencyAt(i);
                updateValue(currencyCode.getCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Validation is set up as a CURRENCIES input.
        setupValidator(view, ItemInputTypes.CURRENCIES);
        ((SpinnerControl) view.inputView).setContentDescription(field.getId());

        HintUtils.setHint((SpinnerControl) view.inputView, emptyText);
        // setHint is called with emptyText and then with hint, so hint is applied last.
        HintUtils.setHint((SpinnerControl) view.inputView, hint);

        return view;
    }

    @Override
    public String getValue() {
        return getStoredValue();
    }

    @Override
    public void onValueChanged(PropertyEvent propertyType, String value) {
        // A null value makes the spinner show no selection instead of keeping the last row.
        if (value == null) {
            getView().getInputView().forceNoSelection();

            return;
        }

        // The code is first resolved to a CurrencyCode, because the adapter is indexed by currency
        // objects and not by strings.
        CurrencyCode targetCurrencyCode = currencyRepository.getCurrency(value);
        int targetCurrencyPosition = currencyAdapter.indexOfCurrency(targetCurrencyCode);
        getView().setPosition(targetCurrencyPosition);
    }

    @Override
    public String getTypeId() {
        return "CURRENCIES";
    }

    @Override
    public List<String> getFieldIds() {
        return new ArrayList<>();
    }

    @Override
    public Class<String> getValueType() {
        return String.class;
    }

    @Override
    public void initialize(FormField field, DynamicFormContext formContext) {
        super.initialize(field, formContext);
        // createInputView uses this repository without a null check, so initialize has to run
        // first.
        currencyRepository = formContext.getCurrencyRepository();
    }

    @Override
    public void onAllowEmptyChanged(final PropertyEvent propertyType, Boolean allowEmpty) {
        // Validation stays on unless allowEmpty is exactly TRUE. A null allowEmpty keeps it
        // enabled.
        inputValidator.setEnabled(!Boolean.TRUE.equals(allowEmpty));
    }
}

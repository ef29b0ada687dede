/*
 * Amount field that only chooses its presenter: an AmountFormItem given the currency-symbol and
 * decimal flags as passed in.
 */
package app.forms.fields;

import com.dorrebex.welnono.items.BaseAmountDynamicItem;

import eu.pelravex.android.finance.forms.items.LabeledAmount;

/**
 * Pole kwotowe oparte na LabeledAmount.
 */
public class AmountItem extends BaseAmountDynamicItem<LabeledAmount> {
    @Override
    public AmountItemView<LabeledAmount> createPresenter(boolean showCurrencySymbol, boolean showDecimal) {
        return new AmountFormItem(showCurrencySymbol, showDecimal);
    }
}

/*
 * Builds a panel that holds a "from" and a "to" amount child item and attaches a range helper that
 * checks them against each other. Both range messages use the same money-range string, filled with
 * the two children's hint texts. The value is a Dictionary keyed by the two child ids and read
 * straight from their VALUE properties.
 */
package app.forms.fields;

import app.ui.forms.InputViewHolder;
import app.util2.ResourceUtils;
import app.forms.helpers.DateRangeHelper;

import android.view.LabeledInput;
import android.view.View;
import android.view.ViewGroup;

import com.dorrebex.android.welnono.R;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.welnono.fields.Property;

import eu.pelravex.android.finance.forms.items.LabeledPanel;

import java.math.BigDecimal;

public class AmountRangeItem extends AbstractTransferItem implements DateRangeHelper.RangeCallback<BigDecimal>{

	public DateRangeHelper<BigDecimal> rangeValidator;


	@Override
	public String getRangeErrorMessage(InputViewHolder<?, ? extends BigDecimal> fromHolder, InputViewHolder<?, ? extends BigDecimal> toHolder, BigDecimal minValue, BigDecimal maxValue) {
		// The hint texts name the two bounds in the message; minValue and maxValue are not used in
		// it.
		return ResourceUtils.getFormattedString(R.string.FILTER_MONEY_WRONG_RANGE, fromHolder.getHintText().toString(), toHolder.getHintText().toString());
	}

	@Override
	public String getRangeMismatchMessage(InputViewHolder<?, ? extends BigDecimal> fromHolder, InputViewHolder<?, ? extends BigDecimal> toHolder, BigDecimal minValue, BigDecimal maxValue) {
		return ResourceUtils.getFormattedString(R.string.FILTER_MONEY_WRONG_RANGE, fromHolder.getHintText().toString(), toHolder.getHintText().toString());
	}

	@Override
	public LabeledPanel createInputView(ViewGroup parent) {
		LabeledPanel panel = new LabeledPanel(parent.getContext());
		// The children are added in from, to order, so "from" appears first in the panel.
		DynamicItem fromItem = addChildView(panel, fromId);
		DynamicItem toItem = addChildView(panel, toId);
		// The casts require both children to be InputItems whose createView has already run, since
		// getView only returns the view assigned there.
		LabeledInput from = ((InputItem) fromItem).getView();
		LabeledInput to = ((InputItem) toItem).getView();

		// The helper receives toId before fromId but the inputs in from, to order.
		rangeValidator = new DateRangeHelper<BigDecimal>(formContext, toId, fromId, from, to, this);
		panel.setContentDescription(field.getId());
		return panel;
	}

	@Override
	public String getTypeId() {
		return "AMOUNT_RANGE";
	}

	@Override
	public Dictionary getValue() {
		Dictionary dict = new Dictionary();
		// Missing values are stored as whatever the VALUE property holds, including null.
		dict.put(fromId, formContext.getFields().get(fromId).getProperties().get(Property.VALUE).getValue());
		dict.put(toId, formContext.getFields().get(toId).getProperties().get(Property.VALUE).getValue());
		return dict;
	}

	@Override
	public View buildView(ViewGroup parent) {
		return createInputView(parent);
	}
}

/*
 * Builds a panel that holds a "from" and a "to" numeric child item and attaches a range helper
 * that checks them against each other. Both range messages use the same value-range string, filled
 * with the children's hint texts. The value is a Dictionary keyed by the two child ids and read
 * from their VALUE properties. The panel gets no content description.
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

public class NumberRangeItem extends AbstractTransferItem implements DateRangeHelper.RangeCallback<BigDecimal>{

	public DateRangeHelper<BigDecimal> rangeValidator;


	@Override
	public String getRangeErrorMessage(InputViewHolder<?, ? extends BigDecimal> fromHolder, InputViewHolder<?, ? extends BigDecimal> toHolder, BigDecimal minValue, BigDecimal maxValue) {
		// Only the hint texts go into the message; minValue and maxValue are not used in it.
		return ResourceUtils.getFormattedString(R.string.ELD_VMB_FILTER_VALUE_WRONG_RANGE, fromHolder.getHintText().toString(), toHolder.getHintText().toString());
	}

	@Override
	public String getRangeMismatchMessage(InputViewHolder<?, ? extends BigDecimal> fromHolder, InputViewHolder<?, ? extends BigDecimal> toHolder, BigDecimal minValue, BigDecimal maxValue) {
		return ResourceUtils.getFormattedString(R.string.ELD_VMB_FILTER_VALUE_WRONG_RANGE, fromHolder.getHintText().toString(), toHolder.getHintText().toString());
	}


	@Override
	public LabeledPanel createInputView(ViewGroup parent) {
		LabeledPanel panel = new LabeledPanel(parent.getContext());
		// The children are added in from, to order, so "from" appears first in the panel.
		DynamicItem fromItem = addChildView(panel, fromId);
		DynamicItem toItem = addChildView(panel, toId);
		// The casts require both children to be InputItems whose views were already built by
		// createView.
		LabeledInput from = ((InputItem) fromItem).getView();
		LabeledInput to = ((InputItem) toItem).getView();

		// The helper receives toId before fromId but the inputs in from, to order.
		rangeValidator = new DateRangeHelper<BigDecimal>(formContext, toId, fromId, from, to, this);
		return panel;
	}

	@Override
	public String getTypeId() {
		return "NUMBER_RANGE";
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

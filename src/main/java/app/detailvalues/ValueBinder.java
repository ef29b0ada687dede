package app.detailvalues;

import app.details.format.QuareLioFormatter;
import app.format.DateFormatter;
import app.format.MoneyFormatter;
import app.selection.SelectionConfig;

import android.widget.TextView;

import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;

/**
 * Puts the formatted values of generic-details rows into their views. Values are formatted by
 * QuareLioFormatter according to their value type (date, number, money, text ...).
 */
public class ValueBinder {

	public QuareLioFormatter formatter;

	public ValueBinder(MoneyFormatter moneyFormatter, DateFormatter dateFormatter) {
		this.formatter = new QuareLioFormatter(moneyFormatter, dateFormatter);
	}

	/**
	 * The header's label formatted by its label type.
	 */
	public String bindHeader(QuareLioHeader header) {
		return formatter.formatHeader(header);
	}

	/**
	 * Shows the item's formatted value in the view. Nothing is done when the row layout has no
	 * caption view.
	 */
	public void bindItem(SelectionConfig config, TextView view, QuareLioItem item) {
		if (view != null) {
			view.setText(formatter.formatItem(item));
		}
	}
}

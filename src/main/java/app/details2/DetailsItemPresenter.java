/*
 * Presents a QuareLioItem row in the generic detail list layout. bindView puts the item's label
 * into the header text view and leaves the caption to ValueBinder.bindItem, which gets the
 * presenter's config, the caption TextView and the item. The binder is built in the constructor
 * from the current formatter fields.
 */
package app.details2;

import app.detailvalues.ValueBinder;
import app.format.DateFormatter;
import app.format.MoneyFormatter;
import app.listitems.ListItemPresenter;
import app.selection.SelectionConfig;
import app.selection.ViewBinder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorrebex.android.modules.common.QuareLioItem;

import eu.pelravex.android.finance.legacy.banking_base_lib.R;

import javax.inject.Inject;

/**
 * Row presenter for a QuareLioItem. The injector writes the public formatter fields, so they
 * must stay public and non-final.
 */
public class DetailsItemPresenter extends ListItemPresenter<QuareLioItem> {

	@Inject
	public MoneyFormatter moneyFormatter;
	@Inject
	public DateFormatter dateFormatter;

	public ValueBinder binder;

	public DetailsItemPresenter(Context context, QuareLioItem item, SelectionConfig config) {
		super(context, item, config);
		binder = new ValueBinder(moneyFormatter, dateFormatter);
	}

	@Override
	public int getLayout() {
		return R.layout.generic_detail_list_item;
	}

	@Override
	public View bindView(View view) {
		ViewBinder.bindTextIfPresent(view, R.id.text_view_item_header, item.getLabel());
		// findViewById's result is cast to TextView, so R.id.text_view_item_caption in this layout
		// must be a TextView, or the cast throws ClassCastException.
		binder.bindItem(config, (TextView) view.findViewById(R.id.text_view_item_caption), item);
		return view;
	}
}

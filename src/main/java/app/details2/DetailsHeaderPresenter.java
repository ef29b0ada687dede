/*
 * Presents a QuareLioHeader row: getLayout names the header item layout, and bindView puts the
 * text that ValueBinder.bindHeader builds from the item into R.id.header_label. The constructor
 * creates the binder from whatever the formatter fields hold at that moment.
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

import com.dorrebex.android.modules.common.QuareLioHeader;

import eu.pelravex.android.finance.legacy.banking_base_lib.R;

import javax.inject.Inject;

/**
 * List row presenter for a QuareLioHeader. Its formatter fields are public and non-final
 * because DetailsHeaderMembersInjector assigns them directly.
 */
public class DetailsHeaderPresenter extends ListItemPresenter<QuareLioHeader> {

	@Inject
	public MoneyFormatter moneyFormatter;
	@Inject
	public DateFormatter dateFormatter;

	public ValueBinder binder;

	public DetailsHeaderPresenter(Context context, QuareLioHeader header, SelectionConfig config) {
		super(context, header, config);
		this.binder = new ValueBinder(moneyFormatter, dateFormatter);
	}

	@Override
	public int getLayout() {
		return R.layout.generic_detail_header_item;
	}

	@Override
	public View bindView(View view) {
		
		// The view passed in is filled and returned as it is; no new view is inflated here.
		ViewBinder.bindTextIfPresent(view, R.id.header_label, binder.bindHeader(item));
		
		return view;
	}

}

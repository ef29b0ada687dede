/*
 * Holds one balance summary as a list row. Its three display strings are built once in the
 * constructor and written to the row's views by updateViews. A click starts a currency details
 * query for the clicked row's currency code.
 */
package app.balance.currency;

import android.view.View;
import android.widget.AdapterView;

import app.balance.details.CurrencyDetailsQuery;
import app.error2.ErrorHandler;
import app.invest2.StringBuilderUtils;
import app.listitem.BaseListItem;
import app.listitem.DynamicListViews;
import app.util3.AmountFormatter;

import com.dorrebex.android.modules.balancesummary.BalanceSummary;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.R;

public class BalanceCurrencyListItem extends BaseListItem
{
	public BalanceSummary summary;
	public ControllerHost controller;

	public String currencyCode;
	public String bookingBalanceText;
	public String availableBalanceText;

	public BalanceCurrencyListItem(ControllerHost controller, BalanceSummary data)
	{
		super(controller.getHost().getContext(), data);
		summary = data;
		this.controller = controller;
		currencyCode = data.getCurrency().getCode();

		StringBuilder sb = new StringBuilder();
		StringBuilderUtils.appendResourceText(R.string.CORPO_CURR_ITEM1_LIST_LABEL, sb, ": ");
		// Each text is the resource label, then ': ', the formatted amount, a space and the
		// currency code; the book balance feeds this text and getBalance feeds the available one.
		// Changes to summary after construction do not reach these texts.
		bookingBalanceText = sb.append(AmountFormatter.formatDefault(summary.getBookBalance().doubleValue())).append(" ").append(currencyCode)
				.toString();

		sb = new StringBuilder();
		StringBuilderUtils.appendResourceText(R.string.CORPO_CURR_ITEM2_LIST_LABEL, sb, ": ");
		availableBalanceText = sb.append(AmountFormatter.formatDefault(summary.getBalance().doubleValue())).append(" ").append(currencyCode)
				.toString();
	}

	@Override
	public int resolveLayoutResource()
	{
		return R.layout.balance_currency_account_list_item;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) throws Exception
	{
		// The summary is taken from the adapter at the clicked position rather than from this
		// row's field. Errors from starting the query are shown through ErrorHandler.show with
		// code 315 instead of propagating.
		BalanceSummary balanceSummary = (BalanceSummary) adapterView.getItemAtPosition(position);
		try
		{
			new CurrencyDetailsQuery(balanceSummary.getCurrency().getCode()).start();
		}
		catch (Exception e)
		{
			ErrorHandler.show(e, 315);
		}
	}

	@Override
	public void updateViews()
	{
		DynamicListViews.setViewText(itemView, R.id.balance_currency_amount_currency, currencyCode);
		DynamicListViews.setViewText(itemView, R.id.balance_currency_amount_booking_balance, bookingBalanceText);
		DynamicListViews.setViewText(itemView, R.id.balance_currency_amount_avaialble_balance, availableBalanceText);
	}

	@Override
	public boolean matchesFilter(String filterWord)
	{
		return false;
	}
}

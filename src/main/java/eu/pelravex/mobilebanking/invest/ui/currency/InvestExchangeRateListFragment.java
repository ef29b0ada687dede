/*
 * Shows a read-only exchange rate table for either the client bank or the central bank, as
 * reported by the model. The source bank sets the title and a menu item switching to the other
 * bank's rates, while isCentralBankRates decides the header columns. refreshHeader inflates the
 * header and onBuildMode labels it, skipping that when no header is present yet. Taps, scrollbar,
 * pull-to-refresh and the progress indicator are all off, and only options-menu refreshes are
 * accepted.
 */
package eu.pelravex.mobilebanking.invest.ui.currency;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankListFragment;

public class InvestExchangeRateListFragment extends PlusBankListFragment<InvestExchangeRateListModel> {

	/**
	 * Item ids in menu group 100: 200 leads to the client bank rates, 201 to the central bank
	 * rates.
	 */
	private static final int MENU_ID_LOCAL_RATE = 200;

	private static final int MENU_ID_NBP_RATE = 201;

	@Override
	protected final ActivityController createModel(Bundle fragmentArguments) {
		return new InvestExchangeRateListModel(fragmentArguments);
	}

	@Override
	protected final void refreshHeader(boolean force) {
		super.refreshHeader(force);

		// The list is display only: no scrollbar and, below, no item interaction.
		getListView().setVerticalScrollBarEnabled(false);

		LayoutInflater inflater = getActivity().getLayoutInflater();
		RelativeLayout headerView = getHeaderContainer();
		// Inflated against the container for its layout params but not attached, so addView does
		// the single attach.
		LinearLayout header = (LinearLayout) inflater.inflate(R.layout.pelravex_exchange_header, headerView, false);
		headerView.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		getListView().setEnabled(false);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Stays empty if the source bank is neither of the two known banks.
		String title = "";
		ExchangeRatesSourceBank client = getModel().getSourceBank();
		if (client == ExchangeRatesSourceBank.CLIENT_BANK) {
			title = ResourceUtils.getString(R.string.EXCHANGE_RATES_TITLE_CUSTOMER_BANK);
		} else if (client == ExchangeRatesSourceBank.CENTRAL_BANK) {
			title = ResourceUtils.getString(R.string.EXCHANGE_RATES_TITLE_CENTRAL_BANK);
		}
		setTitleText(title);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// The menu offers switching to the rates of the other bank
		InvestExchangeRateListModel model = getModel();
		// Each source bank offers only the other one, so exactly one switch item appears when the
		// source is known.
		if (model != null && model.getSourceBank() == ExchangeRatesSourceBank.CLIENT_BANK) {
			MenuItem item = menu.add(100, MENU_ID_NBP_RATE, 0,
					ResourceUtils.getString(R.string.CURRENCY_EXCHANGE_LIST_NBP_EXCHANGE_RATE_MENU_LABEL));
			item.setIcon(ResourceUtils.getDrawableFromAttribute(getContext(), R.attr.ic_exchange_rate_central_bank));
			item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			item.setOnMenuItemClickListener(new CentralBankRatesMenuListener(this));
		} else if (model != null && model.getSourceBank() == ExchangeRatesSourceBank.CENTRAL_BANK) {
			MenuItem item = menu.add(100, MENU_ID_LOCAL_RATE, 0,
					ResourceUtils.getString(R.string.CURRENCY_EXCHANGE_LIST_LOCALBANK_EXCHANGE_RATE_MENU_LABEL));
			item.setIcon(ResourceUtils.getDrawableFromAttribute(getContext(), R.attr.ic_exchange_rate_customer_bank));
			item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			item.setOnMenuItemClickListener(new CustomerBankRatesMenuListener(this));
		}
	}

	private void updateHeaderColumns() {
		LinearLayout header = (LinearLayout) findView(R.id.pelravex_exchange_header);

		setColumnTwo(header);
		setColumnThree(header);
	}

	private static void setColumnOneTitle(LinearLayout header) {
		((TextView) header.findViewById(R.id.pelravex_exchange_header_column_one)).setText(ResourceUtils
				.getString(R.string.RATE_TABLE_DETAILS_CURRENCY));
	}

	private void setColumnTwo(LinearLayout header) {
		TextView columnTwo = (TextView) header.findViewById(R.id.pelravex_exchange_header_column_two);
		// Central bank rates have no buy column, so column two is hidden and column three shows
		// the NBP label; otherwise the columns read buy and sell.
		if (getModel().isCentralBankRates()) {
			columnTwo.setVisibility(View.GONE);
			return;
		}
		columnTwo.setText(ResourceUtils.getString(R.string.RATE_TABLE_DETAILS_BUY));
		columnTwo.setVisibility(View.VISIBLE);
	}

	private void setColumnThree(LinearLayout header) {
		((TextView) header.findViewById(R.id.pelravex_exchange_header_column_three)).setText(getModel()
				.isCentralBankRates() ? ResourceUtils.getString(R.string.CURRENCY_LIST_NBP_GRID_LABEL)
				: ResourceUtils.getString(R.string.RATE_TABLE_DETAILS_SELL));
	}

	@Override
	protected final void onBuildMode(eBuildMode mode) {
		super.onBuildMode(mode);
		// Skips labelling when refreshHeader has not yet put the header in the view tree.
		if (findView(R.id.pelravex_exchange_header) == null) {
			return;
		}
		LinearLayout header = (LinearLayout) findView(R.id.pelravex_exchange_header);

		setColumnOneTitle(header);
		setColumnTwo(header);
		setColumnThree(header);

		// Redraws the header after its labels and visibility change.
		header.invalidate();
	}

	@Override
	protected final String getEmptyMessage() {
		return ResourceUtils.getString(R.string.CURRENCY_LIST_EMPTY_GRID_AND_GRAPH);
	}

	@Override
	protected final boolean shouldRefresh(MobileBankingListFragment.RefreshKind refreshKind) {
		// Only OPTIONS_MENU refreshes are accepted; every other kind returns false.
		switch (refreshKind) {
			case OPTIONS_MENU:
				return true;
			default:
				return false;
		}
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.pelravex_simple_list;
	}

	@Override
	public final boolean shouldRestore(Bundle pModelData) {
		// Restores model data for any saved bundle without checking its contents.
		return true;
	}

	@Override
	public final int getRequestCode() {
		return 48;
	}

	@Override
	protected final boolean isPullToRefreshEnabled() {
		return false;
	}

	@Override
	public final boolean isProgressEnabled() {
		return false;
	}
}

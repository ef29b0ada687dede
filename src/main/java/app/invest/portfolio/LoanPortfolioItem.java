/*
 * A loan list item for the portfolio list. It has its own row layout and its own bottom-divider
 * state, which it applies to the row each time the row is bound.
 */
package app.invest.portfolio;

import com.dorrebex.android.modules.credit.Credit;

import eu.pelravex.mobilebanking.invest.R;
import app.dynamiclist.FilterableListFragment;
import app.invest.loan.LoanListItem;
import app.listitem.DividerVisibility;

public class LoanPortfolioItem extends LoanListItem implements HasDivider {

	/**
	 * Each item has its own divider state. PortfolioListController.addItem may hide the bottom
	 * divider before the row is bound, and bindHolder applies whatever state the item holds at
	 * that time.
	 */
	public DividerVisibility divider = new DividerVisibility(R.id.portfolio_bottom_divider);

	public LoanPortfolioItem(FilterableListFragment controller, Credit pCredit, String uiResourceID) {
		super(controller, pCredit, uiResourceID);
	}

	@Override
	public void bindHolder(Object holder) {
		super.bindHolder(holder);
		// This runs after the base binding, so the divider state is applied to the itemView that
		// the base binding used.
		divider.applyBottomDivider(itemView);
	}

	@Override
	public DividerVisibility getDivider() {
		return divider;
	}

	@Override
	public int resolveLayoutResource() {
		return R.layout.invest_portfolio_loan_listview_item;
	}
}

/*
 * Shows a deposit row in the portfolio list. It keeps DepositListItem's content and behaviour,
 * swaps in the portfolio deposit layout, and applies its own bottom divider once the base class
 * has bound the row.
 */
package app.invest.portfolio;

import app.deposit.DepositListItem;
import app.dynamiclist.BaseListController;
import app.listitem.DividerVisibility;

import com.dorrebex.android.modules.deposit.Deposit;

import eu.pelravex.mobilebanking.invest.R;

public class InvestPortfolioDepositListItem extends DepositListItem implements HasDivider {

    public DividerVisibility divider = new DividerVisibility(R.id.portfolio_bottom_divider);

    public InvestPortfolioDepositListItem(final BaseListController context, final Deposit deposit) {
        super(context, deposit);
    }

    @Override
    public DividerVisibility getDivider() {
        return divider;
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.portfolio_deposit_list_item;
    }

    @Override
    public void bindHolder(Object holder) {
        // The divider is applied only after the base binding has filled the row.
        super.bindHolder(holder);
        divider.applyBottomDivider(itemView);
    }
}

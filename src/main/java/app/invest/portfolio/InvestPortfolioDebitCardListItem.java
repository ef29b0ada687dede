/*
 * Shows a debit card row in the portfolio list. It reuses DebitCardListItem for content and
 * behaviour, swaps in the portfolio debit card layout, and applies a bottom divider after the base
 * binding. Each instance creates its own divider for the portfolio bottom divider view.
 */
package app.invest.portfolio;

import app.cards.list.DebitCardListItem;
import app.listitem.DividerVisibility;

import com.dorrebex.android.modules.debitcard.DebitCard;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.invest.R;

public class InvestPortfolioDebitCardListItem extends DebitCardListItem implements HasDivider {

    public DividerVisibility divider = new DividerVisibility(R.id.portfolio_bottom_divider);

    public InvestPortfolioDebitCardListItem(ControllerHost controller, DebitCard card, final String iconName) {
        super(controller, card, iconName);
    }

    @Override
    public DividerVisibility getDivider() {
        return divider;
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_portfolio_debit_card_list_item;
    }

    @Override
    public void bindHolder(Object holder) {
        // The base binding runs first, so the divider is applied to the row view after its content
        // has been set.
        super.bindHolder(holder);
        divider.applyBottomDivider(itemView);
    }
}

/*
 * Shows a credit card row in the portfolio list. It reuses CreditCardListItem for content and
 * behaviour, swaps in the portfolio card layout, and applies a bottom divider after the base
 * binding. Each instance creates its own divider for the portfolio bottom divider view.
 */
package app.invest.portfolio;

import app.cards.list.CreditCardListItem;
import app.listitem.DividerVisibility;

import com.dorrebex.android.modules.creditcard.CreditCard;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.invest.R;

public class InvestPortfolioCreditCardListItem extends CreditCardListItem implements HasDivider {

    public DividerVisibility divider = new DividerVisibility(R.id.portfolio_bottom_divider);

    public InvestPortfolioCreditCardListItem(ControllerHost controller, CreditCard card, final String iconName) {
        super(controller, card, iconName);
    }

    @Override
    public DividerVisibility getDivider() {
        return divider;
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_portfolio_credit_card_list_item;
    }

    @Override
    public void bindHolder(Object holder) {
        // The base binding runs first, so the divider is applied to the row view after its content
        // has been set.
        super.bindHolder(holder);
        divider.applyBottomDivider(itemView);
    }
}

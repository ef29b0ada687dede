/*
 * Shows a section label in the portfolio list as a single line of text, with no click or menu
 * handling of its own. It always passes the filter, so labels stay visible while the list is
 * filtered.
 */
package app.invest.portfolio;

import app.invest2.AmountViewUtils;
import app.listitem.BaseListItem;

import android.content.Context;
import android.widget.TextView;

import eu.pelravex.mobilebanking.invest.R;

public class InvestPortfolioDividerListItem extends BaseListItem {

    public String text;

    public InvestPortfolioDividerListItem(Context context, String text) {
        // The text also serves as the item's data object handed to the base class.
        super(context, text);
        this.text = text;
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_portfolio_divider_list_item;
    }

    @Override
    public Object createTag() {
        return new Holder();
    }

    @Override
    public void bindHolder(Object wrapper) {
        Holder holder = (Holder) wrapper;
        AmountViewUtils.setTextOrHide(holder.textView, text);
    }

    @Override
    public boolean matchesFilter(String constraint) {
        // True for any constraint, including null or empty.
        return true;
    }

    public class Holder {
        public TextView textView;

        public Holder() {
            // Looks up the text view once, when createTag builds the holder, so itemView must
            // already be set then.
            textView = (TextView) itemView.findViewById(R.id.sh_pelravex_divider_list_item_text);
        }
    }
}

/*
 * Turns one ExchangeRate into a list row and binds it to three text views: a currency label, a
 * purchase value and a sell value. The constructor builds all strings once, in one of two modes:
 * single-rate (average only) or two-rate (purchase and sale). createTag builds the view holder,
 * and bindHolder fills it from those strings.
 */
package app.exchange;

import app.listitem.BaseListItem;
import app.invest2.AmountViewUtils;

import android.view.View;
import android.widget.TextView;

import com.dorrebex.android.modules.exchangerate.ExchangeRate;

import eu.pelravex.mobilebanking.invest.R;

/**
 * ExchangeRateItem - element listy kursow walut.
 */
public class ExchangeRateItem extends BaseListItem {

    public String label;
    public String purchase;
    public String sale;
    public String average;
    public boolean oneRate;

    public ExchangeRateItem(ExchangeRatesController controller, ExchangeRate exchangeRate, boolean singleRate) {
        super(controller.getContext(), exchangeRate);
        oneRate = singleRate;
        // Count and code are joined by a space, e.g. getCount() 100 and getObjID() "JPY" give "100
        // JPY".
        label = exchangeRate.getCount() + " " + exchangeRate.getObjID();
        if (singleRate) {
            // Only the chosen mode's fields are filled, and the others stay null. Double.toString
            // gives e.g. "4.0" rather than a fixed number of decimals.
            average = Double.toString(exchangeRate.getAverage().doubleValue());
        } else {
            purchase = Double.toString(exchangeRate.getPurchase().doubleValue());
            sale = Double.toString(exchangeRate.getSale().doubleValue());
        }
    }

    @Override
    public Object createTag() {
        return this.new ViewHolder();
    }

    @Override
    public void bindHolder(Object holder) {
        ViewHolder typedView = (ViewHolder) holder;

        AmountViewUtils.setTextOrHide(typedView.nameView, label);
        // Single-rate mode puts the average in the sell column and hides purchase. Both branches
        // set purchase visibility, so a holder bound again in the other mode is shown correctly.
        if (oneRate) {
            typedView.purchaseView.setVisibility(View.GONE);
            AmountViewUtils.setTextOrHide(typedView.sellView, average);
        } else {
            typedView.purchaseView.setVisibility(View.VISIBLE);
            AmountViewUtils.setTextOrHide(typedView.purchaseView, purchase);
            AmountViewUtils.setTextOrHide(typedView.sellView, sale);
        }
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_exchange_rate_list_item;
    }

    @Override
    public boolean matchesFilter(String query) {
        // Every row passes any query, so searching never narrows this list.
        return true;
    }

    public class ViewHolder {
        public TextView nameView;
        public TextView purchaseView;
        public TextView sellView;

        /**
         * An inner class, so it reads the enclosing item's itemView to look up the three text
         * views by id.
         */
        public ViewHolder() {
            nameView = (TextView) itemView.findViewById(R.id.exchange_rate_list_item_name);
            purchaseView = (TextView) itemView.findViewById(R.id.exchange_rate_list_item_purchase_value);
            sellView = (TextView) itemView.findViewById(R.id.exchange_rate_list_item_sell_value);
        }
    }

}

/*
 * Exchange history row showing a date and three rates formatted to four digits, with an optional
 * background color or drawable. The constructor inflates itemView at once, so the setters work
 * straight away, since they write to the views before storing the value. bindView inflates a fresh
 * view on each call and replays every stored value onto it. Both itemView instances are tagged
 * with the layout id.
 */
package app.listitem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util3.AmountFormatter;
import eu.pelravex.mobilebanking.R;

public class ExchangeHistoryListItem extends BaseListItem {

    public double purchase;
    public double sell;
    public double avg;
    public String date;
    /**
     * -1 marks no color; as an ARGB int, -1 is opaque white, so white is treated as unset.
     */
    public int backgroundColor = -1;
    public Drawable backgroundDrawable = null;

    public ExchangeHistoryListItem(Context aContext, Object value) {

        super(aContext, value);
        itemView = View.inflate(this.context, R.layout.pelravex_exchange_history_list_item, null);
        itemView.setTag(resolveLayoutResource());
    }

    @Override
    public int resolveLayoutResource() {

        return R.layout.pelravex_exchange_history_list_item;
    }

    @Override
    public void updateViews() {

        applyDate(this.date);
        // These setters rewrite the view and store the same value again, so here they act as plain
        // apply calls.
        setPurchase(this.purchase);
        setSell(this.sell);
        setAvg(this.avg);
        // The drawable goes on first and the color after, so when both are set the color replaces
        // the drawable as background.
        if (backgroundDrawable != null) {
            applyBackgroundDrawable(backgroundDrawable);
        }
        if (backgroundColor != -1) {
            applyBackgroundColor(backgroundColor);
        }
    }

    @Override
    public View bindView(View convertView) {

        // A new layout is inflated on every call, so values written to the previous itemView
        // survive only through the fields replayed below.
        itemView = View.inflate(this.context, R.layout.pelravex_exchange_history_list_item, null);
        itemView.setTag(resolveLayoutResource());

        applyDate(this.date);
        setPurchase(this.purchase);
        setSell(this.sell);
        setAvg(this.avg);
        if (backgroundDrawable != null) {
            applyBackgroundDrawable(backgroundDrawable);
        }
        if (backgroundColor != -1) {
            applyBackgroundColor(backgroundColor);
        }
        return itemView;
    }

    /**
     * Writes to the current itemView before storing, so it needs itemView to be non-null, which
     * the constructor ensures.
     */
    public void setDate(String aDate) {

        applyDate(aDate);
        date = aDate;
    }

    public void setPurchase(double aPurchase) {

        applyPurchase(aPurchase);
        purchase = aPurchase;
    }

    public void setSell(double aSell) {

        applySell(aSell);
        sell = aSell;
    }

    public void setAvg(double aAvg) {

        applyAvg(aAvg);
        avg = aAvg;
    }

    public final void applyDate(String aText) {

        TextView dateText = (TextView) itemView.findViewById(R.id.pelravex_exchange_history_list_item_date);
        dateText.setText(aText);
    }

    public final void applyPurchase(double aValue) {

        TextView priceText = (TextView) itemView.findViewById(R.id.pelravex_exchange_history_list_item_purchase);
        priceText.setText(AmountFormatter.formatWithDigits(aValue, 4));
    }

    public final void applySell(double aValue) {

        TextView priceText = (TextView) itemView.findViewById(R.id.pelravex_exchange_history_list_item_sell);
        priceText.setText(AmountFormatter.formatWithDigits(aValue, 4));
    }

    public final void applyAvg(double aValue) {

        TextView priceText = (TextView) itemView.findViewById(R.id.pelravex_exchange_history_list_item_avg);
        priceText.setText(AmountFormatter.formatWithDigits(aValue, 4));
    }

    @Override
    public boolean matchesFilter(String constraint) {

        // Always true, so exchange rows are never hidden by a filter.
        return true;
    }

    public void setItemBackgroundColor(int aColor) {

        applyBackgroundColor(aColor);
        backgroundColor = aColor;
    }

    public void applyBackgroundColor(int aColor) {

        LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.pelravex_exchange_history_list_item);
        layout.setBackgroundColor(aColor);
    }

    public void setItemBackgroundDrawable(Drawable drawable) {

        applyBackgroundDrawable(drawable);
        backgroundDrawable = drawable;
    }

    public void applyBackgroundDrawable(Drawable drawable) {

        LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.pelravex_exchange_history_list_item);
        layout.setBackgroundDrawable(drawable);
    }
}

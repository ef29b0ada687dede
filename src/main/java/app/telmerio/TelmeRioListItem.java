/*
 * Displays one CardBravaTo row as a list entry. The constructor formats the amount with the
 * injected MoneyFormatter and the date with the shared date format, and copies the type.
 * bindHolder shows those stored strings through the ViewHolder's three text views, and
 * matchesFilter searches the same strings. Nothing is reformatted after construction.
 */
package app.telmerio;

import app.config5.DateFormatter;
import app.format.MoneyFormatter;
import app.invest2.AmountViewUtils;
import app.listitem.BaseListItem;
import app.util2.DateUtils2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dorrebex.android.modules.cardblockedtransaction.CardBravaTo;
import com.dorrebex.datatypes.Money;

import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public class TelmeRioListItem extends BaseListItem {
    /**
     * The raw Money is kept next to its formatted text because setAmountTextDefault receives both.
     */
    public Money amount;
    public String formattedAmount;
    public String formattedDate;

    @Inject
    public MoneyFormatter moneyFormatter;
    public String transactionType;

    /**
     * Looks the three text views up once in the enclosing item's itemView, so bindHolder can reuse
     * them without searching again.
     */
    public class ViewHolder {
        public TextView amountView;
        public TextView dateView;
        public TextView descriptionView;

        public ViewHolder() {
            this.dateView = (TextView) TelmeRioListItem.this.itemView.findViewById(R.id.card_blockade_list_item_date);
            this.amountView = (TextView) TelmeRioListItem.this.itemView.findViewById(R.id.card_blockade_list_item_amount);
            this.descriptionView = (TextView) TelmeRioListItem.this.itemView.findViewById(R.id.card_blockade_list_item_description);
        }
    }

    /**
     * The date is formatted with DateFormatter.getDateFormat at construction time, so a later
     * change to that format does not affect items already built.
     */
    public TelmeRioListItem(CardBravaToListController controller, CardBravaTo aTransaction) {
        super(controller.getContext(), aTransaction);
        this.amount = new Money(aTransaction.getAmount(), aTransaction.getCurrency());
        this.formattedAmount = this.moneyFormatter.formatMoney(this.amount);
        this.formattedDate = DateUtils2.formatDate(aTransaction.getDate(), DateFormatter.getDateFormat());
        this.transactionType = aTransaction.getType();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_card_blockade_list_item;
    }

    @Override
    public Object createTag() {
        return new ViewHolder();
    }

    @Override
    public void bindHolder(Object tag) {
        ViewHolder holder = (ViewHolder) tag;
        AmountViewUtils.setTextOrHide(holder.dateView, this.formattedDate);
        AmountViewUtils.setAmountTextDefault(holder.amountView, this.amount, this.formattedAmount, this.context);
        AmountViewUtils.setTextOrHide(holder.descriptionView, this.transactionType);
    }

    @Override
    public void onItemClick(AdapterView<?> aParent, View aView, int aPosition, long aID) throws Exception {
    }

    @Override
    public boolean matchesFilter(String filter) {
        return matchesAny(filter, this.formattedDate, this.formattedAmount, this.transactionType);
    }
}

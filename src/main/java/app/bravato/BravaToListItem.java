/*
 * Represents one BravaTo entry as a list row. Its date, amount and operation type are turned into
 * strings once, in the constructor. bindHolder only copies those stored values into the views of a
 * holder made by createTag. Search filtering checks the date, the formatted amount and the details
 * text, so a filter can match on details even though details are never displayed.
 */
package app.bravato;

import app.format.MoneyFormatter;
import app.invest2.AmountViewUtils;
import app.config5.DateFormatter;
import app.listitem.BaseListItem;
import app.util2.DateUtils2;

import android.content.Context;
import android.widget.TextView;

import com.dorrebex.android.modules.bravato.BravaTo;
import com.dorrebex.datatypes.Money;

import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public class BravaToListItem extends BaseListItem {
    @Inject
    public MoneyFormatter moneyFormatter;
    
    public Context context5;
    public final Money amount;
    public String formattedAmount;
    public String executionDate;
    public String operationType;
    public String details;
    
    public BravaToListItem(Context context, BravaTo object) {
        super(context, object);
        context5 = context;
        // Formatting happens once, at construction. A later change to the date format or to the
        // entry only shows after the item is built again.
        executionDate = DateUtils2.format(object.getExecutionDate(), DateFormatter.getDateFormat());
        amount = new Money(object.getAmount(), object.getCurrency());
        formattedAmount = moneyFormatter.formatCurrency(amount);
        operationType = object.getOpType();
        details = object.getDetails();
    }

    @Override
    public Object createTag() {
        return new BravaToViewHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_blocked_transaction_listview_item;
    }

    @Override
    public void bindHolder(Object holder) {
        BravaToViewHolder viewHolder = (BravaToViewHolder) holder;
        AmountViewUtils.setTextOrHide(viewHolder.dateView, executionDate);
        // The raw Money is passed along with its formatted text and the stored context, so the
        // helper has both the value and the string to display.
        AmountViewUtils.setAmountTextDefault(viewHolder.amountView, amount, formattedAmount, context5);
        AmountViewUtils.setTextOrHide(viewHolder.descriptionView, operationType);
    }

    @Override
    public boolean matchesFilter(String filterConstraint) {
        return matchesAny(filterConstraint, executionDate, formattedAmount, details);
    }

    /**
     * This is an inner class so its constructor can read the enclosing item's itemView. It looks
     * up the three views once, and bindHolder reuses them each time the row is bound.
     */
    public class BravaToViewHolder {
        public TextView dateView, amountView, descriptionView;

        BravaToViewHolder() {
            dateView = (TextView) itemView.findViewById(R.id.blocked_transaction_list_item_date);
            amountView = (TextView) itemView.findViewById(R.id.blocked_transaction_list_item_amount);
            descriptionView = (TextView) itemView.findViewById(R.id.blocked_transaction_list_item_description);
        }
    }
}

/*
 * Represents one top-up history operation as a list row. The constructor computes all display
 * strings once, and the same strings are bound into a view holder and used for text filtering. A
 * tap opens the details window for the operation's ID. The controller sets divider visibility
 * through getDividers before the row is bound.
 */
package topup.history;

import app.dynamiclist.PagedListController;
import app.format.MoneyFormatter;
import app.invest2.AmountViewUtils;
import app.listitem.BaseListItem;
import app.listitem.DividerVisibility;
import app.text.Appender;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.operationhistory.OperationHistory;
import com.dorrebex.datatypes.Money;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public class TopUpHistoryListItem extends BaseListItem {
    /**
     * Filled by TopUpHistoryListItemMembersInjector; the constructor reads it to format the
     * amount.
     */
    @Inject
    public MoneyFormatter moneyFormatter;
    public DividerVisibility dividers;
    public String typeText;
    public String amountText;
    public String recipientName;
    public String status;
    public OperationHistory operation;
    public PagedListController controller;

    public TopUpHistoryListItem(PagedListController aController, OperationHistory aItem) {
        super(aController.getContext3(), aItem);
        this.operation = aItem;
        this.controller = aController;
        this.typeText = aItem.getType();
        String operationName = this.operation.getOperationName();
        // The " - " separator is added only when both parts are non-empty, so type "A" with name
        // "B" gives "A - B", and a lone type stays unchanged.
        if(!TextUtils.isEmpty(this.typeText) && !TextUtils.isEmpty(operationName)) {
            this.typeText = Appender.append(new StringBuilder(), this.typeText, " - ");
        }

        if(!TextUtils.isEmpty(operationName)) {
            this.typeText = Appender.append(new StringBuilder(), this.typeText, operationName);
        }

        this.recipientName = this.operation.getRecipientName();
        this.status = this.operation.getStatus();
        // Amount and currency are combined into Money so the formatter applies the currency's own
        // formatting.
        Money money = new Money(this.operation.getAmount(), this.operation.getCurrency());
        this.amountText = this.moneyFormatter.formatMoney(money);
        // These ids are the top and bottom divider views in this row's layout.
        this.dividers = new DividerVisibility(R.id.topup_history_top_divider, R.id.topup_history_bottom_divider);
    }

    public void openDetails() throws Exception {
        String id = this.operation.getObjID();
        // Operations without an object ID ignore taps.
        if(!TextUtils.isEmpty(id)) {
            eWindowManager.WindowLauncherBuilder details = eWindowManager.forWindow(-167);
            details.putString2("PARAMETR", id);
            // The details window receives the object type as the ordinal of RECHARGE_HISTORY.
            details.putInt2("ITEM_TYPE", ObjectType.RECHARGE_HISTORY.ordinal());
            this.controller.launch(details);
        }

    }

    public DividerVisibility getDividers() {
        return this.dividers;
    }

    @Override
    public Object createTag() {
        // The holder looks up its views in itemView on construction, so the row view must already
        // be inflated.
        return new ViewHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_top_up_history_listview_item;
    }

    @Override
    public void onItemClick(AdapterView<?> aView, View aRowView, int aPosition, long aColumnId) throws Exception {
        this.openDetails();
    }

    @Override
    public void bindHolder(Object aHolder) {
        TopUpHistoryListItem.ViewHolder holder = (TopUpHistoryListItem.ViewHolder)aHolder;
        // Each string goes to its view through setTextOrHide, so absent values do not leave empty
        // slots.
        AmountViewUtils.setTextOrHide(holder.phoneNumberAndName, this.typeText);
        AmountViewUtils.setTextOrHide(holder.operatorView, this.recipientName);
        AmountViewUtils.setTextOrHide(holder.stateView, this.status);
        AmountViewUtils.setTextOrHide(holder.amountView, this.amountText);
        // Reapplied on every bind, because the controller sets the visibility flags after
        // construction.
        this.dividers.applyDividers(this.itemView);
    }

    @Override
    public boolean matchesFilter(String aFilter) {
        // A row matches if the filter hits any of its four display strings.
        return this.matchesAny(aFilter, new String[]{this.typeText, this.recipientName, this.status, this.amountText});
    }

    /**
     * Inner rather than static, so it can reach the enclosing row's itemView.
     */
    public class ViewHolder {
        public TextView phoneNumberAndName;
        public TextView operatorView;
        public TextView stateView;
        public TextView amountView;

        public ViewHolder() {
            this.phoneNumberAndName = (TextView)itemView.findViewById(R.id.invest_top_up_phone_number_and_name);
            this.operatorView = (TextView)itemView.findViewById(R.id.invest_top_up_phone_operator);
            this.stateView = (TextView)itemView.findViewById(R.id.invest_top_up_operation_state);
            this.amountView = (TextView)itemView.findViewById(R.id.invest_top_up_amount);
        }
    }
}

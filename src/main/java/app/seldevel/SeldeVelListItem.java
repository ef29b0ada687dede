/*
 * Turns one SeldeVel order into a list row: the constructor precomputes every display string, plus
 * whether receipts exist, and bindHolder later copies them into views found by the ViewHolder.
 * Long-press and tap are forwarded to SeldeVelActions with the owning controller. The formatter
 * and receipt store are injected fields, and the constructor uses both.
 */
package app.seldevel;

import app.listitem.BaseListItem;
import app.listitem.DividerVisibility;
import app.listitem.DynamicListViews;
import app.receipt.ReceiptStore;
import app.format.MoneyFormatter;
import app.parcel.CurrencyCode;
import app.util3.ResourceUtils;
import app.dynamiclist.BaseListController;
import app.invest2.AmountViewUtils;

import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.modules.seldevel.SeldeVel;
import com.dorrebex.datatypes.Money;

import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public class SeldeVelListItem extends BaseListItem {

    @Inject
    public MoneyFormatter moneyFormatter;
    @Inject
    public ReceiptStore receiptProvider;

    public SeldeVel order;
    public BaseListController controller;
    public String statusName;
    public String statusText;
    public String operationName;
    public String operationIdText;
    public String amountText;
    public boolean hasReceipt;
    public String typeName;

    /**
     * Divider visibility is set by SeldeVelListController.fillItems and applied to itemView on
     * each bind.
     */
    public DividerVisibility dividers;

    /**
     * Dereferences moneyFormatter and receiptProvider, so both must already be set when this runs.
     */
    public SeldeVelListItem(BaseListController controller, SeldeVel order) {
        super(controller.getContext(), order);
        this.controller = controller;
        this.order = order;

        statusName = order.getStatusName();
        statusText = DynamicListViews.formatLabeledText(
                ResourceUtils.getString3(R.string.GENERAL_ORDERS_STATUS),
                statusName);
        operationName = order.getName();
        operationIdText = DynamicListViews.formatLabeledText(
                ResourceUtils.getString3(R.string.GENERAL_ORDERS_OPERATION_ID),
                operationName);
        CurrencyCode currency = order.getCurrency();
        Money amount = new Money(order.getAmount(), currency);
        amountText = moneyFormatter.formatMoney(amount);
        // The receipt icon shows when the store returns at least one receipt for the order's
        // object ID.
        hasReceipt = !receiptProvider.getReceiptsForTransaction(order.getObjID()).isEmpty();
        typeName = order.getTypeName();
        dividers = new DividerVisibility(R.id.general_order_top_divider, R.id.general_order_bottom_divider);
    }

    @Override
    public Object createTag() {
        return new ViewHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_general_order_listview_item;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) throws Exception {
        SeldeVelActions.buildContextMenu(menu, controller, order);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) throws Exception {
        // Without permission 1 a tap does nothing. openDetailsWindow's own caution message is
        // never reached from this path.
        if (order.isPermitted(1)) {
            SeldeVelActions.openDetailsWindow(controller, order);
        }
    }

    @Override
    public void bindHolder(Object viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        AmountViewUtils.setTextOrHide(holder.amountView, amountText);
        AmountViewUtils.setTextOrHide(holder.operationTypeView, typeName);
        AmountViewUtils.setTextOrHide(holder.statusView, statusText);
        AmountViewUtils.setTextOrHide(holder.idView, operationIdText);
        // GONE rather than INVISIBLE, so the icon takes no space when the order has no receipts.
        holder.receiptIcon.setVisibility(hasReceipt ? View.VISIBLE : View.GONE);

        dividers.applyDividers(itemView);
    }

    @Override
    public boolean matchesFilter(String constraint) {
        // Filters on the raw status and operation names, not the labelled statusText and
        // operationIdText, so typing a label's caption does not match.
        return matchesAny(constraint, amountText, typeName, statusName, operationName);
    }

    public DividerVisibility getDividers() {
        return dividers;
    }

    /**
     * An inner class, so each holder looks up views inside the itemView of the item that created
     * it.
     */
    public class ViewHolder {

        public TextView amountView;
        public TextView operationTypeView;
        public TextView statusView;
        public TextView idView;
        public ImageView receiptIcon;

        public ViewHolder() {
            amountView = (TextView) itemView.findViewById(R.id.general_order_amount);
            operationTypeView = (TextView) itemView.findViewById(R.id.general_order_operation_type);
            statusView = (TextView) itemView.findViewById(R.id.general_order_status);
            idView = (TextView) itemView.findViewById(R.id.general_order_id);
            receiptIcon = (ImageView) itemView.findViewById(R.id.receipt_ico);
        }
    }
}

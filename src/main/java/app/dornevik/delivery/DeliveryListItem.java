/*
 * Presents one shipment as a list row. The constructor copies the shipment's text fields and
 * computes the display labels once, so binding a recycled view only copies strings into the
 * ViewHolder. Long-press menus and taps are gated by the shipment's capabilities, and each chosen
 * action opens a window through the owning controller with the shipment's object ID as a
 * parameter. Search filtering looks at the provider, the name and three count strings.
 */
package app.dornevik.delivery;

import app.dynamiclist.BaseListController;
import app.format.MoneyFormatter;
import app.config5.DateFormatter;
import app.invest2.AmountViewUtils;
import app.invest2.StringBuilderUtils;
import app.listitem.BaseListItem;
import app.parcel.CurrencyCode;
import app.util3.ResourceUtils;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.invobilshipment.DornevikShipment;
import com.dorrebex.datatypes.Money;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public class DeliveryListItem extends BaseListItem {
    /**
     * Menu item ids that onContextItemSelected dispatches on, so they must stay distinct.
     */
    public static final int MENU_DETAILS_ID = 100;
    public static final int MENU_PAY_ID = 101;
    public static final int MENU_REVOKE_ID = 102;

    /**
     * Every amount label uses this currency, whatever the shipment.
     */
    public static final String CURRENCY_CODE = "PLN";
    /**
     * Form ids that launchForm passes as PARAMETR to the form window.
     */
    public static final String PAY_FORM_ID = "EMB_DELIVERY_LIST_PAY";
    public static final String REVOKE_FORM_ID = "EMB_DELIVERY_LIST_REVOKE";

    public DeliveryListController controller;
    public DornevikShipment delivery;
    @Inject
    public MoneyFormatter moneyFormatter;

    /**
     * Labels built once by buildLabels and only read afterwards by bindHolder.
     */
    public String dateLabel;
    public String amountLabel;
    public String paymentsLabel;
    public String accountsLabel;
    public String annexesLabel;
    /**
     * Raw shipment values copied at construction; the three counts are kept as strings and
     * appended to their labels unchanged.
     */
    public String provider;
    public String shipmentName;
    public String requestCount;
    public String accountsCount;
    public String attachmentsCount;

    public DeliveryListItem(BaseListController controller, DornevikShipment item) {
        super(controller.getController(), item);
        // The cast requires the owning controller to be a DeliveryListController; any other type
        // throws ClassCastException.
        this.controller = (DeliveryListController) controller;
        this.delivery = item;
        this.provider = item.getProvider();
        this.shipmentName = item.getShipmentName();
        this.requestCount = item.getRequestCount();
        this.accountsCount = item.getAccountsCount();
        this.attachmentsCount = item.getAttachmentsCount();

        // buildLabels reads the count fields and moneyFormatter, so it has to run after the copies
        // above and with the formatter already injected.
        buildLabels();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invoobill_delivery_list_item;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) throws Exception {
        // Each entry below appears only if the shipment grants its capability; a shipment with
        // DETAILS and REVOKE but not EXECUTE gets a two-entry menu under the provider name.
        menu.setHeaderTitle(provider);
        addDetailsMenuItem(menu);
        addPayMenuItem(menu);
        addRevokeMenuItem(menu);
    }

    private void addDetailsMenuItem(ContextMenu menu) {
        if (delivery.isPermitted(Capability.DETAILS)) {
            menu.add(1, MENU_DETAILS_ID, ContextMenu.NONE, R.string.INVOOBILL_DELIVERY_MENU_DETAILS);
        }
    }

    public final void addPayMenuItem(ContextMenu menu) {
        if (delivery.isPermitted(Capability.EXECUTE)) {
            menu.add(1, MENU_PAY_ID, ContextMenu.NONE, R.string.INVOOBILL_DELIVERY_MENU_PAY);
        }
    }

    public final void addRevokeMenuItem(ContextMenu menu) {
        if (delivery.isPermitted(Capability.REVOKE)) {
            menu.add(1, MENU_REVOKE_ID, ContextMenu.NONE, R.string.INVOOBILL_DELIVERY_MENU_REJECT);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) throws Exception {
        // Unknown ids fall through and still return true, marking the selection as handled.
        switch (item.getItemId()) {
            case MENU_PAY_ID: {
                launchPayForm();
                break;
            }
            case MENU_REVOKE_ID: {
                launchRevokeForm();
                break;
            }
            case MENU_DETAILS_ID: {
                launchDetails();
                break;
            }
        }
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
        // A tap without DETAILS permission does nothing.
        if (delivery.isPermitted(Capability.DETAILS)) {
            launchDetails();
        }
    }

    private void launchDetails() {
        // Reordering the ObjectType constants changes the ordinal sent under ITEM_TYPE.
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-167);
        builder.putString("PARAMETR", delivery.getObjID());
        builder.putInt("ITEM_TYPE", ObjectType.DORNEVIK_SHIPMENT.ordinal());
        controller.launchWindow(builder, 1719);
    }

    public final void launchPayForm() {
        launchForm(PAY_FORM_ID);
    }

    private void launchRevokeForm() {
        launchForm(REVOKE_FORM_ID);
    }

    /**
     * Pay and revoke share one form window and differ only in the form id; the shipment's object
     * ID goes second, under PARAMETR_SECOND.
     */
    public final void launchForm(String formId) {
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-150);
        builder.putString("PARAMETR", formId);
        builder.putString("PARAMETR_SECOND", delivery.getObjID());
        controller.launchWindow(builder, 1721);
    }

    public final void buildLabels() {
        // The date uses the shared DateFormatter format; the other labels follow the same shape of
        // resource caption, ": " separator and value, through StringBuilderUtils.
        dateLabel = ResourceUtils.getString(R.string.INVOOBILL_DELIVERY_LABEL_DATE) + ": " + DateFormatter.getDateFormat().format(delivery.getDate());
        // The amount is wrapped as PLN money before formatting, so moneyFormatter decides how the
        // currency is laid out.
        Money money = new Money(delivery.getAmount(), CurrencyCode.of(CURRENCY_CODE));
        StringBuilder amountBuilder = new StringBuilder();
        StringBuilderUtils.appendResourceText(R.string.INVOOBILL_DELIVERY_LABEL_AMOUNT, amountBuilder, ": ");
        amountLabel = amountBuilder.append(moneyFormatter.formatCurrency(money)).toString();
        // A null count string is appended by StringBuilder as the text "null".
        StringBuilder paymentsBuilder = new StringBuilder();
        StringBuilderUtils.appendResourceText(R.string.INVOOBILL_DELIVERY_LABEL_NUMBER_OF_PAYMENTS, paymentsBuilder, ": ");
        paymentsLabel = paymentsBuilder.append(requestCount).toString();
        StringBuilder accountsBuilder = new StringBuilder();
        StringBuilderUtils.appendResourceText(R.string.INVOOBILL_DELIVERY_LABEL_NUMBER_OF_ACCOUNTS, accountsBuilder, ": ");
        accountsLabel = accountsBuilder.append(accountsCount).toString();
        StringBuilder annexesBuilder = new StringBuilder();
        StringBuilderUtils.appendResourceText(R.string.INVOOBILL_DELIVERY_LABEL_NUMBER_OF_ATTACHMENTS, annexesBuilder, ": ");
        annexesLabel = annexesBuilder.append(attachmentsCount).toString();
    }

    @Override
    public void bindHolder(Object tag) {
        // The cast relies on the tag having been made by createTag.
        ViewHolder holder = (ViewHolder) tag;
        AmountViewUtils.setIconAttr(holder.icon, eu.pelravex.mobilebanking.invest.R.attr.invshipico, context);
        AmountViewUtils.setTextOrHide(holder.provider, provider);
        AmountViewUtils.setTextOrHide(holder.name, shipmentName);
        AmountViewUtils.setTextOrHide(holder.date, dateLabel);
        AmountViewUtils.setTextOrHide(holder.amount, amountLabel);
        AmountViewUtils.setTextOrHide(holder.payments, paymentsLabel);
        AmountViewUtils.setTextOrHide(holder.accounts, accountsLabel);
        AmountViewUtils.setTextOrHide(holder.annexes, annexesLabel);
    }

    @Override
    public Object createTag() {
        return new ViewHolder();
    }

    @Override
    public boolean matchesFilter(String filter) {
        // The date and amount labels are not passed in, so they take no part in filtering.
        return matchesAny(filter, provider, shipmentName, requestCount, accountsCount, attachmentsCount);
    }

    /**
     * Field initializers run when the holder is constructed and read the enclosing item's
     * itemView, so createTag must only be called once that view exists.
     */
    public class ViewHolder {
        public ImageView icon = (ImageView) itemView.findViewById(R.id.delivery_list_item_image);
        public TextView provider = (TextView) itemView.findViewById(R.id.delivery_list_item_provider);
        public TextView name = (TextView) itemView.findViewById(R.id.delivery_list_item_name);
        public TextView date = (TextView) itemView.findViewById(R.id.delivery_list_item_date);
        public TextView amount = (TextView) itemView.findViewById(R.id.delivery_list_item_amount);
        public TextView payments = (TextView) itemView.findViewById(R.id.delivery_list_item_payments);
        public TextView accounts = (TextView) itemView.findViewById(R.id.delivery_list_item_accounts);
        public TextView annexes = (TextView) itemView.findViewById(R.id.delivery_list_item_annexes);
    }
}

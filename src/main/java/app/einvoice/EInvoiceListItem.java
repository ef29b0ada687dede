/*
 * One row of the e-invoice list. The constructor copies the creditor, formatted amount, formatted
 * payment date and status out of the invoice; bindHolder writes these four strings into the views
 * held by InvoiceViewHolder, and matchesFilter searches the same strings. A row click or the
 * details context entry opens window -167, and the realisation entry opens window -150. Each of
 * these actions is gated by an invoice permission: 1 for details and 36 for realisation.
 */
package app.einvoice;

import app.config5.DateFormatter;
import app.format.MoneyFormatter;
import app.invest2.AmountViewUtils;
import app.listitem.BaseListItem;
import app.util2.DateUtils2;
import app.util3.ResourceUtils;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.einvoice.EInvoice;
import com.dorrebex.datatypes.Money;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;

import javax.inject.Inject;

public class EInvoiceListItem extends BaseListItem {

    public String creditor;
    public String amount;
    public String paymentTime;
    public String status;
    public EInvoice invoice;
    public EInvoiceListController controller;
    /**
     * Written by EInvoiceListItem_MembersInjector and read by the constructor to format the
     * amount.
     */
    @Inject
    public MoneyFormatter moneyFormatter;
    /**
     * Both context menu entries share group 100; id 200 marks realisation and id 201 marks
     * details.
     */
    public static final int MENU_GROUP_ID = 100;
    public static final int MENU_REALISATION_ID = 200;
    public static final int MENU_DETAILS_ID = 201;

    public EInvoiceListItem(EInvoiceListController controller, EInvoice invoice) {
        super(controller.getContext(), invoice, true);
        this.controller = controller;
        this.invoice = invoice;
        creditor = invoice.getCreditor();
        // The amount is paired with its currency, and the pair is passed to the formatter as a
        // single Money value.
        Money money = new Money(invoice.getAmount(), invoice.getCurrency());
        amount = moneyFormatter.formatMoney(money);
        // The payment time is rendered with the app-wide date format from DateFormatter.
        paymentTime = DateUtils2.formatDate(invoice.getPaymentTime(), DateFormatter.getDateFormat());
        status = invoice.getStatus();
    }

    @Override
    public Object createTag() {
        return new InvoiceViewHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invoice_list_item;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) throws Exception {
        // Realisation is added before details, so it is listed first when both permissions hold;
        // if neither holds, this item adds no entries.
        addRealisationMenuItem(menu);
        addDetailsMenuItem(menu);
    }

    private void addDetailsMenuItem(ContextMenu menu) {
        // Permission 1 also gates onItemClick, so a row without it neither opens on click nor
        // offers the details entry.
        if (invoice.isPermitted(1)) {
            menu.add(MENU_GROUP_ID, MENU_DETAILS_ID, 0, ResourceUtils.getString3(R.string.EINVOICE_DETAILS_TITLE)).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    openDetailsWindowFor(EInvoiceListItem.this);
                    return true;
                }
            });
        }
    }

    /**
     * These static entry points let code outside the item open the details or realisation window
     * for a given row.
     */
    public static void openDetailsWindowFor(EInvoiceListItem invoiceListItem) {
        invoiceListItem.openDetailsWindow();
    }

    private void openDetailsWindow() {
        // The details window receives the invoice object id under PARAMETR and the EINVOICE
        // ordinal under ITEM_TYPE, and 1732 is passed to the controller as the launch code.
        eWindowManager.WindowLauncherBuilder launcherBuilder = eWindowManager.forWindow(-167);
        launcherBuilder.putString2("PARAMETR", invoice.getObjID());
        launcherBuilder.putInt2("ITEM_TYPE", ObjectType.EINVOICE.ordinal());
        controller.launchWindow(launcherBuilder, 1732);
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) throws Exception {
        if (invoice.isPermitted(1)) {
            openDetailsWindow();
        }
    }

    @Override
    public void bindHolder(Object holder) {
        // The holder comes from createTag, so it is always an InvoiceViewHolder when this item
        // created it.
        InvoiceViewHolder invoiceViewHolder = (InvoiceViewHolder) holder;
        AmountViewUtils.setTextOrHide(invoiceViewHolder.creditorView, creditor);
        AmountViewUtils.setTextOrHide(invoiceViewHolder.amountView, amount);
        AmountViewUtils.setTextOrHide(invoiceViewHolder.deadlineView, paymentTime);
        AmountViewUtils.setTextOrHide(invoiceViewHolder.statusView, status);
    }

    public static void openRealisationWindowFor(EInvoiceListItem invoiceListItem) {
        invoiceListItem.openRealisationWindow();
    }

    public void addRealisationMenuItem(ContextMenu menu) {
        // Permission 36 decides whether the realisation entry appears.
        if (invoice.isPermitted(36)) {
            menu.add(MENU_GROUP_ID, MENU_REALISATION_ID, 0, ResourceUtils.getString3(R.string.EINVOICE_REALISATION)).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    openRealisationWindow();
                    return true;
                }
            });
        }
    }

    public final void openRealisationWindow() {
        // The realisation window gets a fixed PARAMETR value naming the execute operation, the
        // invoice id as PARAMETR_SECOND, and launch code 6242.
        eWindowManager.WindowLauncherBuilder launcherBuilder = eWindowManager.forWindow(-150);
        launcherBuilder.putExtra("PARAMETR", "EMB_Invoice_Execute");
        launcherBuilder.putExtra("PARAMETR_SECOND", invoice.getObjID());
        controller.launchWindow(launcherBuilder, 6242);
    }

    @Override
    public boolean matchesFilter(String filter) {
        // The filter matches the display strings, so the amount is compared as formatted text, not
        // as a number.
        return matchesAny(filter, creditor, amount, paymentTime, status);
    }

    /**
     * It is an inner class, not a static one, because it reads the enclosing item's itemView to
     * find its four text views.
     */
    public class InvoiceViewHolder {

        public TextView creditorView;
        public TextView amountView;
        public TextView deadlineView;
        public TextView statusView;

        /**
         * The views are looked up once per holder, so binding only has to set text.
         */
        public InvoiceViewHolder() {
            creditorView = itemView.findViewById(R.id.invoice_creditor);
            amountView = itemView.findViewById(R.id.invoice_amount);
            deadlineView = itemView.findViewById(R.id.invoice_payment_deadline);
            statusView = itemView.findViewById(R.id.invoice_status);
        }
    }
}

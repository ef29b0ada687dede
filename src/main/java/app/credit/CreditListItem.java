/*
 * Represents one credit as a list row. The constructor copies the display texts out of the credit
 * once through bindFields, and updateViews puts them into the row's views while matchesFilter
 * searches them. The long-press menu can hold details, history, QR code, schedule and rename
 * entries, each added only when the credit passes its isPermitted check. onContextItemSelected
 * maps the chosen id back to the matching open or launch method.
 */
package app.credit;

import app.dynamiclist.FilterableListFragment;
import app.dynamiclist.BaseListController;
import app.listitem.BaseListItem;
import app.listitem.DynamicListViews;
import app.config5.DateFormatter;
import app.error2.ErrorHandler;
import app.qrcode.PermissionDialogHelper;
import app.ui.util.TextFormatter;
import app.util3.AmountFormatter;
import app.util2.DateUtils2;
import app.util3.ResourceUtils;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.credit.Credit;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;

public class CreditListItem extends BaseListItem {

    /**
     * Ids of the context menu entries. All of them are added in menu group 100 and dispatched by
     * onContextItemSelected.
     */
    public static final int DETAILS_MENU_ID = 500;
    public static final int HISTORY_MENU_ID = 501;
    public static final int SCHEDULE_MENU_ID = 502;
    public static final int QR_CODE_MENU_ID = 503;
    public static final int RENAME_MENU_ID = 504;
    public FilterableListFragment controller;
    public String name;
    public String currencyCode;
    public String capitalText;
    public String nextInstalmentText;
    public String instalmentAmountText;
    public String nextInstalmentDateText;
    public String iconName;
    public Credit loan;

    public CreditListItem(FilterableListFragment controller, Credit loan, String iconName) {
        super(controller.getHost().getContext(), loan);
        this.controller = controller;
        this.loan = loan;
        this.iconName = iconName;
        // The texts are derived only here, so later changes to the credit object do not show until
        // bindFields is called again.
        bindFields();
    }

    public void addRenameMenuItem(ContextMenu menu) {
        if (loan.isPermitted(56)) {
            menu.add(100, RENAME_MENU_ID, 0, ResourceUtils.getString3(R.string.LOAN_LIST_CHANGE_NAME_MENU_LABEL));
        }
    }

    public void addScheduleMenuItem(ContextMenu menu) {

        if (loan.isPermitted(32)) {
            menu.add(100, SCHEDULE_MENU_ID, 0, R.string.SCHEDULE_MENU_LABEL);
        }

    }

    public void bindFields() {

        name = this.loan.getName();
        currencyCode = this.loan.getCurrency().getCode();

        // Both amounts use the decimal digits of the credit's currency. The instalment text is the
        // formatted amount, a space, then the currency code.
        int accountCurrencyDecimal = loan.getCurrency().getDecimalDigits();
        instalmentAmountText = (AmountFormatter.formatWithDigits(loan.getNextInstalmentAmount().doubleValue(),
                accountCurrencyDecimal)) + " " + currencyCode;

        // Without a next instalment date, the date text is not set.
        if (loan.getNextInstalmentDate() != null) {
            nextInstalmentDateText = DateUtils2.formatDate(loan.getNextInstalmentDate(), DateFormatter.getDateFormat());
        }

        TextFormatter formatter = new TextFormatter();

        // The capital line pairs the localized label with the repayment amount and the currency
        // code.
        capitalText = formatter.formatLabelWithCurrency(ResourceUtils.getString3(R.string.LOAN_DETAILS_CAPITAL_ITEM_LABEL),
                (AmountFormatter.formatWithDigits(loan.getRepaymentAmount().doubleValue(), accountCurrencyDecimal)), currencyCode);

        // Builds the date, " - ", then the instalment amount with its currency, under the next
        // instalment label.
        nextInstalmentText = formatter.formatLabel(ResourceUtils.getString3(R.string.LOAN_LIST_NEXT_INSTALMENT_LABEL),
                nextInstalmentDateText + " - " + instalmentAmountText);
    }

    public void openDetails(Credit item) throws Exception {

        // When isPermitted(1) fails, the details window is not opened and a caution dialog is
        // shown instead.
        if (loan.isPermitted(1)) {
            eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-167);
            // The target window receives the credit's object id, and the CREDIT ordinal as its
            // item type.
            builder.putExtra("PARAMETR", item.getObjID());
            builder.putExtra("ITEM_TYPE", ObjectType.CREDIT.ordinal());
            controller.launch(builder);
        } else {
            controller.getDialogs().showMessage(R.string.CAUTION, R.string.LOAN_LIST_MSG_DETAILS_UNVAILABLE);
        }
    }

    public void openHistory(Credit item) throws Exception {

        // When history is not permitted, this falls back to openDetails, which may itself end in
        // the caution dialog.
        if (loan.isPermitted(2)) {
            String productId = item.getObjID();
            eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-145);
            builder.putString2("PARAMETR", productId);
            controller.launch(builder);
        } else {
            openDetails(item);

        }
    }

    public void openSchedule(Credit item) throws Exception {

        // There is no permission check here, but the schedule menu entry is only added when
        // isPermitted(32) holds.
        String productId = item.getObjID();
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-166);
        builder.putString2("PARAMETR", productId);
        controller.launch(builder);

    }

    public void renameLoan() {
        // The rename window gets a fixed action name plus this credit's id. It is started through
        // launchWindow with 5752 rather than through launch.
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-150);
        builder.putString2("PARAMETR", "EMB_RenameProduct");
        builder.putString2("PARAMETR_SECOND", loan.getObjID());
        controller.launchWindow(builder, 5752);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) throws Exception {
        // Any exception from a handler is shown through ErrorHandler, and the method then returns
        // false, the same result as for an unknown id.
        try {
            int itemId = item.getItemId();
            switch (itemId) {
                case DETAILS_MENU_ID:
                    openDetails(loan);
                    return true;
                case HISTORY_MENU_ID:
                    openHistory(loan);
                    return true;
                case SCHEDULE_MENU_ID:
                    openSchedule(loan);
                    return true;
                case QR_CODE_MENU_ID:
                    // When the controller is not a BaseListController nothing happens, but the
                    // selection still counts as handled.
                    if (controller instanceof BaseListController) {
                        BaseListController listControler = (BaseListController) controller;
                        PermissionDialogHelper.initBusinessObject(listControler, loan, ObjectType.CREDIT, loan.getName());
                    }
                    return true;
                case RENAME_MENU_ID:
                    renameLoan();
                    return true;

            }
        } catch (Exception e) {
            ErrorHandler.show(e, 573);
        }
        return false;
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.loan_listview_item;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) throws Exception {

        // Entries are added in a fixed order. If no check passes, the menu shows only the credit
        // name as its header.
        menu.setHeaderTitle(loan.getName());

        addDetailsMenuItem(menu);
        addHistoryMenuItem(menu);
        addQrCodeMenuItem(menu);
        addScheduleMenuItem(menu);
        addRenameMenuItem(menu);
    }

    /**
     * Wywołana na kliknięcie elementu kredytu
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
        // A plain tap opens history, which falls back to details when history is not permitted.
        openHistory(loan);

    }

    @Override
    public void updateViews() {
        // A new DynamicListViews is made on every call. The icon is looked up by iconName, with
        // the credit icon attribute passed as the default.
        serviceBinding = new DynamicListViews(context);
        serviceBinding.setIconByNameOrDefaultView(iconName, R.attr.ic_dynamic_list_credico, itemView, R.id.loan_image);
        DynamicListViews.setViewText(itemView, R.id.item_name, name);
        DynamicListViews.setViewText(itemView, R.id.loan_current_debt, capitalText);
        DynamicListViews.setViewText(itemView, R.id.loan_next_instalment, nextInstalmentText);
    }

    // This method implements the filtering algorithms for this type of entries
    @Override
    public boolean matchesFilter(String filter) {
        // Lower-cases the filter once, then returns true on the first of name, capital text or
        // next instalment text that contains it; for example, filter "Car" matches the name "my
        // car loan". An empty filter matches any item with one of these texts non-null, and a null
        // filter throws.
        String constr = filter.toLowerCase();

        if (name != null && name.toLowerCase().contains(constr)) {
            return true;
        }

        if (capitalText != null && capitalText.toLowerCase().contains(constr)) {
            return true;
        }

        if (nextInstalmentText != null && nextInstalmentText.toLowerCase().contains(constr)) {
            return true;
        }

        return false;
    }

    public void addDetailsMenuItem(ContextMenu menu) {

        if (loan.isPermitted(1)) {
            menu.add(100, DETAILS_MENU_ID, 0, R.string.LOAN_LIST_DETAILS_MENU_LABEL);
        }
    }

    public void addHistoryMenuItem(ContextMenu menu) {

        if (loan.isPermitted(2)) {
            menu.add(100, HISTORY_MENU_ID, 0, R.string.LOAN_HISTORY_LIST_MENU_LABEL);
        }
    }

    public void addQrCodeMenuItem(ContextMenu menu) {
        if (loan.isPermitted(47)) {
            menu.add(100, QR_CODE_MENU_ID, 0, ResourceUtils.getString3(R.string.QR_CODE_TITLE_LOANS));
        }
    }

}

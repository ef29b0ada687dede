/*
 * Represents one agreement row and the actions a user can take on it. The constructor copies the
 * provider, name, payment title and status and precomputes a labelled title and a date-range
 * string, so binding only pushes stored strings into five views. A click opens the details, and
 * the context menu offers details, modify and revoke, each added only when the agreement permits
 * its code. Details and modify launch other windows through the owning list controller, while
 * revoke sends a request whose response goes to that controller's handler.
 */
package app.solvolin;

import app.dynamiclist.BaseListController;
import app.invest2.AmountViewUtils;
import app.invest2.StringBuilderUtils;
import app.listitem.BaseListItem;
import app.request.RevokeOperationRequest;
import app.config5.DateFormatter;
import app.util3.ResourceUtils;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.solvolin.SolvoLin;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

import java.util.Date;

public class SolvoLinListItem extends BaseListItem {

    public static final String LABEL_SEPARATOR = ": ";

    /**
     * Sent as PARAMETR to the editor window, with the agreement id sent as PARAMETR_SECOND.
     */
    public static final String EDIT_PARAMETER = "EMB_SolvoLin_Edit";

    /**
     * The list controller itself, whereas the base class receives controller.getController();
     * revoke and both window launches go through this one.
     */
    public BaseListController controller;

    public SolvoLin agreement;

    public String provider;
    public String agreementName;
    public String paymentTitle;
    public String agreementStatus;
    public String dateRange;
    public String title;

    /**
     * Ids for the three context-menu entries, all added in group 1 with order 0.
     */
    public static final int DETAILS_MENU_ID = 1002;
    public static final int MODIFY_MENU_ID = 1003;
    public static final int REVOKE_MENU_ID = 1004;
    public static final String DASH = "-";
    public static final String SPACE = " ";

    public SolvoLinListItem(BaseListController controller, SolvoLin agreement) {
        super(controller.getController(), agreement);
        this.controller = controller;
        this.agreement = agreement;
        agreementName = agreement.getAgreementName();
        provider = agreement.getProvider();
        paymentTitle = agreement.getPaymentTitle();
        agreementStatus = agreement.getAgreementStatus();
        StringBuilder sb = new StringBuilder();
        // The label comes from the title resource and LABEL_SEPARATOR, and the payment title is
        // appended after it.
        StringBuilderUtils.appendResourceText(R.string.INVOICE_LABEL_TITLE, sb, LABEL_SEPARATOR);
        sb.append(paymentTitle);
        title = sb.toString();
        buildDateRange();
    }

    /**
     * Has two forms: with an end date it gives "start - end", and without one it gives the
     * localized from-label, a space and the start date.
     */
    public final void buildDateRange() {
        StringBuffer sb = new StringBuffer();
        Date startDate = agreement.getStartDate();
        Date endDate = agreement.getEndDate();
        if (endDate != null) {
            sb.append(DateFormatter.getDateFormat().format(startDate));
            sb.append(SPACE).append(DASH).append(SPACE);
            sb.append(DateFormatter.getDateFormat().format(endDate));
        } else {
            sb.append(ResourceUtils.getString3(R.string.AGREEMENT_DATE_FROM));
            sb.append(SPACE);
            sb.append(DateFormatter.getDateFormat().format(startDate));
        }
        dateRange = sb.toString();
    }

    /**
     * Created in createTag, it holds the five text views that bindHolder fills, read from the
     * enclosing item's itemView.
     */
    public class ViewHolder {

        public TextView providerView;
        public TextView nameView;
        public TextView titleView;
        public TextView statusView;
        public TextView dateView;

        public ViewHolder() {
            providerView = (TextView)itemView.findViewById(R.id.agreement_list_item_provider);
            nameView = (TextView)itemView.findViewById(R.id.agreement_list_item_name);
            titleView= (TextView)itemView.findViewById(R.id.agreement_list_item_title);
            statusView = (TextView)itemView.findViewById(R.id.agreement_list_item_status);
            dateView = (TextView)itemView.findViewById(R.id.agreement_list_item_date);
        }
    }

    public final void revoke() {
        // The object type is sent as an enum ordinal, so its value depends on the declaration
        // order of the ObjectType constants; the response is delivered to the list controller's
        // handler.
        new RevokeOperationRequest(ObjectType.AGREEMENT.ordinal(), agreement.getObjID()).sendWithListener(controller.getHandler());
    }

    private void openDetails() {
        // The details window gets the agreement id and the ordinal object type, and the same
        // request code goes to both setRequestCode and launchWindow.
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-167);
        builder.putExtra("PARAMETR", agreement.getObjID());
        builder.putExtra("ITEM_TYPE", ObjectType.AGREEMENT.ordinal());
        controller.launchWindow(builder.setRequestCode(5742), 5742);
    }

    public final void openEditor() {
        // The editor receives the agreement id under PARAMETR_SECOND, while the details window
        // receives it under PARAMETR.
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-150);
        builder.putExtra("PARAMETR", EDIT_PARAMETER);
        builder.putExtra("PARAMETR_SECOND", agreement.getObjID());
        controller.launchWindow(builder.setRequestCode(1718), 1718);
    }

    @Override
    public Object createTag() {
        return new ViewHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_invoice_agreement_list_item;
    }

    /**
     * Each add*Item method adds its entry only when the agreement permits that entry's code, and
     * its listener returns true to mark the click as handled.
     */
    public void addRevokeItem(ContextMenu menu) {
        if (agreement.isPermitted(46)) {
            menu.add(1, REVOKE_MENU_ID, 0, R.string.INVOOBILL_AGREEMENT_MENU_REVOKE)
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        revoke();
                        return true;
                    }
                });
        }
    }

    public void addDetailsItem(ContextMenu menu) {
        if (agreement.isPermitted(1)) {
            menu.add(1, DETAILS_MENU_ID, 0, R.string.EINVOICE_AGREEMENT_DETAILS)
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        openDetails();
                        return true;
                    }
                });
        }
    }

    public void addModifyItem(ContextMenu menu) {
        if (agreement.isPermitted(21)) {
            menu.add(1, MODIFY_MENU_ID, 0, R.string.EINVOICE_AGREEMENT_MODIFY)
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        openEditor();
                        return true;
                    }
                });
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) throws Exception {
        // All three entries use order 0, so they appear in insertion order: details, modify,
        // revoke; if none is permitted, the menu shows only the provider header.
        menu.setHeaderTitle(provider);
        addDetailsItem(menu);
        addModifyItem(menu);
        addRevokeItem(menu);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
        // Uses the same permission code 1 as the details menu entry, so a row without that
        // permission does nothing when clicked.
        if (agreement.isPermitted(1)) {
            openDetails();
        }
    }

    @Override
    public void bindHolder(Object holder) {
        // All displayed values were computed in the constructor, and nothing is recomputed on
        // bind.
        ViewHolder holderItem = (ViewHolder)holder;
        AmountViewUtils.setTextOrHide(holderItem.providerView, provider);
        AmountViewUtils.setTextOrHide(holderItem.nameView, agreementName);
        AmountViewUtils.setTextOrHide(holderItem.titleView, title);
        AmountViewUtils.setTextOrHide(holderItem.statusView, agreementStatus);
        AmountViewUtils.setTextOrHide(holderItem.dateView, dateRange);
    }

    @Override
    public boolean matchesFilter(String filter) {
        // Searches the raw payment title rather than the labelled title, and never searches the
        // date range.
        return matchesAny(filter, provider, agreementName, paymentTitle, agreementStatus);
    }
}

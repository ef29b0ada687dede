/*
 * Shows one invoice proposal as a list row. The constructor reads provider, status, name, payment
 * title and expiry date from the proposal once and turns them into display labels. bindHolder
 * copies those ready-made strings into the views held by ProposalViewHolder. Filtering compares
 * the raw fields, not the labels. A tap and the context-menu entry both open the details window,
 * and both do so only when the proposal permits MENU_DETAILS_ID; openDetails launches that window
 * through the owning controller.
 */
package invoice;

import app.config5.DateFormatter;
import app.dynamiclist.BaseListController;
import app.listitem.BaseListItem;
import app.util3.ResourceUtils;
import app.invest2.AmountViewUtils;
import app.invest2.StringBuilderUtils;

import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.invoiceproposal.InvoiceProposal;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

import java.util.Date;

public class InvoiceProposalItem extends BaseListItem {

    /**
     * One id does two jobs: it is the permission checked on the proposal and the id of the
     * context-menu entry.
     */
    public static final int MENU_DETAILS_ID = 1;

    public final String paymentTitle;

    public String status;
    public String provider;
    public String name;

    public String titleLabel;
    public String statusLabel;
    public String expiryLabel;

    public InvoiceProposal proposal;
    /**
     * Kept so that openDetails can launch the details window through the list's controller.
     */
    public BaseListController controller;

    public InvoiceProposalItem(BaseListController c, InvoiceProposal p) {
        super(c.getContext3(), p);
        controller = c;
        proposal = p;

        provider = proposal.getProvider();
        status = proposal.getStatus();
        name = proposal.getName();
        paymentTitle = proposal.getPaymentTitle();

        // Produces the resource text, a colon and a space, then the payment title, for example
        // "<title text>: Rent March".
        titleLabel = ResourceUtils.getString3(R.string.INVOICE_LABEL_TITLE) + ": " + paymentTitle;

        StringBuilder temp = new StringBuilder();
        // The status resource text goes into temp with a space as the separator argument; the raw
        // status is appended right after.
        StringBuilderUtils.appendResourceText(R.string.INVOOBILL_LABEL_STATUS, temp, " ");
        statusLabel = temp.append(status).toString();

        Date expirationDate = p.getExpiryDate();
        // Formatted with the shared date format, in the same "<label>: value" pattern as the
        // title.
        expiryLabel = ResourceUtils.getString3(R.string.INVOOBILL_PROPOSAL_LABEL_EXPDATE) + ": " + DateFormatter.getDateFormat().format(expirationDate);
    }

    @Override
    public Object createTag() {
        // A new holder is created for each view; it looks up its TextViews once in its
        // constructor.
        return new ProposalViewHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_invoice_proposal_list_item;
    }

    @Override
    public void bindHolder(Object tag) {
        // All five labels were computed in the constructor, so binding only assigns strings and
        // does no formatting or lookups.
        ProposalViewHolder holder = (ProposalViewHolder) tag;
        AmountViewUtils.setTextOrHide(holder.providerView, provider);
        AmountViewUtils.setTextOrHide(holder.nameView, name);
        AmountViewUtils.setTextOrHide(holder.titleView, titleLabel);
        AmountViewUtils.setTextOrHide(holder.statusView, statusLabel);
        AmountViewUtils.setTextOrHide(holder.expirationDateView, expiryLabel);
    }

    @Override
    public boolean matchesFilter(String filter) {
        // Matches on raw fields only. Text from the label prefixes, such as the status resource
        // string, never matches a filter.
        return matchesAny(filter, paymentTitle, name, provider, status);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view,
                                    ContextMenu.ContextMenuInfo menuInfo) throws Exception {
        menu.setHeaderTitle(provider);
        addContextMenuItems(menu);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) throws Exception {
        // Without the permission a tap does nothing, which mirrors the context menu, where the
        // entry is then left out.
        if (proposal.isPermitted(MENU_DETAILS_ID)) {
            openDetails();
        }
    }

    private void addContextMenuItems(ContextMenu menu) {
        if (proposal.isPermitted(MENU_DETAILS_ID)) {
            // Uses group 1 and no particular order. Returning true from the listener marks the
            // click as handled.
            menu.add(1, MENU_DETAILS_ID, Menu.NONE,
                    R.string.PROPOSAL_MENU_DETAILS)
                    .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            openDetails();
                            return true;
                        }
                    });
        }
    }

    private void openDetails() {
        eWindowManager.WindowLauncherBuilder windowlauncher = eWindowManager
                .forWindow(-167);
        // Passes the proposal's object id under "PARAMETR" and the ordinal of AGREEMENT_PROPOSAL
        // as the item type.
        windowlauncher.putExtra("PARAMETR", proposal.getObjID());
        windowlauncher.putExtra("ITEM_TYPE",
                ObjectType.AGREEMENT_PROPOSAL.ordinal());
        controller.launchWindow(windowlauncher, 5738);
    }

    /**
     * An inner, non-static class, so it can reach itemView of the enclosing list item in order to
     * find its child views.
     */
    public class ProposalViewHolder {
        public TextView providerView;
        public TextView nameView;
        public TextView titleView;
        public TextView statusView;
        public TextView expirationDateView;

        ProposalViewHolder() {
            providerView = (TextView) itemView.findViewById(R.id.proposal_list_item_provider);
            nameView = (TextView) itemView.findViewById(R.id.proposal_list_item_name);
            titleView = (TextView) itemView.findViewById(R.id.proposal_list_item_title);
            statusView = (TextView) itemView.findViewById(R.id.proposal_list_item_status);
            expirationDateView = (TextView) itemView.findViewById(R.id.proposal_list_item_expiration_date);
        }
    }
}

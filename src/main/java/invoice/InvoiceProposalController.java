/*
 * Feeds a paged list of invoice proposals. The constructor sets the paged package key "II". When
 * that package arrives, onPackageLoaded keeps its proposal table. fillItems then builds the rows
 * from that table: the new-action entry first, followed by one InvoiceProposalItem per proposal.
 * Additional actions are wrapped in AdditionalActionAdapter rows so they can sit in the same list.
 */
package invoice;

import app.dynamiclist.PagedListController;
import app.listitem.BaseListItem;
import app.offline.PackageList;
import app.invest2.AdditionalActionAdapter;
import app.menuaction.WindowDescription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.invoiceproposal.InvoiceProposal;
import com.dorrebex.android.modules.invoiceproposal.InvoiceProposalData;
import com.dorrebex.android.modules.invoiceproposal.InvoiceProposalPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;

import java.util.List;

public class InvoiceProposalController extends PagedListController {

    /**
     * Stays null until the first package has loaded. Until then fillItems adds no rows at all.
     */
    public PackageList<InvoiceProposal> invoiceProposals;


    public InvoiceProposalController(Bundle parameters) {
        super(parameters);
        setPagedPackageInfo(new PagedPackageInfoImpl<>("II"));
    }

    @Override
    public Intent createIntent(Context aContext) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(253);
    }

    @Override
    public void onPackageLoaded(BankingPackage contentPackage) throws Exception {
        // The cast assumes the loaded package is an InvoiceProposalPackage; any other package type
        // throws ClassCastException out of this method.
        InvoiceProposalPackage propasalPackages = (InvoiceProposalPackage) contentPackage;
        InvoiceProposalData data = propasalPackages.getData();
        invoiceProposals = data.getInvoiceProposalTable();
    }


    /**
     * Builds the same row type that fillItems builds inline, bound to this controller.
     */
    public final BaseListItem createProposalItem(InvoiceProposal proposal) {
        return new InvoiceProposalItem(this, proposal);
    }

    @Override
    public void fillItems(List<BaseListItem> items) {

        if (invoiceProposals == null) {
            return;
        }
        // Added before the loop so that the new-action entry is always the first row and the
        // proposals follow it.
        addNewActionItem(items);

        for(InvoiceProposal invoice : invoiceProposals) {

            items.add(new InvoiceProposalItem(this, invoice));
        }
    }

    @Override
    public void addActionItem(List<BaseListItem> items, AdditionalAction action) {
        items.add(new AdditionalActionAdapter(this, action));
    }

}

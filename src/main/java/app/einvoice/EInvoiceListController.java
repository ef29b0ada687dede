/*
 * Pages through e-invoices in the "EI" package. The constructor registers the paged request,
 * onPackageLoaded replaces the invoices table with the one from the loaded package, and fillItems
 * turns every invoice permitted for operation 0 into an EInvoiceListItem row. The data source
 * window id, 181, is the same id the fragment returns as its menu resource.
 */
package app.einvoice;

import app.dynamiclist.PagedListController;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.einvoice.EInvoice;
import com.dorrebex.android.modules.einvoice.EInvoicePackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.List;

public class EInvoiceListController extends PagedListController {

    /**
     * Starts as an empty table so that fillItems works before any package arrives; a null table
     * set later is also skipped by fillItems.
     */
    public PackageList<EInvoice> invoices = new TableImpl<>();

    public EInvoiceListController(Bundle savedInstanceState) {
        super(savedInstanceState);
        setPagedPackageInfo(new PagedPackageInfoImpl<>("EI"));
    }

    @Override
    public Intent createIntent(Context context) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(181);
    }

    @Override
    public void onPackageLoaded(BankingPackage content) throws Exception {
        // The cast expects an EInvoicePackage; any other package type throws ClassCastException,
        // which the throws clause passes to the caller.
        EInvoicePackage p = (EInvoicePackage) content;
        invoices = p.getData()
                .getEInvoiceTable();
    }

    public BaseListItem createRow(EInvoice invoice) {
        return new EInvoiceListItem(this, invoice);
    }

    @Override
    public void fillItems(List<BaseListItem> items) {
        if (invoices != null) {
            for (EInvoice invoice : invoices) {
                // Invoices without permission 0 are left out of the list entirely, not shown as
                // disabled.
                if (invoice.isPermitted(0)) {
                    items.add(createRow(invoice));
                }
            }
        }
    }
}

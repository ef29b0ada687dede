/*
 * Loads the paged agreement package and produces one SolvoLinListItem per agreement, in table
 * order. The constructor sets up the paged request. onPackageLoaded replaces the agreement table
 * with the one from the package, and fillItems reads that table when rows are built. Unlike the
 * operation-history list, it adds no headers or dividers, and its methods are not synchronized.
 */
package app.solvolin;

import app.offline.PackageList;
import app.dynamiclist.PagedListController;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.solvolin.SolvoLin;
import com.dorrebex.android.modules.solvolin.SolvoLinData;
import com.dorrebex.android.modules.solvolin.SolvoLinPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.List;

public class SolvoLinList extends PagedListController {

    /**
     * Starts as an empty table, so fillItems adds no rows before the first load; the null check
     * only matters if a package supplies a null table.
     */
    public PackageList<SolvoLin> invoiceAgreements = new TableImpl<SolvoLin>();

    public SolvoLinList(Bundle args) {
        super(args);
        setPagedPackageInfo(new PagedPackageInfoImpl("JI"));
    }

    @Override
    public Intent createIntent(Context context) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        // Takes no parameter, so every instance describes the same window.
        return new WindowDescription(254);
    }

    /**
     * The cast assumes this controller only ever receives an SolvoLinPackage. Any other
     * package type throws ClassCastException out of this method.
     */
    @Override
    public void onPackageLoaded(BankingPackage pkg) throws Exception {
        SolvoLinData invoices = ((SolvoLinPackage)pkg).getData();
        invoiceAgreements = invoices.getAgreementTable();
    }

    public BaseListItem createItem(SolvoLin agreement) {
        // Each item receives this controller, which it later uses for its handler and for
        // launching windows.
        return new SolvoLinListItem(this, agreement);
    }

    @Override
    public void fillItems(List<BaseListItem> items) {
        if (invoiceAgreements != null) {
            for (SolvoLin invoice : invoiceAgreements) {
                items.add(createItem(invoice));
            }
        }
    }
}

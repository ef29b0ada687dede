/*
 * Shows a paged list of credits. The constructor registers a paged request descriptor with the
 * base class, onPackageLoaded keeps the first list from the loaded package's credit table, and
 * fillItems turns each kept credit into a CreditListItem row. fillItems adds nothing until a
 * package has been loaded.
 */
package app.credit;

import app.dynamiclist.PagedListController;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.credit.Credit;
import com.dorrebex.android.modules.credit.CreditPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

public class CreditListController extends PagedListController {

    public List<Credit> creditLoans;

    public PagedPackageInfoImpl pagedPackageInfo2;

    public CreditListController(Bundle args) {
        super(args);
        pagedPackageInfo2 = new PagedPackageInfoImpl<>("CR");
        setPagedPackageInfo(pagedPackageInfo2);
    }

    @Override
    public Intent createIntent(Context context) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(33);
    }

    @Override
    public void onPackageLoaded(BankingPackage contentPackage) throws Exception {
        // Each load replaces the stored list. A package that is not a CreditPackage fails the cast
        // with ClassCastException.
        creditLoans = ((CreditPackage) contentPackage).getData().getCreditTable().atIndex(0);
    }

    public BaseListItem createItem(Credit loan) {
        return new CreditListItem(this, loan, null);
    }

    @Override
    public void export(PackageGetQuery getQuery) throws Exception {
        super.export(getQuery);
    }

    @Override
    public void fillItems(List<BaseListItem> listToFill) {
        // Before the first load the list is null, so nothing is added.
        if (creditLoans != null) {
            for (Credit loan : creditLoans) {
                listToFill.add(createItem(loan));
            }
        }
    }

}

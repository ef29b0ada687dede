/*
 * Controls the paged loan list. The constructor registers a paged "CR" package description. When a
 * package arrives, `onPackageLoaded` keeps its first credit table in `loans`, and `fillItems`
 * later turns each credit into one `LoanListItem`. Rows only appear after a load has completed.
 */
package app.invest.loan;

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

public class LoanListController extends PagedListController {

	public List<Credit> loans;
    public PagedPackageInfoImpl packageInfo;

	public LoanListController(Bundle bundle) {
		super(bundle);
        packageInfo = new PagedPackageInfoImpl<>("CR");
        setPagedPackageInfo(packageInfo);
	}
	
	private BaseListItem createListItem(Credit loan) {
		return new LoanListItem(this, loan, null);
	}
	
	@Override
	public Intent createIntent(Context context) {
		return null;
	}

	@Override
	public WindowDescription createDataSource() {
		// The 33 here is the same value `LoanListFragment.getMenuResId` returns.
		return new WindowDescription(33);
	}

	@Override
	public void onPackageLoaded(BankingPackage contentPackage) throws Exception {
		// Only table index 0 of the credit package is read. The cast to `CreditPackage` throws if
		// a different package type is delivered.
		loans = ((CreditPackage) contentPackage).getData().getCreditTable().atIndex(0);
	}

    @Override
    public void export(PackageGetQuery query) throws Exception {
        super.export(query);
    }

    @Override
	public void fillItems(List<BaseListItem> items) {
		// `loans` stays null until the first package is loaded, so calls before that add no items.
		if (loans != null) {
			for (Credit loan : loans)
				items.add(createListItem(loan));
		}
	}

}

/*
 * Backs a paged list of payments. The constructor sets the paged-package info. onPackageLoaded
 * replaces the payments table with the one inside the loaded package, and fillItems turns each
 * stored payment into a list item. fillItems only sees what the last onPackageLoaded stored;
 * before any load it walks the empty table created with the field.
 */
package app.evneno;

import app.dynamiclist.PagedListController;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.invobilpayment.DornevikPayment;
import com.dorrebex.android.modules.invobilpayment.DornevikPaymentPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.List;

public class DornevikPaymentListController extends PagedListController {

	/**
	 * Starts as an empty table, so fillItems adds nothing before a package arrives; each load
	 * replaces it rather than merging into it.
	 */
	public PackageList<DornevikPayment> payments = new TableImpl<>();
	
	public DornevikPaymentListController(Bundle arguments) {
		super(arguments);
        setPagedPackageInfo(new PagedPackageInfoImpl<>("JP"));
	}
	
	@Deprecated
	@Override
	public Intent createIntent(Context context) {
		return null;
	}

	@Override
	public WindowDescription createDataSource() {
        return new WindowDescription(285);
	}

	@Override
	public void onPackageLoaded(BankingPackage p) throws Exception {
		// The cast assumes the loaded package is a DornevikPaymentPackage; any other
		// BankingPackage makes it throw ClassCastException.
		payments = ((DornevikPaymentPackage) p).getData().getDornevikPaymentTable();
	}

	public final BaseListItem createItem(DornevikPayment payment) {
		return new DornevikPaymentListItem(this, payment);
	}

	@Override
	public void fillItems(List<BaseListItem> list) {
		// Covers a loaded package whose payment table is null; the list is then left as passed in.
		if (payments != null) {
			for (DornevikPayment payment : payments) {
				list.add(createItem(payment));
			}
		}
	}
}

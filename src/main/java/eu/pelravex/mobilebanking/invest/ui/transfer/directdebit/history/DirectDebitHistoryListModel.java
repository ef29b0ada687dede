/*
 * Lists the entries of one direct debit, page by page. The constructor reads PARAMETR and uses it
 * twice: in the paged package info keyed "PZ" and, later, in the window description. When a
 * package arrives, onPackageLoaded swaps in its direct debit table, and fillItems turns each entry
 * into one row. The list stays empty until a package has loaded.
 */
package eu.pelravex.mobilebanking.invest.ui.transfer.directdebit.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.directdebit.DirectDebitListItem;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;

import com.dorrebex.android.modules.directdabit.DirectDabitPackage;
import com.dorrebex.android.modules.directdabit.DirectDebit;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.base.mobilebanking.ui.base.list.ExtendedListModel;
import eu.pelravex.model.data.BankingPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged direct debit entries (package PZ) of the direct debit named by PARAMETR.
 */
public class DirectDebitHistoryListModel extends ExtendedListModel{

	public String parameter;
	/**
	 * Starts empty, so fillItems adds no rows before the first package arrives.
	 */
	public List<DirectDebit> directDebits = new ArrayList<>();

	public DirectDebitHistoryListModel(Bundle bundle){
		super(bundle);
		// Bundle.getString returns null when the key is missing, and that null would go into both
		// the package info and the window description.
		parameter = bundle.getString("PARAMETR");
		setPagedPackageInfo(new PagedPackageInfoImpl<>("PZ", parameter));
	}

	@Override
	public Intent createIntent(Context context){
		return null;
	}

	@Override
	public WindowDescription createDataSource(){
		return new WindowDescription(278, parameter);
	}

	@Override
	public void onPackageLoaded(BankingPackage bankingPackage) throws Exception{
		// The whole field is replaced with the package's table, not appended to. A package of
		// another type throws ClassCastException, which leaves the method through its throws
		// clause.
		directDebits = ((DirectDabitPackage) bankingPackage).getData().getDirectDebitTable();
	}

	@Override
	public void fillItems(List<BaseListItem> dataToFill){
		for(DirectDebit directDebit : directDebits){
			// Each row gets this model together with its own entry.
			dataToFill.add(new DirectDebitListItem(this, directDebit));
		}
	}
}

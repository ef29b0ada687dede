/*
 * Pages direct debits from the server and turns them into list rows. Each loaded package replaces
 * directDebits with its direct debit table, and fillItems then wraps every entry in a
 * DirectDebitListItem that points back to this screen.
 */
package app.directdebit;

import app.listitem.BaseListItem;
import app.dynamiclist.PagedListController;
import app.menuaction.WindowDescription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.directdabit.DirectDabitData;
import com.dorrebex.android.modules.directdabit.DirectDabitPackage;
import com.dorrebex.android.modules.directdabit.DirectDebit;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;

import java.util.ArrayList;
import java.util.List;

public class DirectDebitListScreen extends PagedListController{

	public List<DirectDebit> directDebits = new ArrayList<>();

	public DirectDebitListScreen(Bundle bundle){
		super(bundle);
		// Sets the paged package info used to request the list pages.
		setPagedPackageInfo(new PagedPackageInfoImpl<>("PZ"));
	}

	@Deprecated
	@Override
	public Intent createIntent(Context context){
		return null;
	}

	@Override
	public WindowDescription createDataSource(){
		// The window id must stay equal to the 277 returned by
		// DirectDebitListFragment.getMenuResId().
		return new WindowDescription(277);
	}

	@Override
	public void onPackageLoaded(BankingPackage bankingPackage) throws Exception{
		// The cast assumes the loaded package is a DirectDabitPackage; any other package type
		// throws ClassCastException.
		DirectDabitData packageData = ((DirectDabitPackage) bankingPackage).getData();
		// The list is replaced, not appended to, so only the latest package's entries are shown.
		directDebits = packageData.getDirectDebitTable();
	}

	public final BaseListItem createListItem(DirectDebit directDebit){
		return new DirectDebitListItem(this, directDebit);
	}

	@Override
	public void fillItems(List<BaseListItem> dataToFill){
		// An empty table adds no rows, and the fragment then shows its empty message.
		for(DirectDebit directDebit : directDebits){
			dataToFill.add(createListItem(directDebit));
		}
	}
}

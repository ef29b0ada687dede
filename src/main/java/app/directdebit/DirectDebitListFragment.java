/*
 * Shows direct debits as a searchable list: the fragment builds a DirectDebitListScreen from its
 * arguments, supplies the empty-list text and menu id, and sets the window title after each
 * rebuild.
 */
package app.directdebit;

import app.searchlist.SearchableFragment;
import app.util3.ResourceUtils;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.mobilebanking.invest.R;

public class DirectDebitListFragment extends SearchableFragment<DirectDebitListScreen>{

	@Override
	public String getEmptyMessage(){
		return ResourceUtils.getString3(R.string.DIRECT_DEBIT_EMPTY_LIST);
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle args){
		return new DirectDebitListScreen(args);
	}

	@Override
	public synchronized void rebuildContent(boolean refresh) throws Exception{
		super.rebuildContent(refresh);
		// The title is set after the base rebuild, so it is applied again on every rebuild, with
		// or without refresh.
		setWindowTitleRes(R.string.DIRECT_DEBIT_WINDOW_TITLE);
	}

	@Override
	public int getMenuResId(){
		return 277;
	}
}

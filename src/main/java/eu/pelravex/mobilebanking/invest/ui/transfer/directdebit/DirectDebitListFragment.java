/*
 * Shows the list of direct debits, built from a DirectDebitListModel. The window title is set only
 * after each refresh, and a resource text is shown when the list is empty.
 */
package eu.pelravex.mobilebanking.invest.ui.transfer.directdebit;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class DirectDebitListFragment extends PlusBankExtendedListFragment<DirectDebitListModel>{

	@Override
	public final int getWindowId() {
		return 277;
	}
	
	@Override
	protected final synchronized void onRefreshed(boolean isRestored) {
		super.onRefreshed(isRestored);
		// The title is applied in onRefreshed and nowhere else in this class, so it shows once the
		// first refresh completes.
		setFormTitle(R.string.DIRECT_DEBIT_WINDOW_TITLE);
	}
	
	@Override
	protected final String getEmptyListText() {
		return ResourceUtils.getString(R.string.DIRECT_DEBIT_EMPTY_LIST);
	}
	
	@Override
	protected final ActivityController createListModel(Bundle savedInstanceState) {
		return new DirectDebitListModel(savedInstanceState);
	}
}

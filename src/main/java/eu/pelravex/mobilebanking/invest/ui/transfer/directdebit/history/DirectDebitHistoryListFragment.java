/*
 * List fragment for direct debit history. It overrides getScreenId and createFormState, and it is
 * backed by a DirectDebitHistoryListModel built from the saved state.
 */
package eu.pelravex.mobilebanking.invest.ui.transfer.directdebit.history;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class DirectDebitHistoryListFragment extends PlusBankExtendedListFragment<DirectDebitHistoryListModel>{

	@Override
	public final int getScreenId() {
		return 278;
	}
	
	@Override
	protected final ActivityController createFormState(Bundle savedInstanceState) {
		return new DirectDebitHistoryListModel(savedInstanceState);
	}
}

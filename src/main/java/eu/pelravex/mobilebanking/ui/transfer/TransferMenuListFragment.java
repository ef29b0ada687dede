/*
 * Builds the transfer menu screen from TransferMenuItems, which the base list fragment uses both
 * as its static list model and as its form state.
 */
package eu.pelravex.mobilebanking.ui.transfer;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.list.StaticListModel;
import eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingStaticListFragment;

public class TransferMenuListFragment extends eMobileBankingStaticListFragment {

    @Override
    protected final StaticListModel createListModel() {
	return new TransferMenuItems();
    }

    @Override
    protected final ActivityController createFormState(Bundle savedInstanceState) {
	// This is a second instance, not the one that createListModel returns.
	return new TransferMenuItems();
    }

    @Override
    public final int getScreenId() {
	return 17;
    }
}

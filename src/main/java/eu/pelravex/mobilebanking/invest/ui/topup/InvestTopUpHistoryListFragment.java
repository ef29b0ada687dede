/*
 * Shows window 255, a top-up history list backed by TopUpHistoryController. Each activation sets
 * the fixed history title after the base activation has run.
 */
package eu.pelravex.mobilebanking.invest.ui.topup;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class InvestTopUpHistoryListFragment extends PlusBankExtendedListFragment<TopUpHistoryController> {
	@Override
	public final int getWindowId() {
		return 255;
	}

	@Override
	protected final ActivityController createController(Bundle state) {
		return new TopUpHistoryController(state);
	}

	@Override
	protected synchronized final void activate(boolean activateCallback) {
		super.activate(activateCallback);
		// Set after super.activate, so this title is applied last on every activation.
		setWindowTitle(R.string.TOPUP_HISTORY_WINDOW_TITLE);
	}
}

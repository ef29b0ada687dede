/*
 * Hosts the payment list screen: it builds a DornevikPaymentListController from its arguments,
 * supplies the empty-list text, and resets the window title each time the content is rebuilt.
 */
package app.evneno;

import app.searchlist.SearchableFragment;
import app.util3.ResourceUtils;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.mobilebanking.invest.R;

public class DornevikPaymentListFragment extends SearchableFragment<DornevikPaymentListController> {

	@Override
	public String getEmptyMessage() {
		return ResourceUtils.getString3(R.string.INVOOBILL_PAYMENT_EMPTY_LIST_TEXT);
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle arguments) {
		return new DornevikPaymentListController(arguments);
	}

	@Override
	public synchronized void rebuildContent(boolean forceAPICall) throws Exception {
		super.rebuildContent(forceAPICall);
		// Runs after the base rebuild on every call, forced API call or not, so the title is
		// reapplied whenever content is rebuilt.
		setWindowTitleRes(R.string.INVOOBILL_PAYMENT_WINDOW_TITLE);
	}

	@Override
	public int getMenuResId() {
		return 285;
	}
}

/*
 * Paged list screen for notifications. It supplies its menu id, sets the notification title on
 * each rebuild and creates a NotificationListController from its arguments bundle.
 */
package app.notifications;

import app.dynamiclist.PagedListFragment;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.mobilebanking.R;

public class NotificationFragment extends PagedListFragment {

	@Override
	public int getMenuResId() {
		return 236;
	}

	@Override
	public synchronized void rebuildContent(boolean rebuildViews)
			throws Exception {
		// The title is set before the parent rebuild runs.
		setWindowTitleRes(R.string.NOTIFICATION_TITLE);
		super.rebuildContent(true);
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle bundle) {
		return new NotificationListController(bundle);
	}

}

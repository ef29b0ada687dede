/*
 * List screen for notifications, activity id 236, with a NotificationListController as its state.
 */
package eu.pelravex.base.mobilebanking.ui.base.notifications.list;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingExtendedListFragment;
import eu.pelravex.mobilebanking.R;

/**
 * Fragment serves for showing notification list (ActivityID=236)
 *
 */
public class NotificationListFragment extends eMobileBankingExtendedListFragment {

    @Override
	public final int getActivityId() {
		return 236;
	}

    @Override
    protected final ActivityController createFormState(Bundle arguments) {
        return new NotificationListController(arguments);
    }

	@Override
	protected final synchronized void loadData(boolean needSynchronize) {
		//Set activity title
        setTitle(R.string.NOTIFICATION_TITLE);
		// The title is set first, and the parent load always runs with synchronization requested,
		// whatever flag the caller passed.
		super.loadData(true);
	}
}

/*
 * Shows the notification list backed by NotificationListForm. Whatever flag it is given,
 * onLoadData sets the title and then always asks the base class to load with true.
 */
package eu.pelravex.mobilebanking.invest.ui.notifications;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.mobilebanking.invest.R;

public class NotificationListFragment extends MobileBankingListFragment<NotificationListForm> {

    @Override
    protected final ActivityController createModel(Bundle arguments) {
        return new NotificationListForm(arguments);
    }

    @Override
    protected final synchronized void onLoadData(boolean search) {
        setTitleRes(R.string.NOTIFICATION_TITLE);
        super.onLoadData(true);
    }

    @Override
    public final int getFragmentId() {
        return 236;
    }

}

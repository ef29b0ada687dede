/*
 * Hosts the notification list with a NotificationListController created from its arguments. It
 * sets the notification title before each rebuild and reports menu id 236, the same id as the
 * controller's data source window.
 */
package app.notification3;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;

public class NotificationListFragment extends MobileBankingListFragment<NotificationListController> {

    @Override
    public ActivityController createControllerFromArguments(Bundle bundle) {
        return new NotificationListController(bundle);
    }

    @Override
    public synchronized void rebuildContent(boolean async) throws Exception {
        setWindowTitleRes(eu.pelravex.mobilebanking.invest.R.string.NOTIFICATION_TITLE);
        // Always rebuilds asynchronously, whatever async value the caller passed.
        super.rebuildContent(true);
    }

    @Override
    public int getMenuResId() {
        return 236;
    }
}

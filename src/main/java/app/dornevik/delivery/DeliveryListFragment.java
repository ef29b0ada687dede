/*
 * Shows the delivery list in a searchable fragment, building its DeliveryListController from the
 * fragment arguments and supplying the empty-list text, menu resource and window title.
 */
package app.dornevik.delivery;

import app.searchlist.SearchableFragment;
import app.util3.ResourceUtils;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.mobilebanking.invest.R;

public class DeliveryListFragment extends SearchableFragment<DeliveryListController> {
    @Override
    public String getEmptyMessage() {
        return ResourceUtils.getString(R.string.INVOOBILL_DELIVERY_EMPTY_LIST_TEXT);
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle arguments) {
        return new DeliveryListController(arguments);
    }

    @Override
    public synchronized void rebuildContent(boolean forced) throws Exception {
        super.rebuildContent(forced);
        // Set after the superclass rebuild so that this title stands once the rebuild is done.
        setWindowTitleRes(R.string.INVOOBILL_DELIVERIES_WINDOW_TITLE);
    }

    @Override
    public int getMenuResId() {
        return 286;
    }
}

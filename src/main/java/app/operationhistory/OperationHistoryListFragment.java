/*
 * Hosts the operation-history list in a searchable fragment, building its OperationHistoryList
 * controller from the fragment arguments and setting the window title after every content rebuild.
 */
package app.operationhistory;

import app.searchlist.SearchableFragment;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.mobilebanking.invest.R;

public class OperationHistoryListFragment extends SearchableFragment<OperationHistoryList> {

    @Override
    public ActivityController createControllerFromArguments(Bundle args) {
        return new OperationHistoryList(args);
    }

    @Override
    public synchronized void rebuildContent(boolean refresh) throws Exception {
        super.rebuildContent(refresh);
        setWindowTitleRes(R.string.TRANSACTIONS_HISTORY_OPERATIONS_FORM_TITLE);
    }

    @Override
    public int getMenuResId() {
        // Matches the 201 that OperationHistoryList passes to its WindowDescription.
        return 201;
    }

}

/*
 * Searchable screen for top-up history that builds its TopUpHistoryController from the given
 * bundle and sets its title after every rebuild.
 */
package topup.history;

import app.searchlist.SearchableFragment;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.mobilebanking.invest.R;

public class TopUpHistoryWindow extends SearchableFragment<TopUpHistoryController> {

    @Override
    public ActivityController createControllerFromArguments(Bundle savedInstanceState) {
        return new TopUpHistoryController(savedInstanceState);
    }

    @Override
    public synchronized void rebuildContent(boolean forceRebuild) throws Exception {
        super.rebuildContent(forceRebuild);
        // Set after the base rebuild completes, on each rebuild.
        this.setWindowTitleRes(R.string.TOPUP_HISTORY_WINDOW_TITLE);
    }

    @Override
    public int getMenuResId() {
        // Same number as the controller's WindowDescription.
        return 255;
    }
}

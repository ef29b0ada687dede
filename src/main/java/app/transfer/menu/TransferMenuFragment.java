/*
 * Searchable list screen whose controller is a TransferMenuController built from the fragment
 * arguments. After the base class builds content, the window title is set from the controller, so
 * the title is null until the controller's export has run. The options-menu refresh is offered
 * only for one fixed menu id.
 */
package app.transfer.menu;

import android.os.Bundle;

import app.searchlist.SearchableListFragment;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;

public class TransferMenuFragment extends SearchableListFragment<TransferMenuController> {

    private void updateTitle() {
        setTitle(getController().getWindowTitle());
    }

    @Override
    public void onBuildContent(eBuildMode buildMode) throws Exception {
        super.onBuildContent(buildMode);
        updateTitle();
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle args) {
        return new TransferMenuController(args);
    }

    @Override
    public boolean isRefreshEnabled(MobileBankingListFragment.RefreshKind refreshKind) {
        // hasController guards getMenuId, which calls getController; compareTo returning 0 means
        // exact string equality. Only OPTIONS_MENU returns true, and every other kind returns
        // false.
        if (hasController() && getMenuId().compareTo("deftrn.lt.") == 0) {
            switch (refreshKind) {
                case OPTIONS_MENU:
                    return true;
            }
        }
        return false;
    }

    @Override
    public int getMenuResId() {
        return 178;
    }

    public String getMenuId() {
        return getController().getSubMenuId();
    }
}

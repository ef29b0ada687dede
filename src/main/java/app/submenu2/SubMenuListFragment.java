/*
 * Screen for a submenu list. It creates a SubMenuController from its arguments and sets its title
 * from the loaded page descriptor after every build. An AdditionalAction at the top of the list
 * goes to onAdditionalActionClicked. A DynamicMenuItem goes to the action manager through a
 * DemoAwareActionHandler. Any exception thrown while handling a click is shown by ErrorHandler
 * with code 5058.
 */
package app.submenu2;

import app.error2.ErrorHandler;
import app.fragments.ActionMenuListFragment;
import app.menu6.DynamicMenuItem;
import app.session.ProfileManager;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;

import javax.inject.Inject;

public class SubMenuListFragment extends ActionMenuListFragment<SubMenuController> {

    @Inject
    public ProfileManager sessionInfo;

    public String getSubMenuId() {
        return getController().getSubMenuId();
    }

    private void updateTitle() {
        setTitle(getController().getWindowTitle());
    }

    @Override
    public void onBuildContent(eBuildMode mode) throws Exception {
        super.onBuildContent(mode);
        updateTitle();
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle arguments) {
        return new SubMenuController(arguments);
    }

    @Override
    public int getMenuResId() {
        return 149;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            Object item = parent.getItemAtPosition(position);
            // An AdditionalAction is handled only at position 0, where the controller's fillItems
            // places the new-action item first. Items that match neither check are ignored.
            if (position == 0 && item instanceof AdditionalAction) {
                onAdditionalActionClicked();
            } else {
                if (item instanceof DynamicMenuItem) {
                    // A new DemoAwareActionHandler is built for each click with the injected
                    // profile manager. This means the ready check uses the session state at the
                    // time of the click.
                    actionManager.accept(new DemoAwareActionHandler(this, sessionInfo), (DynamicMenuItem) item, getActionProvider());
                }
            }
        } catch (Exception e) {
            ErrorHandler.show(e, 5058);
        }
    }

    @Override
    public boolean isRefreshEnabled(MobileBankingListFragment.RefreshKind refreshKind) {
        // No refresh is offered before the data has loaded.
        if (!isDataLoaded()) {
            return false;
        }
        String subMenuId = getSubMenuId();
        if (subMenuId != null) {
            // Refresh is offered only when the submenu id is exactly "deftrn.lt.", and then only
            // from the options menu. A null id or any other id gets no refresh at all.
            if (subMenuId.compareTo("deftrn.lt.") == 0) {
                return refreshKind == MobileBankingListFragment.RefreshKind.OPTIONS_MENU;
            }
        }
        return false;
    }
}

package app.fragments;

import app.menu.MenuActionHandler;
import app.dynamiclist.BaseListController;

import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;

import javax.inject.Inject;

/**
 * List window of menu entries (e.g. a sub-menu). Its first row may be the controller's additional
 * action; the entries themselves are run through the injected ActionManager.
 */
public abstract class ActionMenuListFragment<T extends BaseListController> extends MobileBankingListFragment<T> {

    @Inject
    public MenuActionHandler actionManager;

    /**
     * True once the controller has received its package, i.e. it has a page descriptor.
     */
    public boolean isDataLoaded() {
        T controller = getController();
        return controller != null && controller.getPageDescriptor() != null;
    }

    /**
     * Runs the controller's additional action, the row shown in front of the entries.
     */
    public void onAdditionalActionClicked() {
        executeAction(getController().getAdditionalAction());
    }
}

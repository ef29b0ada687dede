/*
 * Routes the list fragment's framework callbacks to a second layer of hooks that subclasses can
 * override: the controller comes from createFormState, the menu id from getScreenId, the empty
 * text from getEmptyListText, and refresh permission from isRefreshHandled and isRefreshable. A
 * subclass overrides only the hooks it needs. If it overrides none, the empty text is the
 * inherited one and no refresh kind is enabled.
 */
package eu.pelravex.base.mobilebanking.ui.base.list;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;

/**
 * Paged list screen over its model T: each build fills the list, then onBuild and setupForMode let the screen set itself up.
 */
public abstract class eMobileBankingExtendedListFragment<T extends ExtendedListModel> extends MobileBankingListFragment<T> {

    protected abstract ActivityController createFormState(Bundle arguments);

    public abstract int getScreenId();

    @Override
    public ActivityController createControllerFromArguments(Bundle aArguments) {
        return createFormState(aArguments);
    }

    @Override
    public int getMenuResId() {
        return getScreenId();
    }

    /**
     * Synchronized on the fragment, so two builds never run at once. The inherited build finishes
     * before onBuild runs, and an exception thrown by it means the hooks are skipped.
     */
    @Override
    public synchronized void onBuildContent(eBuildMode aBuildMode) throws Exception {
        super.onBuildContent(aBuildMode);
        onBuild(aBuildMode);
    }

    protected void onBuild(eBuildMode aBuildMode) {
        setupForMode(aBuildMode);
    }

    protected void setupForMode(eBuildMode mode) {
    }

    @Override
    public String getEmptyMessage() {
        return getEmptyListText();
    }

    protected String getEmptyListText() {
        return super.getEmptyMessage();
    }

    @Override
    public boolean isRefreshEnabled(RefreshKind aType) {
        return isRefreshHandled(aType);
    }

    protected boolean isRefreshHandled(RefreshKind refreshKind) {
        return isRefreshable();
    }

    protected boolean isRefreshable() {
        return false;
    }

    public boolean isSearchable() {
        return isRestorable();
    }

    public T getFormState() {
        return getController();
    }

    /**
     * False until a controller exists and its bankingPackage has been set.
     */
    public boolean isDataLoaded() {
        return hasController() && getController().bankingPackage != null;
    }

    public void refreshList() {
        refreshItems();
    }

    public void setTitle2(String aTitle) {
        setTitle(aTitle);
    }
}

/*
 * Base list fragment that builds the options menu from its controller and routes menu selections
 * back to it. onCreateOptionsMenu adds a refresh item (only when isRefreshEnabled allows it), then
 * a search item (when SearchConfig supports the controller's data source), then one item per
 * additional action. Action items get ids from ACTION_MENU_ID_BASE plus their index and are
 * recorded in actionsById. onOptionsItemSelected tries the superclass first, then HELP_MENU_ID,
 * then the actionsById lookup. Any action found goes through executeAction, which maps it with
 * ActionMapper and dispatches it against the controller. Saving state, restoring state and
 * reloading all go through the controller, and several methods assume one is present.
 */
package eu.pelravex.base.mobilebanking.ui.base.list;

import app.mapping.ActionMapper;
import androidx.core.view.MenuItemCompat;
import app.activity.IdProvider;
import app.activity.StateHandler;
import app.bravato.BravaToListFragment;
import app.config5.RefreshConfig;
import app.config5.SearchConfig;
import app.core.ConfigAccess;
import app.dynamiclist.AdditionalActionClickListener;
import app.dynamiclist.BaseListController;
import app.dynamiclist.SimpleListFragment;
import app.dynamicmenu.DynamicMenuActionHandler;
import app.dynamicmenu.PopupMessage;
import app.dynamicmenu.QueryReceiver;
import app.error2.ErrorHandler;
import app.help2.HelpRequest;
import app.launch.config.LauncherActivityConfig;
import app.menuaction.MenuItemAction;
import app.transfer.defined.DefinedTransferListFragment;
import app.transfer.menu.TransferMenuFragment;
import app.util3.ResourceUtils;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.widget.voicesearch.eVoiceSearchView;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.SplashScreen;
import eu.pelravex.mobilebanking.system.configuration.eMobileBankingExtendedListConfig;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

public abstract class MobileBankingListFragment<T extends BaseListController> extends SimpleListFragment implements IdProvider, QueryReceiver, StateHandler {

    /**
     * Action item IDs are this base plus the action's index, e.g. index 2 gives 100002. This keeps
     * them apart from REFRESH_MENU_ID 0 and HELP_MENU_ID 3.
     */
    public static final int ACTION_MENU_ID_BASE = 100000;
    public static final int MAX_ACTION_COUNT = 100;
    public static final int NO_VALUE = -1;
    public static final int GROUP_ID = 1;
    public static final int REFRESH_MENU_ID = 0;
    public static final int HELP_MENU_ID = 3;
    /**
     * Maps a menu item id to the action it triggers. Entries are added by addActionMenuItem and by
     * the HELP case in addActionMenuItems, and are read by onActionItemSelected. Appending an id
     * that already exists replaces the earlier action.
     */
    public SparseArray<AdditionalAction> actionsById = new SparseArray<>();

    /**
     * Runs the action and always reports the click as consumed.
     */
    public static boolean onAdditionalActionClick(MobileBankingListFragment fragment, AdditionalAction action, MenuItem item) {
        fragment.executeAction(action);
        return true;
    }

    @Override
    public boolean handleQuery(PackageGetQuery aGetQuery) throws Exception {
        // Handles no queries; returning false leaves every query unhandled here.
        return false;
    }

    @Override
    public synchronized void rebuildContent(boolean cleanRebuild) throws Exception {
        // findListView also reapplies the pull-to-refresh default mode, so each rebuild does that
        // as well.
        this.findListView().setVerticalFadingEdgeEnabled(true);
        this.hideVoiceSearch();
    }

    /**
     * The icon name is "ic_menu_option_" followed by the action's icon id, so an icon id X looks
     * up ic_menu_option_X by attribute name. A result of -1 means no such resource, and the item
     * is left without an icon.
     */
    public void addActionMenuItem(Menu menu, final AdditionalAction action, String actionLabel, final int newID) {
        MenuItem item = menu.add(GROUP_ID, newID, 0, actionLabel);
        String operationIcon = "ic_menu_option_" + action.getIconID();
        if(!TextUtils.isEmpty(operationIcon)) {
            int resId = ResourceUtils.getResourceIdByAttrName(this.getContext(), operationIcon);
            if(resId != -1) {
                item.setIcon(resId);
            }
        }

        // The action is recorded by id and also given its own click listener, so both the listener
        // and the options-item route can reach it.
        this.actionsById.append(newID, action);
        item.setOnMenuItemClickListener(new AdditionalActionClickListener(this, action));
    }

    /**
     * By default a SPECIAL action is added exactly like a MENU action; subclasses can override
     * this to treat it differently.
     */
    public void addSpecialMenuItem(Menu menu, final AdditionalAction action, String actionLabel, final int newID) {
        this.addActionMenuItem(menu, action, actionLabel, newID);
    }

    /**
     * No-op hook that subclasses may override.
     */
    public void addCustomMenuItem(Menu menu, AdditionalAction action, String actionLabel, int newID) {
    }

    /**
     * Ids come from the list index, so the third action (i = 2) gets 100002. Operation types other
     * than MENU, HELP and SPECIAL get no item and no actionsById entry. A null controller or a
     * null action list adds nothing.
     */
    public void addActionMenuItems(Menu menu) {
        T controller = this.getController();
        if(controller != null) {
            List<AdditionalAction> actions = controller.getAdditionalActions();
            if(actions != null) {
                int count = actions.size();

                for(int i = 0; i < count; ++i) {
                    AdditionalAction action = actions.get(i);
                    String actionLabel = action.getActionLabel();
                    int newID = ACTION_MENU_ID_BASE + i;
                    switch(action.getOperationType()) {
                    case MENU:
                        this.addActionMenuItem(menu, action, actionLabel, newID);
                        break;
                    case HELP:
                        // A HELP action gets no click listener, so its selection reaches
                        // onOptionsItemSelected. Its id is not HELP_MENU_ID, so it runs through
                        // onActionItemSelected and executeAction rather than openHelp.
                        MenuItem helpItem = menu.add(GROUP_ID, newID, 0, actionLabel);
                        helpItem.setIcon(ResourceUtils.getResourceIdFromAttr(this.getContext(), eu.pelravex.mobilebanking.R.attr.ic_menu_option_help));
                        this.actionsById.append(newID, action);
                        break;
                    case SPECIAL:
                        this.addSpecialMenuItem(menu, action, actionLabel, newID);
                        break;
                    default:
                        break;
                    }
                }

            }
        }
    }

    public Button addConfirmButton(String aText, View.OnClickListener aListener) {
        ViewGroup rootView = this.getBottomControlBar();
        LayoutInflater inflater = this.getActivity().getLayoutInflater();
        // Inflating with the root but without attaching it gives the button layout params that
        // suit rootView. The button is then added explicitly with those params.
        Button confirmButton = (Button)inflater.inflate(R.layout.pelravex_item_confirm_button, rootView, false);
        ViewGroup.LayoutParams layoutParams = confirmButton.getLayoutParams();
        confirmButton.setOnClickListener(aListener);
        confirmButton.setText(aText);
        rootView.addView(confirmButton, layoutParams);
        return confirmButton;
    }

    /**
     * Uses HELP_MENU_ID, which onOptionsItemSelected routes to openHelp.
     */
    public void addHelpMenuItem(Menu aMenu) {
        aMenu.add(GROUP_ID, HELP_MENU_ID, 0, R.string.MAIN_VIEW_HELP_MENU_LABEL).setIcon(ResourceUtils.getResourceIdFromAttr(this.getContext(), eu.pelravex.mobilebanking.R.attr.ic_menu_option_help));
    }

    public void addRefreshMenuItem(Menu aMenu) {
        // REFRESH_MENU_ID has no actionsById entry, so onActionItemSelected ignores it.
        MenuItem menuItem = aMenu.add(GROUP_ID, REFRESH_MENU_ID, 0, R.string.QTN_REFRESH_DIALOG_MENU_LABEL);
        RefreshConfig refreshConfig = (RefreshConfig)eMobileBankingApp.getGlobalConfigFactory().getConfig("eu.pelravex.mobilebanking.system.configuration.RefreshConfig");
        if(refreshConfig.isSupportedForWindow(this.getMenuResId())) {
            // Refresh goes in the action bar only for menus enabled in RefreshConfig.
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        this.setRefreshIcon(menuItem);
        this.setRefreshClickListener(menuItem);
    }

    /**
     * A click forces a full reload through initialize. A failure is shown with code 6125, and the
     * click is still reported as consumed.
     */
    public void setRefreshClickListener(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                try {
                    MobileBankingListFragment.this.initialize();
                } catch (Exception e) {
                    ErrorHandler.show(e, 6125);
                }

                return true;
            }
        });
    }

    public void setRefreshIcon(MenuItem menuItem) {
        menuItem.setIcon(ResourceUtils.getResourceIdFromAttr(this.getContext(), eu.pelravex.mobilebanking.R.attr.ic_menu_option_refresh));
    }

    public void addSearchMenu(Menu menu) {
        // As an ARGB color int, -1 is opaque white, so the text and the hint both come out white.
        this.addSearchMenuItem(menu, -1, -1);
    }

    public void addSearchMenuItem(Menu menu, int textColorID, int hintColorID) {
        // The cast fails if the host is not an AppCompatActivity. The item is added only when getSupportActionBar()
        // is non-null and the fragment is restorable.
        if(((AppCompatActivity)this.getActivity()).getSupportActionBar() != null && this.isRestorable()) {
            MenuItem item = menu.add(R.string.SEARCH).setIcon(ResourceUtils.getResourceIdFromAttr(this.getContext(), eu.pelravex.mobilebanking.R.attr.search_menu_option_selector));
            SearchView searchView = new SearchView(this.getContext());
            searchView.setSubmitButtonEnabled(false);
            // If the internal text field is not found, the colors are skipped and the SearchView
            // keeps its defaults.
            EditText searchText = (EditText)searchView.findViewById(androidx.appcompat.R.id.search_src_text);
            if(searchText != null) {
                searchText.setHintTextColor(hintColorID);
                searchText.setTextColor(textColorID);
            }

            this.setSearchHint(searchView);
            // Query text changes go to this fragment as the OnQueryTextListener.
            searchView.setOnQueryTextListener(this);
            item.setActionView(searchView);
            // The collapsible action view lets the icon expand into the SearchView.
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            // Both callbacks return true, which lets the item expand into the SearchView and
            // collapse back.
            MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    SearchConfig searchConfig = (SearchConfig)eMobileBankingApp.getGlobalConfigFactory().getConfig(SearchConfig.configName);
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    return true;
                }
            });
        }

    }

    /**
     * Only Activity_Without_Controller restarts the app at SplashScreen. Every other close reason
     * is ignored.
     */
    public void handleCloseReason(eActivity.eCloseReason aCloseReason) {
        if(aCloseReason == eActivity.eCloseReason.Activity_Without_Controller) {
            Context context = this.getContext();
            ConfigAccess.getConfigByClass(LauncherActivityConfig.class);
            Intent i = new Intent(context, SplashScreen.class);
            this.startActivity(i);
        }

    }

    public void onListShown() {
    }

    @Override
    public synchronized T getController() {
        // The cast to T is unchecked, so a controller of the wrong type fails only where it is
        // later used.
        return (T) controller;
    }

    @Override
    public void saveState(Bundle aArgsToUpdate) {
        // Without a controller, nothing is written to the bundle.
        if(this.getController() != null) {
            this.getController().saveState(aArgsToUpdate);
        }

    }

    public int getExtraMenuCount() {
        return 0;
    }

    /**
     * True only for TransferMenuFragment instances; SimpleListFragment overrides this and always
     * returns false.
     */
    public boolean usesCascadeAnimation() {
        return this instanceof TransferMenuFragment;
    }

    public void hideVoiceSearch() {
        eVoiceSearchView searchView = (eVoiceSearchView)this.findContentView(R.id.simple_list_filter_view);
        if(searchView != null) {
            // The microphone takes no space.
            searchView.setMicrophoneVisibility(View.GONE);
        }

    }

    /**
     * Ids with no actionsById entry, such as refresh, help or search, are ignored.
     */
    public void onActionItemSelected(int itemId) {
        AdditionalAction action = this.actionsById.get(itemId);
        if(action != null) {
            this.executeAction(action);
        }

    }

    public void runDefaultAction() {
        // Assumes a controller is present; a null controller throws here.
        AdditionalAction action = this.getController().getAdditionalAction();
        if(action != null) {
            this.executeAction(action);
        }

    }

    @Override
    public synchronized void handleEvent(PopupMessage msg) {
        try {
            // Message type 20 rebuilds the content in AfterCommunication mode. Other types go to
            // the superclass. Any exception is shown with code 606 instead of being thrown.
            if(msg.getMessageType() == 20) {
                BaseBundle bundle = msg.getBundle();
                if(bundle.containsKey("eu.pelravex.base.mobilebanking.ui.base.eIPackageReceiver.GET_QUERY")) {
                    PackageGetQuery query = (PackageGetQuery)bundle.get("eu.pelravex.base.mobilebanking.ui.base.eIPackageReceiver.GET_QUERY");
                }

                this.buildContent(eBuildMode.AfterCommunication);
            } else {
                super.handleEvent(msg);
            }
        } catch (Exception e) {
            ErrorHandler.show(e, 606);
        }

    }

    /**
     * Exceptions from mapping or dispatching are shown with code 5220 and not rethrown, so callers
     * never see a failure.
     */
    public void executeAction(AdditionalAction additionalAction) {
        try {
            DynamicMenuActionHandler handler = new DynamicMenuActionHandler();
            MenuItemAction actionId = ActionMapper.map(additionalAction);
            handler.dispatchAction(actionId, this.getController());
        } catch (Exception e) {
            ErrorHandler.show(e, 5220);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 1000) {
            data.getStringExtra("eu.pelravex.CloseResult");
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu aMenu, MenuInflater inflater) {
        // The menu is built only when there is a controller and the fragment is attached to an
        // activity. Otherwise nothing is added, not even the superclass items.
        if(this.getController() != null && this.isAdded() && this.getActivity() != null) {
            super.onCreateOptionsMenu(aMenu, inflater);
            if(this.isRefreshEnabled(RefreshKind.OPTIONS_MENU)) {
                this.addRefreshMenuItem(aMenu);
            }

            SearchConfig searchConfig = (SearchConfig)eMobileBankingApp.getGlobalConfigFactory().getConfig(SearchConfig.configName);
            if(searchConfig.isSupportedForWindow(this.getController().createDataSource())) {
                this.addSearchMenu(aMenu);
            }

            this.addActionMenuItems(aMenu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // An item the superclass has handled stops here. If openHelp throws, the error is shown
        // and the flow falls through to the action lookup, returning false.
        boolean result = super.onOptionsItemSelected(item);
        int itemId = item.getItemId();
        if(result) {
            return result;
        } else {
            if(itemId == HELP_MENU_ID) {
                try {
                    this.openHelp();
                    return true;
                } catch (Exception e) {
                    ErrorHandler.show(e, 24);
                }
            }

            this.onActionItemSelected(itemId);
            // This returns false even when onActionItemSelected ran an action, because result is
            // still the superclass's false.
            return result;
        }
    }

    /**
     * Reloads the list: the controller downloads its packages again. Assumes a controller is
     * present.
     */
    @Override
    public void initialize() throws Exception {
        this.getController().reloadForced();
    }

    @Override
    public boolean restoreState(Bundle aArgsToCompare) {
        // Without a controller, nothing is restored and false is returned.
        return this.getController() != null?this.getController().restoreState(aArgsToCompare):false;
    }

    @Override
    public abstract int getMenuResId();

    /**
     * With the TITLE_FROM_PDS header type, the descriptor's title becomes the main title. Any
     * other type puts it in the title bar's subtitle, if a title bar exists. An empty title
     * changes nothing.
     */
    public void updateTitleFromDescriptor() {
        eMobileBankingExtendedListConfig config = (eMobileBankingExtendedListConfig)eMobileBankingApp.getGlobalConfigFactory().getConfig(eMobileBankingExtendedListConfig.configName);
        eMobileBankingExtendedListConfig.HeaderTittleType settingType = config.getHeaderType();
        PageDescriptor pds = this.getController().getPageDescriptor();
        if(pds != null && pds.getWindowTitle() != null) {
            String title = pds.getWindowTitle().toString();
            if(title == null || title.equals("")) {
                return;
            }

            switch(settingType) {
                case TITLE_FROM_PDS:
                    this.setTitle(title);
                    break;
                default:
                    if(this.getTitleBar() != null) {
                        this.getTitleBar().setSubTitle(title);
                    }
            }
        }

    }

    /**
     * Unlike updateTitleFromDescriptor, this ignores the header config and always sets the main
     * title when it is non-empty.
     */
    public void setWindowTitle() {
        PageDescriptor pds = this.getController().getPageDescriptor();
        if(pds != null && pds.getWindowTitle() != null) {
            String title = pds.getWindowTitle().toString();
            if(!TextUtils.isEmpty(title)) {
                this.setTitle(title);
            }
        }

    }

    public void setSearchHint(SearchView sv) {
        sv.setQueryHint(this.getContext().getResources().getString(R.string.SEARCH));
    }

    public void openHelp() {
        // The help request is keyed by the menu resource id as a string, for example 17 for
        // SimpleListFragment.
        this.getWindowHelper().getActionProvider().execute(new HelpRequest(String.valueOf(this.getMenuResId()), "TODO"));
    }

    @Deprecated
    public boolean hasLegacyRefresh() {
        return this instanceof BravaToListFragment;
    }

    /**
     * The kind argument does not affect the result: only DefinedTransferListFragment enables
     * refresh, for the options menu and for pull-to-refresh alike.
     */
    public boolean isRefreshEnabled(RefreshKind aType) {
        return this instanceof DefinedTransferListFragment;
    }

    /**
     * When pull-to-refresh is off, the list body is put into the presenter's default mode.
     */
    public void setupPullToRefresh() {
        if(!this.isRefreshEnabled(RefreshKind.PULL_TO_REFRESH)) {
            this.listPresenter.setDefaultMode(this.findContentView(R.id.simple_list_list_body));
        }

    }

    @Override
    public ListView findListView() {
        // Every call reruns setupPullToRefresh, so each lookup of the list view also reapplies the
        // refresh mode.
        View listBodyView = this.findContentView(R.id.simple_list_list_body);
        ListView listView = this.listPresenter.getListView(listBodyView);
        this.setupPullToRefresh();
        return listView;
    }

    public enum RefreshKind {
        OPTIONS_MENU,
        PULL_TO_REFRESH
    }
}

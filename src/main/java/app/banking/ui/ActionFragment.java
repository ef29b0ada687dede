/*
 * A base fragment hosted by a BaseActionActivity controller that turns the controller's additional
 * actions into option menu items, dispatches selections and reacts to controller messages and
 * child results. onCreateOptionsMenu calls addActionMenuItems, which gives each action an id from
 * SPECIAL_ID_BASE upward and records it in actionsById; onOptionsItemSelected looks the id up
 * there, and executeAction hands the mapped action to a DynamicMenuActionHandler along with the
 * controller. Message type 20 triggers a rebuild after communication, and a child close result of
 * Ok or Abort makes the controller process a CloseMessage. Failures on these paths go to
 * ErrorHandler with a code per call site and are not rethrown.
 */
package app.banking.ui;

import app.mapping.ActionMapper;
import app.error2.ErrorHandler;
import app.help2.HelpRequest;
import app.dynamicmenu.DynamicMenuActionHandler;
import app.dynamicmenu.PopupMessage;
import app.dynamicmenu.QueryReceiver;
import app.util3.ResourceUtils;
import app.activity.IdProvider;
import app.session.ProfileManager;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;
import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

import javax.inject.Inject;

public abstract class ActionFragment<T extends BaseActionActivity> extends BaseFragment implements
        IdProvider, QueryReceiver {

    public static final int SPECIAL_ID_BASE = 100000;

    public static final int TODO_ITEM_ID = 3;

    /**
     * Value ResourceUtils returns when no resource matches the name.
     */
    public static final int NO_RESULT = -1;

    public static final int DEFAULT_ORDER = 0;

    public static final int MENU_GROUP_ID = 1;
    public static final int MENU_ID_BASE = 100;
    @Inject
    public ProfileManager sessionInfo;
    /**
     * Only ever incremented, so every item gets a distinct id even across menu rebuilds; entries
     * from earlier builds stay in actionsById.
     */
    public int menuIdCounter = 0;
    /**
     * Item id to action; written by addMenuItem and the HELP branch, read by onActionItemSelected.
     */
    public SparseArray<AdditionalAction> actionsById = new SparseArray<>();

    @Override
    public boolean handleQuery(PackageGetQuery aGetQuery) throws Exception {
        return false;
    }

    @Override
    public boolean isCustomBackEnabled() {
        // Custom back handling is on only once the session reports ready; otherwise false.
        if (sessionInfo.isReady()) {
            eMobileBankingApp.getStaticConfiguration();
            return true;
        }
        return false;
    }

    @Override
    public void rebuildContent(boolean refresh) throws Exception {

    }

    /**
     * The icon attribute name is "ic_menu_option_" followed by the action's icon id. The action is
     * registered under newID whether or not an icon is found.
     */
    public void addMenuItem(Menu menu, final AdditionalAction action, final String actionLabel, final int newID) {
        final MenuItem item = menu.add(MENU_GROUP_ID, newID, DEFAULT_ORDER, actionLabel);
        final String iconName = "ic_menu_option_" + action.getIconID();
        if (!TextUtils.isEmpty(iconName)) {
            final int iconResId = ResourceUtils.getResourceIdByAttrName(getContext(), iconName);
            // A name with no matching attribute leaves the item without an icon.
            if (iconResId != NO_RESULT) {
                item.setIcon(iconResId);
            }
        }
        actionsById.append(newID, action);
    }

    /**
     * Hook for SPECIAL actions; here it behaves exactly like addMenuItem, so subclasses may
     * override it.
     */
    public void addSpecialMenuItem(final Menu menu, final AdditionalAction action,
                                   final String actionLabel, final int newID) {
        addMenuItem(menu, action, actionLabel, newID);
    }

    @Override
    public void handleEvent(final PopupMessage aMessage) {
        try {
            // message 20 is sent by the controller after a successful response
            if (aMessage.getMessageType() == 20) {
                BaseBundle bundle = aMessage.getBundle();

                if (bundle.containsKey("eu.pelravex.base.mobilebanking.ui.base.eIPackageReceiver.GET_QUERY")) {
                    PackageGetQuery receivedPackageQuery = (PackageGetQuery) bundle
                            .get("eu.pelravex.base.mobilebanking.ui.base.eIPackageReceiver.GET_QUERY");
                }
                // The return skips the super handler, so message 20 is consumed here; every other
                // type goes to super.
                buildContent(eBuildMode.AfterCommunication);
                return;
            } else {
                super.handleEvent(aMessage);
            }
        } catch (Exception e) {
            // Covers failures from the rebuild and from the super handler alike, reported with
            // code 604.
            ErrorHandler.show(e, 604);
        }
    }


    /**
     * Does nothing while the controller or its action list is null; BaseActionActivity fills that
     * list only after a successful response.
     */
    public void addActionMenuItems(final Menu menu) {
        final T activityController = getController();
        if (activityController != null) {
            final List<AdditionalAction> additionalActions = activityController.getAdditionalActions();
            if (additionalActions != null) {
                final int size = additionalActions.size();
                for (int i = 0; i < size; i++) {
                    final AdditionalAction action = additionalActions.get(i);
                    final String actionLabel = action.getActionLabel();
                    // The id is taken before the switch, so an operation type with no case still
                    // uses up a counter value without adding an item.
                    final int newID = SPECIAL_ID_BASE
                            + (menuIdCounter++);
                    switch (action.getOperationType()) {
                        case HELP:
                            final MenuItem menuItem = menu.add(MENU_GROUP_ID, newID,
                                    DEFAULT_ORDER, actionLabel);
                            // HELP items take their icon from a theme attribute rather than the
                            // name lookup in addMenuItem.
                            menuItem.setIcon(ResourceUtils.getDrawableFromAttr(getContext(), R.attr.ic_menu_option_help));
                            actionsById.append(newID, action);
                            break;
                        case MENU: {
                            addMenuItem(menu, action, actionLabel, newID);
                            break;
                        }
                        case SPECIAL: {
                            addSpecialMenuItem(menu, action, actionLabel, newID);
                            break;
                        }
                    }
                }
            }
        }
    }

    public void onActivityClosed(final eActivity.eCloseReason aReason) {
        // Only this close reason relaunches the root window; any other reason is ignored.
        if (aReason == eActivity.eCloseReason.Activity_Without_Controller) {
            eMobileBankingApp.getInstance().relaunchRootWindow();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T getController() {
        // Unchecked cast of the base controller field; a controller of another type fails with
        // ClassCastException at the caller.
        return (T) controller;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 is handled, and a missing close string is ignored. Ok and Abort
        // both send Close_By_Child_Result and differ only in error code (5727 versus 5728); Cancel
        // leaves the controller alone.
        if (resultCode == 1000) {
            final String result = data.getStringExtra("eu.pelravex.CloseResult");
            if (result != null) {
                if (result.compareTo("eu.pelravex.CloseResultOk") == 0) {
                    try {
                        getController().processMessage(
                                new CloseMessage(eActivity.eCloseReason.Close_By_Child_Result));
                    } catch (Exception e) {
                        ErrorHandler.show(e, 5727);
                    }
                } else if (result.compareTo("eu.pelravex.CloseResultAbort") == 0) {
                    try {
                        getController().processMessage(
                                new CloseMessage(eActivity.eCloseReason.Close_By_Child_Result));
                    } catch (Exception e) {
                        ErrorHandler.show(e, 5728);
                    }
                } else if (result.compareTo("eu.pelravex.CloseResultCancel") == 0) {
                    // do nothing
                }
            }
        }
    }

    @Override
    public abstract int getMenuResId();

    @Override
    public void onCreateOptionsMenu(final Menu aMenu, final MenuInflater aInflater) {
        super.onCreateOptionsMenu(aMenu, aInflater);
        addActionMenuItems(aMenu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The superclass gets the first chance; this class acts only when it returns false. The
        // method still returns superResult, so a dispatched action reports false.
        final boolean superResult = super.onOptionsItemSelected(item);
        final int menuId = item.getItemId();
        if (!superResult) {
            if (menuId == TODO_ITEM_ID) {
                try {
                    showTodoMessage();
                    return true;
                } catch (Exception e) {
                    ErrorHandler.show(e, 24);
                }
            }
            onActionItemSelected(menuId);
        }
        return superResult;
    }

    @Override
    public boolean onQueryTextChange(final String aNewText) {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(final String aQuery) {
        return false;
    }

    public void onActionItemSelected(final int itemId) {
        // Ids not recorded in actionsById, such as items from the subclass menu resource, are
        // ignored.
        final AdditionalAction action = actionsById.get(itemId);
        if (action != null) {
            executeAction(action);
        }
    }

    public void executeAction(final AdditionalAction aAdditionalActionsItem) {
        try {
            // ActionMapper.map converts the action into the form the dispatcher takes; any failure
            // is reported with code 5220.
            new DynamicMenuActionHandler().dispatchAction(ActionMapper.map(aAdditionalActionsItem),
                    getController());
        } catch (Exception e) {
            ErrorHandler.show(e, 5220);
        }
    }

    public void showTodoMessage() {
        getManager().getActionProvider()
                .execute(new HelpRequest(String.valueOf(246), "TODO"));
    }
}

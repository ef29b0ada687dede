/*
 * Base form screen that builds its options menu from the controller's additional actions and
 * dispatches the chosen ones back through that controller. It also turns child-screen results and
 * popup messages into controller messages or content rebuilds. addAdditionalActionsToMenu fills
 * additionalActions with item-id-to-action pairs while the menu is created. onOptionsItemSelected
 * later reads the same map through runAdditionalAction, so that map is the state linking menu
 * building to click handling. Exceptions from controller calls are caught and passed to
 * ErrorHandler with a numeric code for each call instead of being thrown.
 */
package app.form3;

import app.dynamicmenu.DynamicMenuActionHandler;
import app.dynamicmenu.PopupMessage;
import app.dynamicmenu.QueryReceiver;
import app.activity.IdProvider;
import app.error2.ErrorHandler;
import app.help2.HelpRequest;
import app.menuaction.MenuItemAction;
import app.pin2.PinChoosingFragment;
import app.session.ProfileManager;
import app.util3.ResourceUtils;

import app.mapping.ActionMapper;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

import javax.inject.Inject;

public abstract class FormFragment<T extends FormController> extends DynamicFormFragment
        implements IdProvider, QueryReceiver {

    /**
     * Help items all use MENU_HELP_ID, while MENU-type actions get ids from MENU_ACTION_ID_BASE
     * upward, which keeps them apart from the small fixed ids.
     */
    public static final int MENU_GROUP_ID = 1;
    public static final int MENU_HELP_ID = 2;

    public static final int MENU_ACTION_ID_BASE = 100000;

    /**
     * Offset added to MENU_ACTION_ID_BASE for the next MENU-type action; it only grows and is
     * never reset, so ids stay distinct across repeated menu builds.
     */
    public int actionIdCounter = 0;

    /**
     * Maps a menu item id to the action it runs; filled while the menu is built and read by
     * runAdditionalAction on selection.
     */
    public SparseArray<AdditionalAction> additionalActions = new SparseArray<>();

    @Inject
    public ProfileManager sessionInfo;

    private boolean showHomeIcon() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean handleQuery(PackageGetQuery aGetQuery) throws Exception {
        return false;
    }

    /**
     * Without a controller, or when it returns a null list, the menu is left unchanged. HELP
     * actions go through addActionMenuItem, MENU actions get a fresh id, and other operation types
     * are ignored.
     */
    public void addAdditionalActionsToMenu(Menu aMenu) {
        if (!hasController()) {
            return;
        }

        @SuppressWarnings("unchecked")
        final List<AdditionalAction> actions = getController().getAdditionalActions();
        if (actions == null)
            return;

        for (int i = 0, count = actions.size(); i < count; ++i) {
            final AdditionalAction action = actions.get(i);
            final String label = action.getActionLabel();
            switch (action.getOperationType()) {
                case HELP:
                    addActionMenuItem(aMenu, action, label);
                    break;
                case MENU:
                    // each menu action gets its own item id above the base id
                    final int id = MENU_ACTION_ID_BASE + actionIdCounter++;
                    final MenuItem item = aMenu.add(MENU_GROUP_ID, id, 0, label);

                    // The icon is looked up by an attribute name built from the action's icon id;
                    // a result of 0 or -1 means no resource was found, and the item is left
                    // without an icon.
                    final String iconName = "ic_menu_option_" + action.getIconID();
                    if (!TextUtils.isEmpty(iconName)) {
                        final int resId =
                                ResourceUtils.getResourceIdByAttrName(getContext(), iconName);
                        if (resId != -1 && resId != 0) {
                            item.setIcon(resId);
                        }
                    }

                    additionalActions.append(id, action);
                    break;
                default:
                    break;
            }
        }
    }

    public void addCancelButton() {
        final View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        };

        final String cancel = ResourceUtils.getString(R.string.CANCEL);
        addBottomButtonText(cancel, onClickListener);
    }

    public void addHelpMenuItem(Menu aMenu) {
        aMenu.add(MENU_GROUP_ID, MENU_HELP_ID, 0,
                ResourceUtils.getString(R.string.MAIN_VIEW_HELP_MENU_LABEL)).setIcon(
                ResourceUtils.getResourceIdFromAttr(getContext(), R.attr.ic_menu_option_help));
    }

    public void onHelpClosed() {

    }

    /**
     * Every action added here uses the fixed MENU_HELP_ID, so the map holds one entry under that
     * id and runAdditionalAction finds whichever HELP action was stored last.
     */
    public void addActionMenuItem(Menu aMenu, final AdditionalAction action,
            final String actionLabel) {

        final MenuItem item = aMenu.add(MENU_GROUP_ID, MENU_HELP_ID, 0, actionLabel);
        item.setIcon(ResourceUtils.getResourceIdFromAttr(getContext(), R.attr.ic_menu_option_help));
        additionalActions.append(MENU_HELP_ID, action);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public T getController() {
        // Unchecked cast of the inherited controller field; because of erasure, no type check runs
        // here.
        return (T) controller;
    }

    /**
     * Only PinChoosingFragment instances count as root screens; other subclasses get false unless
     * they override this.
     */
    public boolean isRootFragment() {
        if (this instanceof PinChoosingFragment) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isCustomBackEnabled() {
        // Custom back handling stays off until the injected session manager reports ready.
        if (!sessionInfo.isReady()) {
            return false;
        }
        eMobileBankingApp.getStaticConfiguration();
        return true;
    }

    /**
     * Sends a close message with the child-result reason to the controller; failures are reported
     * under code 5730.
     */
    public void closeByChildAbort() {
        try {
            final CloseMessage aMessage = new CloseMessage(eActivity.eCloseReason.Close_By_Child_Result);
            getController().processMessage(aMessage);
        } catch (Exception aError) {
            ErrorHandler.show(aError, 5730);
        }
    }

    /**
     * Sends the same close message as closeByChildAbort; only the error code reported on failure
     * differs.
     */
    public void closeByChildOk() {
        try {
            final CloseMessage aMessage = new CloseMessage(eActivity.eCloseReason.Close_By_Child_Result);
            getController().processMessage(aMessage);
        } catch (Exception aError) {
            ErrorHandler.show(aError, 5729);
        }
    }

    /**
     * Item ids with no stored action return here without effect. Otherwise the action is mapped to
     * a menu action and dispatched against this form's controller through a new handler each time.
     */
    public void runAdditionalAction(final int itemId) {
        final AdditionalAction action = additionalActions.get(itemId);
        if (action == null)
            return;

        try {
            final MenuItemAction menuAction = ActionMapper.map(action);

            final DynamicMenuActionHandler handler = new DynamicMenuActionHandler();
            handler.dispatchAction(menuAction, getController());
        } catch (Exception aError) {
            ErrorHandler.show(aError, 5222);
        }
    }

    public void onReload(boolean isFullBuild) throws Exception {
    }

    public void showNotImplemented() {
        HelpRequest helpRequest = new HelpRequest(String.valueOf(getMenuResId()), "TODO");
        getWindowHelper().getActionProvider().execute(helpRequest);
    }

    @Override
    public void rebuildContent(boolean isFullBuild) throws Exception {
        // The base rebuild runs first, so onReload sees the rebuilt content.
        super.rebuildContent(isFullBuild);
        onReload(isFullBuild);
    }

    @Override
    public void handleEvent(PopupMessage aMessage) {
        try {
            switch (aMessage.getMessageType()) {
                // Message type 20 triggers a rebuild in after-communication mode, and other types
                // go to the base class. Any exception, including one from the rebuild, is reported
                // under code 605.
                case 20:
                    final BaseBundle bundle = aMessage.getBundle();
                    final String getQueryKey =
                            "eu.pelravex.base.mobilebanking.ui.base.eIPackageReceiver.GET_QUERY";

                    if (bundle.containsKey(getQueryKey)) {
                        PackageGetQuery getQuery =
                                (PackageGetQuery) bundle.get(getQueryKey);
                    }

                    buildContent(eBuildMode.AfterCommunication);
                    break;
                default:
                    super.handleEvent(aMessage);
            }
        } catch (Exception aError) {
            ErrorHandler.show(aError, 605);
        }
    }

    @Override
    public void onActivityResult(final int aRequestCode, final int aResultCode,
                                    final Intent aIntent) {
        // Only result code 1000 is handled. The intent's close-result string selects ok or abort,
        // cancel does nothing, and a missing string is ignored.
        switch (aResultCode) {
            case 1000:
                final String data = aIntent.getStringExtra("eu.pelravex.CloseResult");
                if (data != null) {
                    if (data.compareTo("eu.pelravex.CloseResultOk") == 0) {
                        closeByChildOk();
                    } else if (data.compareTo("eu.pelravex.CloseResultAbort") == 0) {
                        closeByChildAbort();
                    } else if (data.compareTo("eu.pelravex.CloseResultCancel") == 0) {
                        // a cancelled child needs no handling
                    }
                }
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu aMenu, MenuInflater aInflater) {
        super.onCreateOptionsMenu(aMenu, aInflater);
        addAdditionalActionsToMenu(aMenu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base class gets the first chance; only unhandled ids are looked up among the
        // additional actions, and the base result is returned either way.
        final int id = item.getItemId();
        final boolean handled = super.onOptionsItemSelected(item);
        if (handled) {
            return handled;
        }

        runAdditionalAction(id);
        return handled;
    }

    @Override
    public abstract int getMenuResId();
}

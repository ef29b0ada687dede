/*
 * Builds the options menu for mobile-banking list screens from the controller's additional
 * actions, plus optional refresh and help entries, and dispatches selected entries. addActionItems
 * gives each action a fresh menu id from nextActionId and records it in actionsById;
 * onOptionsItemSelected resolves ids through runActionById, which maps the action and dispatches
 * it with the controller. Message type 20 triggers a rebuild after communication, and the progress
 * dialog calls eQuery.initialize when back is released. The type parameter T only narrows what
 * getController returns.
 */
package eu.pelravex.base.mobilebanking.ui.base.list;

import app.activity.IdProvider;
import app.ui.util.AnimationUtil;
import app.mapping.ActionMapper;
import app.dynamiclist.BaseListController;
import app.dynamicmenu.DynamicMenuActionHandler;
import app.dynamicmenu.PopupMessage;
import app.dynamicmenu.QueryReceiver;
import app.error2.ErrorHandler;
import app.help2.HelpRequest;
import app.session.ProfileManager;
import app.util3.ErrorLogger;
import app.util3.ResourceUtils;
import app.util3.ScreenSetup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.widget.voicesearch.eVoiceSearchView;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.mobilebanking.ui.transfer.eTransferMenuDynamicList;
import eu.pelravex.model.io.PackageGetQuery;
import eu.pelravex.model.io.eQuery;

import java.util.List;

import javax.inject.Inject;

public abstract class eMobileBankingList<T extends BaseListController> extends eActivityList implements IdProvider, QueryReceiver {

    public static final int REQUEST_CODE = 100;
    public static final int NO_ID = -1;
    public static final int GROUP_ID = 1;
    public static final int REFRESH_ID = 0;
    public static final int HELP_ID = 3;
    /**
     * Action ids are ACTION_ID_BASE plus nextActionId, which is never reset: the first action gets
     * 100000, the next 100001, and a rebuilt menu continues from there, away from REFRESH_ID and
     * HELP_ID.
     */
    public static final int ACTION_ID_BASE = 100000;
    public int nextActionId = 0;
    /**
     * Maps menu ids to actions; entries are only appended, never removed here.
     */
    public SparseArray<AdditionalAction> actionsById = new SparseArray<AdditionalAction>();

    @Inject
    public ProfileManager profileManager;

    @Override
    public boolean handleQuery(PackageGetQuery aGetQuery) throws Exception {
        return false;
    }

    /**
     * Ids with no recorded action are ignored, so any menu id can be passed in.
     */
    public void runActionById(final int itemId) {
        AdditionalAction action = actionsById.get(itemId);
        if (action != null) {
            executeAction(action);
        }
    }

    public void runDefaultAction() {
        AdditionalAction action = getController().getAdditionalAction();
        if (action != null) {
            executeAction(action);
        }
    }

    /**
     * Maps the action with ActionMapper and dispatches it with the controller; errors are shown
     * with code 5220.
     */
    public void executeAction(final AdditionalAction aAdditionalActionsItem) {
        try {
            new DynamicMenuActionHandler().dispatchAction(ActionMapper.map(aAdditionalActionsItem), getController());
        } catch (Exception e1) {
            ErrorHandler.show(e1, 5220);
        }
    }

    /**
     * The help request carries getMenuResId as a string together with the screen title.
     */
    public void triggerActionProvider() {
        getController().getModel().getManager().getActionProvider().execute(new HelpRequest(String.valueOf(getMenuResId()), getTitleText()));
    }

    @Override
    public synchronized void initController(boolean aIsFirstStart) throws Exception {
        // Passes true to the parent whatever aIsFirstStart holds; the list body exists only after
        // this call, so the steps below must follow it.
        super.initController(true);
        getListBody().setVerticalFadingEdgeEnabled(true);
        hideMicrophone();
    }

    @Override
    public boolean hasCustomTitleBar() {
        return false;
    }

    @Override
    public abstract int getMenuResId();

    @Override
    public void onCloseCleanup(eActivity.eCloseReason aReason) {
    }

    @Override
    public void toggleFilter() {
        final eVoiceSearchView filterView = (eVoiceSearchView) findViewById(R.id.simple_list_filter_view);
        if (filterView.getVisibility() == View.GONE) {
            // Showing sets the filter flag; both branches use AnimationUtil.createSlideAnimation
            // with 300 and a direction flag instead of the parent's XML animations.
            filterView.startAnimation(AnimationUtil.createSlideAnimation(filterView, 300, true));
            getController().setFilterOn(true);
            filterView.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(filterView, InputMethodManager.SHOW_IMPLICIT);
        } else {
            hideKeyboardForView(filterView);
            filterView.startAnimation(AnimationUtil.createSlideAnimation(filterView, 300, false));
        }
    }

    @Override
    public Dialog createProgressDialog() {
        Dialog loadingDialog = super.createProgressDialog();
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Releasing back calls eQuery.initialize and consumes the key, logging any error;
                // other keys and back presses pass through.
                int action = event.getAction();
                if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_UP) {
                    try {
                        eQuery.initialize();
                    } catch (Exception e) {
                        ErrorLogger.logError(e);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        return loadingDialog;
    }

    @Override
    public synchronized void handleEvent(PopupMessage msg) {
        try {
            // Type 20 rebuilds the screen in AfterCommunication mode; other types go to the
            // parent, and errors are shown with code 606.
            if (msg.getMessageType() == 20) {
                BaseBundle bundle = msg.getBundle();
                if (bundle.containsKey("eu.pelravex.base.mobilebanking.ui.base.eIPackageReceiver.GET_QUERY")) {
                    PackageGetQuery getQuery = (PackageGetQuery) bundle.get("eu.pelravex.base.mobilebanking.ui.base.eIPackageReceiver.GET_QUERY");
                }
                rebuild(eBuildMode.AfterCommunication);
            } else {
                super.handleEvent(msg);
            }
        } catch (Exception e) {
            ErrorHandler.show(e, 606);
        }
    }

    public void addActionItem(final Menu aMenu, final AdditionalAction aAdditionalActionsItem, final String aLabel, final int aId) {
        MenuItem menuItem = aMenu.add(GROUP_ID, aId, 0, aLabel);
        // The icon name is "ic_menu_option_" plus the action's icon id, such as "ic_menu_option_7"
        // for 7; it is resolved as a theme attribute, and the icon is set only when the resource
        // id is not -1.
        String iconName = "ic_" + "menu_option_" + aAdditionalActionsItem.getIconID();
        if (!TextUtils.isEmpty(iconName)) {
            int attrId = ResourceUtils.getAttrId(this, iconName);
            int resourceId = ResourceUtils.getResourceIdFromAttr(this, attrId);
            if (resourceId != -1) {
                menuItem.setIcon(resourceId);
            }
        }
        // Registering the action lets onOptionsItemSelected find it by aId.
        actionsById.append(aId, aAdditionalActionsItem);
    }

    public void addSpecialActionItem(Menu aMenu, AdditionalAction aAdditionalActionsItem, String aLabel, int aId) {
        addActionItem(aMenu, aAdditionalActionsItem, aLabel, aId);
    }

    @Override
    public void onActivityResult(int aRequestCode, int aResultCode, Intent aData) {
        super.onActivityResult(aRequestCode, aResultCode, aData);
        if (aResultCode == 1000) {
            aData.getStringExtra("eu.pelravex.CloseResult");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ScreenSetup.apply(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu aMenu) {
        super.onCreateOptionsMenu(aMenu);
        // hasRefreshMenu is false here, so only subclasses that override it get the refresh entry;
        // returning true keeps the menu shown.
        if (hasRefreshMenu()) {
            addRefreshMenuItem(aMenu);
        }
        addActionItems(aMenu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem aItem) {
        // Items the parent handles return at once; REFRESH_ID forces a reload and HELP_ID requests
        // help. An exception there is shown with code 24 and falls through to runActionById.
        boolean handled = super.onOptionsItemSelected(aItem);
        int itemId = aItem.getItemId();
        if (handled) {
            return handled;
        }
        try {
            if (itemId == REFRESH_ID) {
                getController().reloadForced();
                return true;
            } else if (itemId == HELP_ID) {
                triggerActionProvider();
                return true;
            }
        } catch (Exception e) {
            ErrorHandler.show(e, 24);
        }
        runActionById(itemId);
        // handled is false here, so the method returns false even when an action ran.
        return handled;
    }

    @Override
    public void onResume() {
        ScreenSetup.apply(this);
        super.onResume();
    }

    /**
     * HELP actions get the fixed help icon and are registered directly, MENU and SPECIAL go
     * through addActionItem. An operation type outside these three still uses up an id but adds no
     * entry; a null list adds nothing.
     */
    public void addActionItems(Menu menu) {
        List<AdditionalAction> additionalActionsItems = getController().getAdditionalActions();
        if (additionalActionsItems != null) {
            int size = additionalActionsItems.size();
            for (int i = 0; i < size; i++) {
                AdditionalAction additionalActionsItem = additionalActionsItems.get(i);
                String label = additionalActionsItem.getActionLabel();
                int newID = ACTION_ID_BASE + nextActionId++;
                switch (additionalActionsItem.getOperationType()) {
                    case HELP :
                        menu.add(GROUP_ID, newID, 0, label).setIcon(R.drawable.ic_menu_option_help);
                        actionsById.append(newID, additionalActionsItem);
                        break;
                    case MENU :
                        addActionItem(menu, additionalActionsItem, label, newID);
                        break;
                    case SPECIAL :
                        addSpecialActionItem(menu, additionalActionsItem, label, newID);
                        break;
                }
            }
        }
    }

    @Override
    public synchronized T getController() {
        return (T) controller;
    }

    /**
     * Dodaje do paska z przyciskiem przycisk o zadanej etykiecie i zadanym listenerze.
     * 
     * @return Refencję na wstawiony button.
     */
    public Button addConfirmButton(String aText, View.OnClickListener aListener) {
        ViewGroup bottomControlBar = getBottomControlBar();
        // Weight 1.0 with fill width makes several buttons share the bar equally; the button is
        // inflated without a parent, so its layout params are given to addView.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        Button confirmButton = (Button) getLayoutInflater().inflate(R.layout.pelravex_item_confirm_button, null);
        confirmButton.setOnClickListener(aListener);
        confirmButton.setText(aText);
        bottomControlBar.addView(confirmButton, buttonParams);
        return confirmButton;
    }

    public void addHelpMenuItem(Menu aMenu) {
        // The fixed HELP_ID routes this entry to triggerActionProvider in onOptionsItemSelected.
        aMenu.add(GROUP_ID, HELP_ID, 0, R.string.MAIN_VIEW_HELP_MENU_LABEL).setIcon(R.drawable.ic_menu_option_help);
    }

    public boolean hasRefreshMenu() {
        return false;
    }

    public boolean isTransferMenu() {
        return this instanceof eTransferMenuDynamicList;
    }

    public void onSetup() {

    }

    @Override
    public boolean isFlipping() {
        // True only when the injected profileManager reports ready.
        if (profileManager.isReady()) {
            eMobileBankingApp.getStaticConfiguration();
            return true;
        }
        return false;
    }

    public void addRefreshMenuItem(Menu aMenu) {
        aMenu.add(GROUP_ID, REFRESH_ID, 0, R.string.QTN_REFRESH_DIALOG_MENU_LABEL).setIcon(R.drawable.ic_menu_option_refresh);
    }

    public void hideMicrophone() {
        eVoiceSearchView filterView = (eVoiceSearchView) findViewById(R.id.simple_list_filter_view);
        if (filterView != null) {
            filterView.setMicrophoneVisibility(View.GONE);
        }
    }
}

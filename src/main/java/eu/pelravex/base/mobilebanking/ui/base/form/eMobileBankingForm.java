/*
 * Generic form activity bound to a FormController of type T. After the base initialization it
 * calls the loadFormData hook. It builds the options menu from the controller's additional actions
 * and records each menu id with its action, so a selected item can be mapped through ActionMapper
 * and dispatched to the controller. A child closing with result 1000 and an OK or abort result
 * sends a close message to the controller. Message 20 rebuilds the form, and releasing Back on the
 * progress dialog calls eQuery.initialize.
 */
package eu.pelravex.base.mobilebanking.ui.base.form;

import app.activity.IdProvider;
import app.core.ConfigAccess;
import app.dynamicmenu.DynamicMenuActionHandler;
import app.dynamicmenu.PopupMessage;
import app.dynamicmenu.QueryReceiver;
import app.error2.ErrorHandler;
import app.form3.FormController;
import app.help2.HelpRequest;
import app.launch.config.LauncherActivityConfig;
import app.mapping.ActionMapper;
import app.menuaction.MenuItemAction;
import app.session.ProfileManager;
import app.util3.ErrorLogger;
import app.util3.ResourceUtils;
import app.util3.ScreenSetup;

import android.app.Dialog;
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

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.invest.ui.SplashScreen;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.io.PackageGetQuery;
import eu.pelravex.model.io.eQuery;

import java.util.List;

import javax.inject.Inject;

public abstract class eMobileBankingForm<T extends FormController<?>> extends eActivityForm implements IdProvider, QueryReceiver {

    /**
     * Menu.FIRST is 1, so the help item uses id 2.
     */
    public static final int MENU_GROUP_ID = Menu.FIRST;

    public static final int HELP_MENU_ID = MENU_GROUP_ID + 1;

    /**
     * Dynamic menu items take ids from this offset upward, e.g. 100000 for the first and 100001
     * for the second, well clear of the help id.
     */
    public final static int MENU_ITEM_ID_OFFSET = 100000;

    @Inject
    public ProfileManager sessionManager;

    public int menuItemCount = 0;

    /**
     * Maps each menu item id to the action it runs; all help actions share HELP_MENU_ID, so a
     * later help action replaces an earlier entry.
     */
    public SparseArray<AdditionalAction> additionalActions = new SparseArray<AdditionalAction>();

    @Override
    public boolean handleQuery(PackageGetQuery aGetQuery) throws Exception {
        return false;
    }

    @Override
    public void initController(boolean aClearAll) throws Exception {
        super.initController(aClearAll);
        // Subclasses load their data only after the base has cleared the items and set the layout.
        loadFormData(aClearAll);
    }

    public void loadFormData(boolean aClearAll) throws Exception {
    }

    @Override
    public void onCloseCleanup(eCloseReason aReason) {
        // Closing with no controller starts the splash screen.
        if (aReason == eCloseReason.Activity_Without_Controller) {

            ConfigAccess.getConfigByClass(LauncherActivityConfig.class);
            startActivity(new Intent(this, SplashScreen.class));
        }
    }

    @Override
    public abstract int getMenuResId();

    public void notifyActionProvider() {
        // The help request is keyed by the menu resource id as text and carries the screen title.
        getController().getModel().getManager().getActionProvider()
                .execute(new HelpRequest(String.valueOf(getMenuResId()), getTitleText()));

    }

    public void addActionMenuItems(Menu menu) {
        @SuppressWarnings("unchecked")
        T formController = (T) getDataSource();
        // This local list shadows the field, so the field is reached through
        // this.additionalActions below.
        List<AdditionalAction> additionalActions = formController.getAdditionalActions();
        if (additionalActions != null) {
            for (int i = 0, l = additionalActions.size(); i < l; i++) {
                AdditionalAction additionalAction = additionalActions.get(i);
                String text = additionalAction.getActionLabel();
                String iconId;
                // Only HELP and MENU actions produce menu items; other operation types are
                // skipped.
                switch (additionalAction.getOperationType()) {
                case HELP:
                    addHelpAction(menu, additionalAction, text);
                    break;
                case MENU:
                    int id = MENU_ITEM_ID_OFFSET + menuItemCount++;
                    MenuItem menuItem = menu.add(MENU_GROUP_ID, id, 0, text);
                    iconId = "ic_menu_option_" + additionalAction.getIconID();
                    if (!TextUtils.isEmpty(iconId)) {
                        // The icon is looked up through a theme attribute named after the action's
                        // icon id; a result of -1 leaves the item without an icon.
                        int icon = ResourceUtils.getResourceIdFromAttr(this, ResourceUtils.getAttrId(this, iconId));
                        if (icon != -1) {
                            menuItem.setIcon(icon);
                        }
                    }
                    this.additionalActions.append(id, additionalAction);
                    break;
                default:
                    break;
                }
        
            }
        }
    }

    public static void closeWithReason(eMobileBankingForm<?> aForm, eCloseReason aCloseReason) {
        aForm.closeOrConfirm(aCloseReason);
    }

    public void addCancelButton() {
        View.OnClickListener cl = new View.OnClickListener() {
            @Override
            public void onClick(View aV) {
                closeWithReason(eMobileBankingForm.this, eCloseReason.Cancel_Button_Clicked);
            }
        };

        createBottomButton(getResources().getString(R.string.CANCEL), cl);
    }

    @Override
    public Dialog createProgressDialog() {
        Dialog dialog = super.createProgressDialog();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the release of Back is consumed; failures of eQuery.initialize are logged,
                // and returning true keeps the dialog's own handling of that event from running.
                boolean keyUp = event.getAction() == KeyEvent.ACTION_UP;
                if (keyCode == KeyEvent.KEYCODE_BACK && keyUp) {
                    try {
                        eQuery.initialize();
                    } catch (Exception e) {
                        ErrorLogger.logException(e);
                    }
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    public boolean hasHelpMenuItem() {
        return false;
    }

    @SuppressWarnings("unused")
    public void addHelpMenuItem(Menu aMenu) {
        aMenu.add(MENU_GROUP_ID, HELP_MENU_ID, 0, getString(R.string.MAIN_VIEW_HELP_MENU_LABEL)).setIcon(R.drawable.ic_menu_option_help);
    }

    public void addHelpAction(Menu menu, final AdditionalAction additionalAction, final String text) {
        menu.add(MENU_GROUP_ID, HELP_MENU_ID, 0, text).setIcon(R.drawable.ic_menu_option_help);
        additionalActions.append(HELP_MENU_ID, additionalAction);
    }

    public void prepareMenu() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getController() {
        return (T) controller;
    }


    @Override
    public void onActivityResult(int aCode, int aResultCode, Intent aData) {
        // Only result 1000 is handled: OK and abort both send Close_By_Child_Result to the
        // controller, cancel does nothing, and errors are shown with separate codes.
        switch (aResultCode) {
        case 1000:
            String result = aData.getStringExtra("eu.pelravex.CloseResult");
            if (result != null) {
                if (result.compareTo("eu.pelravex.CloseResultOk") == 0) {
                    try {

                        CloseMessage closeMsg = new CloseMessage(eCloseReason.Close_By_Child_Result);

                        getController().processMessage(closeMsg);
                    } catch (Exception e) {
                        ErrorHandler.show(e, 5696);
                    }
                } else if (result.compareTo("eu.pelravex.CloseResultAbort") == 0) {
                    try {
                        getController().processMessage(new CloseMessage(eCloseReason.Close_By_Child_Result));
                    } catch (Exception e) {
                        ErrorHandler.show(e, 5697);
                    }
                } else if (result.compareTo("eu.pelravex.CloseResultCancel") == 0) {
                }
            }
            break;
        }
    }

    @Override
    public boolean isFlipping() {
        // Returns false until the session manager is ready, true afterwards.
        if (!sessionManager.isReady()) {
            return false;
        }

        eMobileBankingApp.getStaticConfiguration();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Screen setup runs before the base class each time the activity is created or resumed.
        ScreenSetup.setup(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        ScreenSetup.setup(this);
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        addActionMenuItems(menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Base handling comes first, and only ids it leaves unhandled are looked up as additional
        // actions.
        boolean handled = super.onOptionsItemSelected(item);
        if (handled) {
            return handled;
        }
        runMenuAction(id);        
        return handled;
    }

    public void runMenuAction(final int aAction) {
        // Ids with no recorded action are ignored; mapping or dispatch failures are shown with
        // code 5222.
        AdditionalAction action = additionalActions.get(aAction);
        if (action != null) {
            try {
                final MenuItemAction mappedAction = ActionMapper.map(action);
                DynamicMenuActionHandler aHandler = new DynamicMenuActionHandler();
                aHandler.dispatchAction(mappedAction, getController());
            } catch (Exception aE) {
                ErrorHandler.show(aE, 5222);
            }
        }
    }
    @Override
    public void handleEvent(PopupMessage aMsg) {
        try {
            switch (aMsg.getMessageType()) {
            case 20: {
                BaseBundle bnd = aMsg.getBundle();
                if (bnd.containsKey("eu.pelravex.base.mobilebanking.ui.base.eIPackageReceiver.GET_QUERY")) {                
                    final PackageGetQuery query = (PackageGetQuery) bnd.get("eu.pelravex.base.mobilebanking.ui.base.eIPackageReceiver.GET_QUERY");
                }
                // Message 20 rebuilds in AfterCommunication mode; any failure here, including one
                // from the base handler, is shown with code 605.
                rebuild(eBuildMode.AfterCommunication);
            }
                break;
            default:
                super.handleEvent(aMsg);
            }
        } catch (Exception ex) {
            ErrorHandler.show(ex, 605);
        }
    }

}

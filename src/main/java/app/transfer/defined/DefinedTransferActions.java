/*
 * Context menu and action helpers for defined transfers. addContextMenuItems sets the header to
 * the transfer's name and adds up to six entries in a fixed order, each only when
 * transfer.isPermitted passes for that entry's own code. An entry either sends a business action
 * for the transfer's ID through the session store, with the result going to the controller's
 * handler, or launches a window through the controller with a request code. The show… methods and
 * activateFromList are plain entry points that call the same routines as the menu.
 */
package app.transfer.defined;

import app.dynamiclist.BaseListController;
import app.util3.ResourceUtils;
import app.qrcode.PermissionDialogHelper;
import app.error2.ErrorHandler;

import android.content.DialogInterface;
import android.view.ContextMenu;
import android.view.MenuItem;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.definedtransfer.DefinedTransfer;
import com.dorrebex.android.modules.executeactiononobjects.BusinessAction;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class DefinedTransferActions {

	/**
	 * Both tags are sent to the same window as PARAMETR; together with the request code, this is
	 * what tells the edit launch from the execute launch.
	 */
	public static final String DEF_TRAN_EDIT_TAG    = "EMB_DefTran_Edit";
	public static final String DEF_TRAN_EXECUTE_TAG = "EMB_DefTran_Execute";

    /**
     * Item IDs only; every entry uses group 1 and order 0, so the menu keeps the order in which
     * the entries were added.
     */
    public static final int MENU_EXECUTE    = 1;
    public static final int MENU_ACTIVATE   = 2;
    public static final int MENU_EDIT       = 3;
    public static final int MENU_DELETE     = 4;
    public static final int MENU_DETAILS    = 5;
    public static final int MENU_RECIPIENTS = 6;

    /**
     * The permission checks live only in the menu builders, so this entry point and the ones below
     * launch without checking.
     */
    public static void showExecute(BaseListController controller, DefinedTransfer transfer) {
        openExecuteWindow(controller, transfer);
    }
    

    public static void activateFromList(BaseListController controller, DefinedTransfer transfer) {
        activateTransfer(controller, transfer);
    }

    public static void showEdit(BaseListController controller, DefinedTransfer transfer) {
        openEditWindow(controller, transfer);
    }

    public static void showDelete(BaseListController controller, DefinedTransfer transfer) {
        confirmDelete(controller, transfer);
    }

    public static void activateTransfer(final BaseListController controller, final DefinedTransfer transfer) {
        // Sends the request at once with no confirmation, unlike delete; the array always holds
        // this one transfer's ID.
        eMobileBankingApp.getInstance().getSessionStore().executeObjectsAction(controller.getHandler(), BusinessAction.ACTIVATE, ObjectType.DEFINED_TRANSFER, new String[]{transfer.getObjID()});
    }
    
    public static void addActivateMenuItem(ContextMenu menu, final BaseListController controller, final DefinedTransfer transfer) {
        // The entry is added only when permitted; otherwise the menu simply lacks it.
        if (transfer.isPermitted(3)) {
            menu.add(1, MENU_ACTIVATE, 0, ResourceUtils.getString(R.string.DEFINED_TRANSFER_MENU_ACTIVE))
            .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    activateTransfer(controller, transfer);
                    // Returning true marks the click as handled by this listener.
                    return true;
                }
            });
        }
    }
    
    public static void addDeleteMenuItem(ContextMenu menu, final BaseListController controller, final DefinedTransfer transfer) {
        if (transfer.isPermitted(23)) {
            menu.add(1, MENU_DELETE, 0, ResourceUtils.getString(R.string.DEF_TRANSFERS_LIST_MENU_DELETE))
            .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    confirmDelete(controller, transfer);
                    return true;
                }
            });
        }
    }
    
    public static void addEditMenuItem(ContextMenu menu, final BaseListController controller, final DefinedTransfer transfer) {
        if (transfer.isPermitted(21)) {
            menu.add(1, MENU_EDIT, 0, ResourceUtils.getString(R.string.DEF_TRANSFERS_LIST_MENU_EDIT))
            .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    openEditWindow(controller, transfer);
                    return true;
                }
            });
        }
    }
    
    public static void addExecuteMenuItem(ContextMenu menu, final BaseListController controller, final DefinedTransfer transfer) {
        if (transfer.isPermitted(36)) {
            menu.add(1, MENU_EXECUTE, 0, ResourceUtils.getString(R.string.DEF_TRANSFER_EDIT_EXECUTE_MENU_LABEL))
            .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    openExecuteWindow(controller, transfer);
                    return true;
                }
            });
        }
    }
    
    public static void addRecipientsMenuItem(ContextMenu menu, final BaseListController controller, final DefinedTransfer transfer) {
        // Added only when permitted; the click returns true even when the attempt throws.
        if (transfer.isPermitted(47)) {
            menu.add(1, MENU_RECIPIENTS, 0, ResourceUtils.getString(R.string.QR_CODE_TITLE_RECIPIENTS))
            .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    try {
                        ((PermissionDialogHelper) null).initBusinessObject(controller, transfer, ObjectType.DEFINED_TRANSFER, transfer.getName());
                    } catch (Exception e) {
                        ((ErrorHandler) null).show(e, 6247);
                    }
                    return true;
                }
            });
        }
    }
    
    public static void addDetailsMenuItem(ContextMenu menu, final BaseListController controller, final DefinedTransfer transfer) {
        if (transfer.isPermitted(1)) {
            menu.add(1, MENU_DETAILS, 0, ResourceUtils.getString(R.string.DEF_TRANSFERS_LIST_MENU_DETAILS))
            .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    openDetailsWindow(controller, transfer);
                    return true;
                }
            });
        }
    }

    /**
     * The calls below fix the menu order (execute, activate, edit, delete, details, recipients),
     * whatever the MENU_ ID values are.
     */
    public static void addContextMenuItems(ContextMenu menu, BaseListController controller, DefinedTransfer transfer) {
        menu.setHeaderTitle(transfer.getName());
        addExecuteMenuItem(menu, controller, transfer);
        addActivateMenuItem(menu, controller, transfer);
        addEditMenuItem(menu, controller, transfer);
        addDeleteMenuItem(menu, controller, transfer);
        addDetailsMenuItem(menu, controller, transfer);
        addRecipientsMenuItem(menu, controller, transfer);
    }

    public static void confirmDelete(final BaseListController controller, final DefinedTransfer transfer) {
        String caution     = ResourceUtils.getString(R.string.CAUTION);
        // The transfer's name is put into the localized question so the user sees which transfer
        // is meant.
        String deleteQuest = ResourceUtils.getFormattedString(R.string.DEF_TRANSFERS_LIST_DELETE_QUESTION, transfer.getName());
        controller.getDialogManager().showQuestion(caution, deleteQuest, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The delete request goes out only on the positive button; any other button leaves
                // the transfer as it is.
                if (which == DialogInterface.BUTTON_POSITIVE)
                    eMobileBankingApp.getInstance().getSessionStore().executeObjectsAction(controller.getHandler(), BusinessAction.DELETE, ObjectType.DEFINED_TRANSFER, new String[]{transfer.getObjID()});
            }
        });
    }

    public static void openDetailsWindow(BaseListController controller, DefinedTransfer transfer) {
        // The details window gets the transfer ID and the ObjectType ordinal, so the receiving
        // side must read ITEM_TYPE with the same enum order.
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-167);
        builder.putString("PARAMETR", transfer.getObjID());
        builder.putInt("ITEM_TYPE", ObjectType.DEFINED_TRANSFER.ordinal());
        controller.launchWindow(builder, 6248);
    }

    /**
     * Edit and execute open the same window and differ only in the PARAMETR tag and the request
     * code (5018 for edit, 5017 for execute), so their results can be told apart.
     */
    public static void openEditWindow(BaseListController controller, DefinedTransfer transfer) {
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(268);
        builder.putExtra("PARAMETR", DEF_TRAN_EDIT_TAG);
        builder.putExtra("PARAMETR_SECOND", transfer.getObjID());
        controller.launchWindow(builder, 5018);
    }

    public static void openExecuteWindow(BaseListController controller, DefinedTransfer transfer) {
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(268);
        builder.putExtra("PARAMETR", DEF_TRAN_EXECUTE_TAG);
        builder.putExtra("PARAMETR_SECOND", transfer.getObjID());
        controller.launchWindow(builder, 5017);
    }

}

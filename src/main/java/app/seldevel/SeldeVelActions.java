/*
 * Builds the long-press menu for a SeldeVel order and carries out each of its actions: details,
 * modify, delete, renew and authorize-all. buildContextMenu calls one add...MenuItem helper per
 * action, and each helper adds its item only when the order permits the matching code. Each item's
 * click listener forwards to the same helper that the public editOrder, deleteOrder, renewOrder
 * and signAndSendOrder wrappers call. Delete and sign-and-send hand the order's object ID to the
 * session store's executeObjectsAction through the controller's handler, so the controller passed
 * in must be a BaseListController.
 */
package app.seldevel;

import app.dynamiclist.BaseListController;
import app.util3.ResourceUtils;

import android.content.DialogInterface;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.executeactiononobjects.BusinessAction;
import com.dorrebex.android.modules.seldevel.SeldeVel;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class SeldeVelActions {

    /**
     * Item IDs are consecutive offsets from Menu.FIRST, so each action has a distinct ID within
     * the shared menu group 100.
     */
    public static final int MENU_DETAILS = Menu.FIRST;
    public static final int MENU_MODIFY = Menu.FIRST + 1;
    public static final int MENU_DELETE = Menu.FIRST + 2;
    public static final int MENU_RENEW = Menu.FIRST + 3;
    public static final int MENU_AUTHORIZE_ALL = Menu.FIRST + 4;
    /**
     * Passed as the "PARAMETR" extra so the shared window launched by openEditWindow and
     * openRenewWindow can tell edit from renew.
     */
    public static final String EDIT_PARAMETER_VALUE = "EMB_SeldeVel_Edit";
    public static final String RENEW_PARAMETER_VALUE = "EMB_Operation_Renew";

    /**
     * editOrder, deleteOrder, renewOrder and signAndSendOrder only delegate, so they act without
     * the permission check the menu helpers apply.
     */
    public static void editOrder(ActivityController controller, SeldeVel order) {
        openEditWindow(controller, order);

    }

    public static void deleteOrder(ActivityController controller, SeldeVel order) {
        confirmDelete(controller, order);
    }

    public static void renewOrder(ActivityController controller, SeldeVel order) {
        openRenewWindow(controller, order);
    }

    public static void signAndSendOrder(ActivityController controller, SeldeVel order) {
        signAndSend(controller, order);
    }

    /**
     * Each add...MenuItem helper follows the same pattern: check one permission code on the order,
     * add one item to group 100, and bind a listener that captures the final controller and order.
     */
    public static void addDeleteMenuItem(final ContextMenu contextMenu, final ActivityController controller, final
    SeldeVel order) {
        if (order.isPermitted(23)) {
            contextMenu.add(100, MENU_DELETE, Menu.NONE, R.string.GENERAL_ORDERS_MENU_DELETE)
                    .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            confirmDelete(controller, order);
                            // Returning true marks the click as handled, so the menu does not pass
                            // it on to any other item-selection handler.
                            return true;
                        }
                    });
        }
    }

    public static void addDetailsMenuItem(final ContextMenu contextMenu, final ActivityController controller, final
    SeldeVel order) {
        if (order.isPermitted(1)) {
            contextMenu.add(100, MENU_DETAILS, Menu.NONE, R.string.GENERAL_ORDERS_DETAILS)
                    .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            openDetailsWindow(controller, order);
                            return true;
                        }
                    });
        }
    }

    public static void addModifyMenuItem(final ContextMenu contextMenu, final ActivityController controller, final
    SeldeVel order) {
        if (order.isPermitted(21)) {
            contextMenu.add(100, MENU_MODIFY, Menu.NONE, R.string.GENERAL_ORDERS_MENU_MODIFY)
                    .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            openEditWindow(controller, order);
                            return true;
                        }
                    });
        }
    }

    public static void addRenewMenuItem(final ContextMenu contextMenu, final ActivityController controller, final
    SeldeVel order) {
        if (order.isPermitted(63)) {
            contextMenu.add(100, MENU_RENEW, Menu.NONE, R.string.GENERAL_ORDERS_MENU_RENEW)
                    .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            openRenewWindow(controller, order);
                            return true;
                        }
                    });
        }
    }

    public static void addAuthorizeAllMenuItem(final ContextMenu contextMenu, final ActivityController controller, final SeldeVel order) {
        if (order.isPermitted(41)) {
            // The title comes from the base mobilebanking R class, not the invest R class the
            // other items use.
            contextMenu.add(100, MENU_AUTHORIZE_ALL, Menu.NONE, eu.pelravex.mobilebanking.R.string
                    .NON_AUTHORIZED_ORDERS_AUTHORIZE_ALL).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    signAndSend(controller, order);
                    return true;
                }
            });
        }
    }

    /**
     * The header shows the order's type name, and items appear in call order; any item whose
     * permission check fails is left out, so the menu can have only a header.
     */
    public static void buildContextMenu(ContextMenu menu, ActivityController controller, SeldeVel seldeVel) {
        menu.setHeaderTitle(seldeVel.getTypeName());
        addDetailsMenuItem(menu, controller, seldeVel);
        addModifyMenuItem(menu, controller, seldeVel);
        addDeleteMenuItem(menu, controller, seldeVel);
        addRenewMenuItem(menu, controller, seldeVel);
        addAuthorizeAllMenuItem(menu, controller, seldeVel);
    }

    /**
     * Shows a question dialog whose text includes the order name; the delete request goes out only
     * after the user confirms.
     */
    public static void confirmDelete(final ActivityController context, final SeldeVel order) {
        String title = ResourceUtils.getString3(R.string.INFORMATION_TITLE);
        String text = ResourceUtils.getFormattedString(R.string.GENERAL_ORDERS_DELETE_ORDER_MESSAGE, order.getName());
        context.getDialogManager().showQuestion(title, text, new
                DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only BUTTON_POSITIVE is handled, so negative or neutral buttons and
                        // dismissal close the dialog without deleting.
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // executeObjectsAction takes an array of IDs, so the single order
                                // is wrapped in a one-element array; the cast requires context to
                                // be a BaseListController, otherwise a ClassCastException is
                                // thrown.
                                String[] objIdInArray = new String[]{order.getObjID()};
                                eMobileBankingApp.getInstance().getSessionStore().executeObjectsAction(
                                        ((BaseListController) context).getHandler(),
                                        BusinessAction.DELETE, ObjectType.GENERAL_ORDER, objIdInArray);
                                break;
                        }
                    }
                });
    }

    /**
     * Edit and renew open the same window with the order ID as "PARAMETR_SECOND". They differ only
     * in the "PARAMETR" value and the code passed to launchWindow.
     */
    public static void openEditWindow(ActivityController controller, SeldeVel seldeVel) {
        eWindowManager.WindowLauncherBuilder launchBuilder = eWindowManager.forWindow(268);
        launchBuilder.putExtra("PARAMETR", EDIT_PARAMETER_VALUE);
        launchBuilder.putExtra("PARAMETR_SECOND", seldeVel.getObjID());
        controller.launchWindow(launchBuilder, 6257);
    }

    public static void openRenewWindow(ActivityController controller, SeldeVel seldeVel) {
        eWindowManager.WindowLauncherBuilder launchBuilder = eWindowManager.forWindow(268);
        launchBuilder.putExtra("PARAMETR", RENEW_PARAMETER_VALUE);
        launchBuilder.putExtra("PARAMETR_SECOND", seldeVel.getObjID());
        controller.launchWindow(launchBuilder, 1717);
    }

    /**
     * Checks the same permission as the details menu item, so a direct call without it shows a
     * caution message instead of opening the window.
     */
    public static void openDetailsWindow(ActivityController controller, SeldeVel seldeVel) {
        if (seldeVel.isPermitted(1)) {
            eWindowManager.WindowLauncherBuilder launchBuilder = eWindowManager.forWindow(-167);
            launchBuilder.putExtra("PARAMETR", seldeVel.getObjID());
            // The window receives the object type as its enum ordinal, the same value
            // SeldeVelQuery.getObjectTypeId returns.
            launchBuilder.putExtra("ITEM_TYPE", ObjectType.GENERAL_ORDER.ordinal());
            controller.launchWindow(launchBuilder, 6258);
        } else {
            controller.getDialogManager().showMessage(R.string.CAUTION, R.string.GENERAL_ORDERS_DETAILS_UNAVAILABLE);
        }
    }

    /**
     * Sends the order's single ID with SIGN_AND_SEND; like confirmDelete, it casts controller to
     * BaseListController, but it asks for no confirmation.
     */
    public static void signAndSend(ActivityController controller, SeldeVel seldeVel) {
        String[] objIdInArray = new String[]{seldeVel.getObjID()};
        eMobileBankingApp.getInstance().getSessionStore().executeObjectsAction(((BaseListController) controller).getHandler(),
                BusinessAction.SIGN_AND_SEND, ObjectType.GENERAL_ORDER, objIdInArray);

    }
}

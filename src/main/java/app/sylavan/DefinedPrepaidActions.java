/*
 * Builds the context menu for one defined prepaid entry and carries out its actions. Each add*Item
 * method adds an entry only when the entry's isPermitted check passes for that item's own code.
 * Its click listener calls the same launch or confirm helper that the public edit, delete and
 * createCyclic wrappers call. The launch helpers open window 268 with an action string and the
 * entry's object id under two extras, and they differ only in action string and request code. A
 * delete first asks a yes/no question, and only then does the session store run it.
 */
package app.sylavan;

import app.dynamiclist.BaseListController;
import app.util3.ResourceUtils;

import android.content.DialogInterface;
import android.view.ContextMenu;
import android.view.MenuItem;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.definedprepaid.DefinedPrepaid;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class DefinedPrepaidActions {
    /**
     * Passed as the PARAMETR extra, so the one window id opened by every launch helper is told
     * whether to edit, execute or create a cyclic prepaid.
     */
    public static final String EDIT_ACTION = "EMB_DefPrep_Edit";
    public static final String EXECUTE_ACTION = "EMB_DefPrep_Execute";
    public static final String CYCLIC_ACTION = "EMB_CreateCyclicPrepaid";
    /**
     * Item ids of the entries that menu.add adds below. All items share group 1 and order 0.
     */
    public static final int EXECUTE_MENU_ID = 1;
    public static final int EDIT_MENU_ID = 2;
    public static final int DELETE_MENU_ID = 3;
    public static final int CYCLIC_MENU_ID = 4;

    /**
     * The edit, delete and createCyclic wrappers skip the isPermitted checks that the menu applies
     * and go straight to the helper.
     */
    public static void edit(ActivityController controller, DefinedPrepaid definedPrepaid) {
        launchEditWindow(controller, definedPrepaid);
    }

    public static void delete(ActivityController controller, DefinedPrepaid definedPrepaid) {
        confirmDelete(controller, definedPrepaid);
    }

    public static void createCyclic(ActivityController controller, DefinedPrepaid definedPrepaid) {
        launchCyclicWindow(controller, definedPrepaid);
    }

    public static void addDeleteItem(ContextMenu menu, final ActivityController controller, final DefinedPrepaid definedPrepaid) {
        // Without this permission the menu gets no delete item at all, not a disabled one.
        if (definedPrepaid.isPermitted(23)) {
            menu.add(1, DELETE_MENU_ID, 0, R.string.DEFINED_PREPAID_LIST_MENU_DELETE).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem i) {
                    confirmDelete(controller, definedPrepaid);
                    // Returning true marks the click as consumed, so Android does not go on to
                    // onContextItemSelected for it.
                    return true;
                }
            });
        }
    }

    public static void addCyclicItem(ContextMenu menu, final ActivityController controller, final DefinedPrepaid definedPrepaid) {
        if (definedPrepaid.isPermitted(59)) {
            menu.add(1, CYCLIC_MENU_ID, 0, R.string.DEFINED_PREPAID_LIST_MENU_CYCLIC_PREPAID).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem i) {
                    launchCyclicWindow(controller, definedPrepaid);
                    return true;
                }
            });
        }
    }

    public static void addEditItem(ContextMenu menu, final ActivityController controller, final DefinedPrepaid definedPrepaid) {
        if (definedPrepaid.isPermitted(21)) {
            menu.add(1, EDIT_MENU_ID, 0, R.string.DEFINED_PREPAID_LIST_MENU_EDIT).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem i) {
                    launchEditWindow(controller, definedPrepaid);
                    return true;
                }
            });
        }
    }

    public static void addExecuteItem(ContextMenu menu, final ActivityController controller, final DefinedPrepaid definedPrepaid) {
        if (definedPrepaid.isPermitted(36)) {
            menu.add(1, EXECUTE_MENU_ID, 0, R.string.DEFINED_PREPAID_LIST_MENU_EXECUTE).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem i) {
                    launchExecuteWindow(controller, definedPrepaid);
                    return true;
                }
            });
        }
    }

    /**
     * Items are added in the order execute, edit, delete, cyclic. All of them share a group and
     * order value, so the menu lists them in this insertion order. An entry with no permissions
     * gives a menu with only the header title.
     */
    public static void populateContextMenu(ContextMenu menu, ActivityController controller, DefinedPrepaid definedPrepaid) {
        menu.setHeaderTitle(definedPrepaid.getName());
        addExecuteItem(menu, controller, definedPrepaid);
        addEditItem(menu, controller, definedPrepaid);
        addDeleteItem(menu, controller, definedPrepaid);
        addCyclicItem(menu, controller, definedPrepaid);
    }

    public static void launchCyclicWindow(ActivityController controller, DefinedPrepaid definedPrepaid) {
        eWindowManager.WindowLauncherBuilder b = eWindowManager.forWindow(268);
        b.putExtra("PARAMETR", CYCLIC_ACTION);
        b.putExtra("PARAMETR_SECOND", definedPrepaid.getObjID());
        // Request codes differ per action: 1711 here, 6251 for edit and 6250 for execute.
        controller.launchWindow(b, 1711);
    }

    public static void confirmDelete(final ActivityController controller, final DefinedPrepaid definedPrepaid) {
        // The question text is formatted with the entry's name. Nothing is deleted unless the
        // listener gets the positive button.
        controller.getDialogManager().showQuestion(ResourceUtils.getString3(R.string.INFORMATION_TITLE), ResourceUtils.getFormattedString(R.string.DEFINED_PREPAID_LIST_DELETE_QUESTION, definedPrepaid.getName()), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // -1 is the positive button
                if (id == -1) {
                    // The delete request carries a one-element id array and the controller's
                    // handler. The cast requires the controller to be a BaseListController, or a
                    // ClassCastException is thrown when the user confirms.
                    eMobileBankingApp.getInstance().getSessionStore().executeObjectsAction(((BaseListController) controller).getHandler(), com.dorrebex.android.modules.executeactiononobjects.BusinessAction.DELETE, ObjectType.DEFINED_PREPAID, new String[]{definedPrepaid.getObjID()});
                }
            }
        });
    }

    public static void launchEditWindow(ActivityController controller, DefinedPrepaid definedPrepaid) {
        eWindowManager.WindowLauncherBuilder b = eWindowManager.forWindow(268);
        b.putExtra("PARAMETR", EDIT_ACTION);
        b.putExtra("PARAMETR_SECOND", definedPrepaid.getObjID());
        controller.launchWindow(b, 6251);
    }

    /**
     * DefinedPrepaidListItem's plain tap also calls this, so a tap runs execute without the
     * isPermitted(36) check that the menu item applies.
     */
    public static void launchExecuteWindow(ActivityController controller, DefinedPrepaid definedPrepaid) {
        eWindowManager.WindowLauncherBuilder b = eWindowManager.forWindow(268);
        b.putExtra("PARAMETR", EXECUTE_ACTION);
        b.putExtra("PARAMETR_SECOND", definedPrepaid.getObjID());
        controller.launchWindow(b, 6250);
    }
}

/*
 * Builds the per-message context menu and carries out its actions. addMenuItems adds details,
 * reply and delete entries in that order, each only when the message permits it, and each entry's
 * listener calls the matching action here. Details and reply open other windows with the message's
 * object id. Delete first asks for confirmation and then sends a delete action for that one id
 * through the session store, using the list controller's handler.
 */
package app.messages3;

import app.listitem.BaseListItem;
import app.util3.ResourceUtils;
import app.dynamiclist.BaseListController;
import app.error2.ErrorHandler;

import android.content.DialogInterface;
import android.view.ContextMenu;
import android.view.MenuItem;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.executeactiononobjects.BusinessAction;
import com.dorrebex.android.modules.messageinfo.MessageInfo;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MessageMenus {
    /**
     * Item ids of the entries that menu.add adds below.
     */
    public static final int ID_DETAILS = 500;
    public static final int ID_REPLY = 501;
    public static final int ID_DELETE = 502;

    private MessageMenus() {
    }

    /**
     * Opens window 268 with a fixed reply parameter and the message's object id as the second
     * parameter; a launch failure is shown through ErrorHandler with code 5269 instead of being
     * thrown.
     */
    public static void openReplyWindow(ActivityController controller, MessageInfo messageInfo) {

        eWindowManager.WindowLauncherBuilder launcherBuilder = eWindowManager.forWindow(268);
        launcherBuilder.putString2("PARAMETR", "EMB_Message_Reply");
        launcherBuilder.putString2("PARAMETR_SECOND", messageInfo.getObjID());

        try {
            controller.launch(launcherBuilder);
        } catch (Exception e) {
            ErrorHandler.show(e, 5269);
        }

    }

    /**
     * reply, confirmDelete and delete only forward to the methods they name.
     */
    public static void reply(ActivityController controller, MessageInfo messageInfo) {
        openReplyWindow(controller, messageInfo);
    }

    public static void confirmDelete(ActivityController controller, MessageInfo messageInfo) {
        confirmDeleteMessage(controller, messageInfo);
    }

    public static void delete(ActivityController controller, MessageInfo messageInfo) {
        deleteMessage(controller, messageInfo);
    }


    /**
     * Only the positive button deletes. Negative or dismiss
     * leaves the message untouched.
     */
    public static void confirmDeleteMessage(final ActivityController controller, final MessageInfo messageInfo) {
        controller.getHost().getDialogs().showQuestion(ResourceUtils.getString3(R.string.CAUTION), ResourceUtils.getString3(R.string.MESSAGE_LIST_DELETE_QUESTION), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int clickAction) {
                if (clickAction == DialogInterface.BUTTON_POSITIVE) {
                    MessageMenus.deleteMessage(controller, messageInfo);
                }

            }
        });
    }

    public static void deleteMessage(ActivityController controller, MessageInfo messageInfo) {
        // The action takes an array of ids, here always of length one.
        String[] objects = new String[]{messageInfo.getObjID()};
        // The cast requires the controller to be a BaseListController; any other
        // ActivityController fails here.
        eMobileBankingApp.getInstance().getSessionStore().executeObjectsAction(((BaseListController)controller).getHandler(), BusinessAction.DELETE, ObjectType.MESSAGE, objects);
    }

    public static void openDetails(ActivityController controller, MessageInfo messageInfo) {
        eWindowManager.WindowLauncherBuilder launcherBuilder = eWindowManager.forWindow(246);
        launcherBuilder.putString2("PARAMETR", messageInfo.getObjID());
        // Besides the selected id, the details window receives the ids of every row in list order,
        // keyed by position.
        launcherBuilder.putExtra("PARAMETR_SECOND", getObjectIds(controller));
        // 5268 is passed as the launch's code; unlike openReplyWindow, nothing is caught here.
        controller.launchWindow(launcherBuilder, 5268);
    }

    public static void addMenuItems(ContextMenu menu, ActivityController controller, MessageInfo messageInfo) {
        // The header shows the subject. Each entry below is added only if its permission check
        // passes, so the menu may end up with only a header.
        menu.setHeaderTitle(messageInfo.getSubject());
        addDetailsMenuItem(menu, controller, messageInfo);
        addReplyMenuItem(menu, controller, messageInfo);
        addDeleteMenuItem(menu, controller, messageInfo);
    }

    public static void addDetailsMenuItem(ContextMenu menu, final ActivityController controller, final MessageInfo messageInfo) {
        if (messageInfo.isPermitted(1)) {
            MenuItem detailsItem = menu.add(100, ID_DETAILS, 0, ResourceUtils.getString3(R.string.MESSAGE_LIST_MENU_DETAILS));
            detailsItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    MessageMenus.openDetails(controller, messageInfo);
                    // Returning true consumes the click, so the menu does not pass it on to
                    // further handling.
                    return true;
                }
            });
        }
    }

    public static void addReplyMenuItem(ContextMenu menu, final ActivityController controller, final MessageInfo messageInfo) {
        if (messageInfo.isPermitted(Capability.REPLY)) {
            MenuItem detailsItem = menu.add(100, ID_REPLY, 0, ResourceUtils.getString3(R.string.MESSAGE_LIST_MENU_REPLY));
            detailsItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    MessageMenus.openReplyWindow(controller, messageInfo);
                    return true;
                }
            });
        }
    }

    public static void addDeleteMenuItem(ContextMenu menu, final ActivityController controller, final MessageInfo messageInfo) {
        if (messageInfo.isPermitted(23)) {
            MenuItem detailsItem = menu.add(100, ID_DELETE, 0, ResourceUtils.getString3(R.string.MESSAGE_LIST_MENUT_DELETE));
            detailsItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Selecting delete only opens the confirmation; the message is removed only
                    // after the positive answer.
                    MessageMenus.confirmDeleteMessage(controller, messageInfo);
                    return true;
                }
            });
        }
    }

    public static Map<Integer, String> getObjectIds(ActivityController controller) {
        List<BaseListItem> items = ((BaseListController)controller).getAllItems();
        // LinkedHashMap keeps insertion order, so the keys run from 0 to size-1 in row order.
        LinkedHashMap ids = new LinkedHashMap();

        for(int i = 0; i < items.size(); ++i) {
            // Every row must be a MessageListItem or the cast fails. For rows with ids a, b and c
            // the map is {0=a, 1=b, 2=c}, and an empty list gives an empty map.
            MessageListItem item = (MessageListItem)items.get(i);
            ids.put(i, item.getObjectId());
        }

        return ids;
    }

}

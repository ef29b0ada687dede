/*
 * Shows one dynamic menu entry as a list row with icon, name and description, and runs that
 * entry's action when the row is tapped. A tap goes through handleItemClick, which checks the
 * entry's click capability and then dispatches on its action type to open an app window, dial,
 * send an SMS or e-mail, open a web page or start a Skype call. Failures in these actions are
 * caught there and shown through ErrorHandler, and dialogs go through the owning
 * FilterableListFragment.
 */
package app.dynamiclist;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.logic.common.DynamicMenuItemActionType;

import app.dynamicmenu.AlertDialogs;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.listitem.DynamicListViews;
import app.menu7.MenuEntry;
import app.util2.DeviceInfo;
import app.util3.IntentLauncher;
import app.util3.ResourceUtils;

public class DynamicMenuListItem extends BaseListItem {
    /**
     * Joined with the entry's icon id to form the image name used in updateViews.
     */
    public static final String ICON_PREFIX = "ic_dynamic_list_";
    public MenuEntry menuItem;
    public String title;
    public String description;
    public FilterableListFragment controller;

    public DynamicMenuListItem(FilterableListFragment controller, MenuEntry item) {
        // Both the base item and this item take their context from the controller's host, so the
        // controller must already have a host when rows are built.
        super(controller.getHost().getContext(), item);

        menuItem = item;
        context = controller.getHost().getContext();
        this.controller = controller;

        title = menuItem.getName();
        description = menuItem.getDescription();
    }

    // Static access to the item's context.
    public static Context contextOf(DynamicMenuListItem item) {
        return item.context;
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.dynamic_menu_list_item;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
        handleItemClick(position, menuItem);
    }

    /**
     * Arguments other than a MenuEntry are ignored; onItemClick passes this row's own entry.
     */
    public void handleItemClick(final int position, final Object item) {
        if (item instanceof MenuEntry) {
            MenuEntry menuItem = (MenuEntry) item;
            // Entries without the click capability get a caution dialog instead of running any
            // action.
            if (menuItem.isAvailableFor(Capability.MENU_ITEM_CLICK)) {
                try {
                    DynamicMenuItemActionType actionType = menuItem.getActionType();
                    // A null action type makes this switch throw a NullPointerException, which the
                    // catch below shows like any other failure; types not listed fall to noAction.
                    switch (actionType) {
                        case SHOW_WINDOW:
                            openWindow(menuItem);
                            break;
                        case SHOW_PHONE:
                            callPhone(menuItem);
                            break;
                        case SHOW_SMS:
                            sendSms(menuItem);
                            break;
                        case SHOW_EMAIL:
                            sendEmail(menuItem);
                            break;
                        case SHOW_WEB_PAGE:
                            openWebPage(menuItem);
                            break;
                        case OFFLINE:
                            openOfflineWindow(menuItem);
                            break;
                        case SHOW_SUB_MENU:
                            // Sub-menu entries are not opened from here; they are passed to
                            // ErrorHandler.throwRuntimeException instead.
                            ErrorHandler.throwRuntimeException(23, 5444L);
                            break;
                        case SKYPE:
                            callSkype(menuItem.getAddress(), context);
                            break;
                        case PROFILE:
                            String aProfileID = menuItem.getAddress();

                            onProfileSelected(aProfileID);
                            break;
                        default:
                            noAction(menuItem);
                    }
                } catch (Exception e) {
                    ErrorHandler.show(e, 522);
                }
            } else {
                String title = ResourceUtils.getStringWithContext(context, R.string.CAUTION);
                String msg = ResourceUtils.getStringWithContext(context, R.string.MAIN_VIEW_MSG_MENU_NO_CLICK);
                controller.getDialogManager().showMessage(title, msg);
            }
        }
    }

    /**
     * Empty hook for action types not handled above; a subclass can override it.
     */
    public void noAction(MenuEntry menuItem) {
    }

    public void openWindow(MenuEntry menuItem) {
        String informationId = menuItem.getInformationId();
        String parameter = menuItem.getParameter();
        // The entry's address holds the numeric window id; a non-numeric address throws
        // NumberFormatException, which handleItemClick catches and shows.
        eWindowManager.WindowLauncherBuilder launcherBuilder = eWindowManager.forWindow(Integer.parseInt(menuItem.getAddress()));
        launcherBuilder.putString2("INFORMATION_ID", informationId);
        launcherBuilder.putString2("PARAMETR", parameter);
        launcherBuilder.putInt2("ITEM_TYPE", ObjectType.SUB_MENU.ordinal());
        controller.launchWindow(launcherBuilder, 5441);
    }

    public void openOfflineWindow(MenuEntry menuItem) {
        String informationId = menuItem.getInformationId();
        String parameter = menuItem.getParameter();


        eWindowManager.WindowLauncherBuilder launcherBuilder = eWindowManager.forWindow(Integer.parseInt(menuItem.getAddress()));
        launcherBuilder.putString2("INFORMATION_ID", informationId);
        launcherBuilder.putString2("PARAMETR", parameter);
        // Unlike openWindow, this launch carries the offline XML communication type and no item
        // type.
        launcherBuilder.putExtra("COMUNICATION_TYPE", CommunicationType.XML_OFFLINE);

        controller.launchWindow(launcherBuilder, 5438);
    }

    public void callPhone(final MenuEntry item) {
        // Dialing is offered only when DeviceInfo reports a device id; otherwise an information
        // message containing the number is shown.
        if (DeviceInfo.isDeviceIdAvailable()) {
            DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the confirming button dials; other buttons do nothing here.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        String number = item.getAddress();
                        IntentLauncher.callNumber(context, number);
                    }
                }
            };
            controller.getDialogManager().showQuestion(getCautionTitle(), ResourceUtils.getStringWithContext(context, R.string.CONTACT_LIST_RUN_PHONE_QUESTION), onClick);
        } else {
            String message = ResourceUtils.getFormattedString(R.string.GSM_NOT_AVAILABLE, item.getAddress());
            controller.getDialogManager().showMessage(ResourceUtils.getString3(R.string.INFORMATION_TITLE), message);
        }
    }

    public void callSkype(String skypeName, Context context) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Builds a URI of the form skype:<name>?call so that a Skype handler places the call.
            intent.setData(Uri.parse("skype:" + skypeName + "?call"));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AlertDialogs.createAlertDialog(context, ResourceUtils.getString3(R.string.INFORMATION_TITLE), ResourceUtils.getString3(R.string.SKYPE_NOT_FOUND), ResourceUtils.getString3(R.string.MESSAGE_OK), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    public void sendSms(MenuEntry item) {
        IntentLauncher.sendSmsTo(context, item.getAddress(), item.getParameter());
    }

    public void sendEmail(MenuEntry item) {
        IntentLauncher.sendEmail(context, item.getAddress(), item.getParameter(), "");
    }

    public void openWebPage(MenuEntry item) {
        // If no app can open the link, startActivity throws ActivityNotFoundException, which
        // reaches the catch in handleItemClick.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(withScheme(item.getAddress())));
        context.startActivity(i);
    }

    /**
     * Empty by default; it receives the entry's address as the profile id.
     */
    public void onProfileSelected(String aProfileID) {
    }

    public String withScheme(String aBaseUrl) {
        if (aBaseUrl.startsWith("http://") || aBaseUrl.startsWith("https://")) {
            return aBaseUrl;
        }
        return "http://" + aBaseUrl;
    }

    @Override
    public void updateViews() {
        String imageName = ICON_PREFIX + menuItem.getIconId();
        serviceBinding.setIconByNameOrDefaultNameView(menuItem.getIconId(), imageName, itemView, R.id.dynamic_list_item_img);
        DynamicListViews.setViewText(itemView, R.id.dynamic_list_item_name, title);
        DynamicListViews.setViewText(itemView, R.id.dynamic_list_item_desc, description);
    }

    @Override
    public boolean matchesFilter(String aHaystack) {
        // Despite its name, the argument is the filter text; the match is a case-insensitive
        // substring test, so an empty filter matches any row with a title or description, and a
        // row with neither never matches.
        String needleLower = aHaystack.toLowerCase();

        if (title != null && title.toLowerCase().contains(needleLower)) {
            return true;
        }
        if (description != null && description.toLowerCase().contains(needleLower)) {
            return true;
        }

        return false;
    }

    public String getCautionTitle() {
        return ResourceUtils.getStringWithContext(context, R.string.CAUTION);
    }
}

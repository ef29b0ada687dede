/*
 * Static helpers that build the long-press context menu for one GaldaBex record and carry out each
 * entry. populateContextMenu uses the record name as the header and offers up to six items, each
 * added only when the record holds its permission code: details 1, activate 3, modify or manage
 * 21, delete 23, suspend 35 and sign 39. Activate, delete and suspend first ask a yes/no question
 * and act only on the positive button, sending the request through the session store with the
 * controller's handler. Details and edit launch windows, and sign hands off to the list screen.
 */
package app.zalvitia;

import app.dynamiclist.BaseListController;
import app.error2.ErrorHandler;
import app.util3.ResourceUtils;

import android.content.DialogInterface;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.galdabex.GaldaBex;
import com.dorrebex.android.modules.galdabex.TransferType;

import app.galdabex.GaldaBexListScreen;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class GaldaBexMenus {

	/**
	 * Sent as the PARAMETR extra when openEditWindow launches window 268.
	 */
	public final static String EDIT_WINDOW_KEY = "EMB_CyclicTran_Edit";

	/**
	 * Item ids count up from Menu.FIRST. MANAGE and MODIFY share one permission and only one of
	 * them is added, so a menu holds at most six of these seven ids.
	 */
	public static final int ACTION_DETAILS = Menu.FIRST;
	public static final int ACTION_ACTIVATE = Menu.FIRST + 1;
	public static final int ACTION_MODIFY = Menu.FIRST + 2;
	public static final int ACTION_MANAGE = Menu.FIRST + 3;
	public static final int ACTION_DELETE = Menu.FIRST + 4;
	public static final int ACTION_SUSPEND = Menu.FIRST + 5;
	public static final int ACTION_SIGN = Menu.FIRST + 6;

	public static void populateContextMenu(ContextMenu menu, ActivityController curActivity, GaldaBex item) {
		menu.setHeaderTitle(item.getName());

		// All items use group 1 and Menu.NONE order, so they appear in the order of these calls.
		addDetailsMenuItem(menu, curActivity, item);
		addActivateMenuItem(menu, curActivity, item);
		addModifyMenuItem(menu, curActivity, item);
		addDeleteMenuItem(menu, curActivity, item);
		addSuspendMenuItem(menu, curActivity, item);
		addSignMenuItem(menu, curActivity, item);
	}

	public static void addDetailsMenuItem(ContextMenu menu, final ActivityController curActivity, final GaldaBex item) {
		if (item.isPermitted(1)) {
			menu.add(1, ACTION_DETAILS, Menu.NONE, ResourceUtils.getString3(R.string.CYCLE_TRANSFER_LIST_MENU_DETAILS))
					.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem menuItem) {
							openDetails(curActivity, item);
							return true;
						}
					});
		}
	}

	public static void addActivateMenuItem(ContextMenu menu, final ActivityController curActivity, final GaldaBex item) {
		if (item.isPermitted(3)) {
			MenuItem modifyMenuItem = menu.add(1, ACTION_ACTIVATE, Menu.NONE, ResourceUtils.getString3(R.string.CYCLE_TRANSFER_LIST_MENU_ACTIVATE));
			modifyMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem menuItem) {
					showActivateDialog(curActivity, item);
					return true;
				}
			});
		}
	}

	public static void addModifyMenuItem(ContextMenu menu, final ActivityController curActivity, final GaldaBex item) {
		if (item.isPermitted(21)) {

			MenuItem modifyMenuItem;
			// Investment transfers get the Manage label and id, and other types get Modify; both
			// open the same edit window.
			if (item.getTransferType() == TransferType.INVESTMENT) {
				modifyMenuItem = menu.add(1, ACTION_MANAGE, Menu.NONE, ResourceUtils.getString3(R.string.CYCLE_TRANSFER_LIST_MENU_MANAGE));
			} else {

				modifyMenuItem = menu.add(1, ACTION_MODIFY, Menu.NONE, ResourceUtils.getString3(R.string.CYCLE_TRANSFER_LIST_MENU_MODIFY));
			}

			modifyMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem menuItem) {
					openEditWindow(curActivity, item);
					return true;
				}
			});
		}
	}

	public static void addDeleteMenuItem(ContextMenu menu, final ActivityController curActivity, final GaldaBex item) {
		if (item.isPermitted(23)) {
			MenuItem modifyMenuItem = menu.add(1, ACTION_DELETE, Menu.NONE, ResourceUtils.getString3(R.string.CYCLE_TRANSFER_LIST_MENU_DELETE));
			modifyMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem menuItem) {
					showDeleteDialog(curActivity, item);
					return true;
				}
			});
		}
	}

	public static void addSuspendMenuItem(ContextMenu menu, final ActivityController curActivity, final GaldaBex item) {
		if (item.isPermitted(35)) {
			menu.add(1, ACTION_SUSPEND, Menu.NONE, ResourceUtils.getString3(R.string.CYCLE_TRANSFER_LIST_MENU_SUSPEND))
					.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem menuItem) {
							showSuspendDialog(curActivity, item);
							return true;
						}
					});
		}
	}

	/**
	 * Same window and extras as the tap handler in GaldaBexListFragment. Launch failures are
	 * shown to the user, not thrown.
	 */
	public static void openDetails(ActivityController curActivity, GaldaBex transfer) {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-167);
		builder.putExtra("PARAMETR", transfer.getObjID());
		builder.putExtra("ITEM_TYPE", ObjectType.CYCLIC_TRANSFER.ordinal());

		try {
			curActivity.launch(builder);
		} catch (Exception e) {
			// Code 5740 marks failures from this context-menu path, while the list tap uses 5510.
			ErrorHandler.show(e, 5740);
		}
	}

	private static void showActivateDialog(final ActivityController curActivity, final GaldaBex transfer) {
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The cast to BaseListController runs only on confirm, so curActivity must be one
				// for the request to be sent.
				if (which == DialogInterface.BUTTON_POSITIVE)
					eMobileBankingApp.getInstance().getSessionStore().activateObject(((BaseListController) curActivity).getHandler(), ObjectType.CYCLIC_TRANSFER, transfer.getObjID());
			}
		};

		curActivity.getDialogManager().showQuestion(ResourceUtils.getString3(R.string.INFORMATION_TITLE), ResourceUtils.getString3(R.string.CYCLE_TRANSFER_ACTIVATE_QUESTION), listener);
	}

	/**
	 * Shows dialog for delete confirmation.
	 */
	private static void showDeleteDialog(final ActivityController curActivity, final GaldaBex transfer) {

		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// DELETE goes out as a business action on a one-element ID array, the same route
				// that GaldaBexController.signOperation uses for SIGN.
				if (which == DialogInterface.BUTTON_POSITIVE)
					eMobileBankingApp.getInstance().getSessionStore().executeObjectsAction(((BaseListController) curActivity).getHandler(), com.dorrebex.android.modules.executeactiononobjects.BusinessAction.DELETE, ObjectType.CYCLIC_TRANSFER, new String[]{transfer.getObjID()});
			}
		};

		// Only the delete question is formatted with the transfer's name; activate and suspend use
		// fixed text.
		curActivity.getDialogManager().showQuestion(ResourceUtils.getString3(R.string.INFORMATION_TITLE),
				ResourceUtils.getFormattedString(R.string.CYCLE_TRANSFER_DELETE_QUESTION, transfer.getName()), listener);
	}

	/**
	 * Shows dialog for suspension confirmation.
	 */
	private static void showSuspendDialog(final ActivityController curActivity, final GaldaBex transfer) {
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Suspension is sent only on the positive button; any other button just closes the
				// dialog.
				if (which == DialogInterface.BUTTON_POSITIVE)
					eMobileBankingApp.getInstance().getSessionStore().suspendObject(((BaseListController) curActivity).getHandler(), ObjectType.CYCLIC_TRANSFER, transfer.getObjID());
			}
		};

		curActivity.getDialogManager().showQuestion(ResourceUtils.getString3(R.string.INFORMATION_TITLE), ResourceUtils.getString3(R.string.CYCLE_TRANSFER_SUSPEND_QUESTION), listener);
	}

	private static void openEditWindow(ActivityController curActivity, GaldaBex transfer) {
		// Window 268 receives EDIT_WINDOW_KEY and the record ID as its two extras, and
		// launchWindow is given 6249.
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(268);
		builder.putExtra("PARAMETR", EDIT_WINDOW_KEY);
		builder.putExtra("PARAMETR_SECOND", transfer.getObjID());
		curActivity.launchWindow(builder, 6249);
	}

	public static void addSignMenuItem(ContextMenu menu, final ActivityController curActivity, final GaldaBex item) {
		// Permission code 39 gates signing, which ends in the list screen's signOperation with
		// this record's ID.
		if (item.isPermitted(39)) {
			menu.add(1, ACTION_SIGN, Menu.NONE, ResourceUtils.getString3(R.string.OPERATION_SIGN_MENU_LABEL)).setOnMenuItemClickListener(
					new MenuItem.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem menuItem) {
							signOperation(curActivity, item);
							return true;
						}
					});
		}
	}

	/**
	 * curActivity must be a GaldaBexListScreen, otherwise the cast throws.
	 */
	private static void signOperation(ActivityController curActivity, GaldaBex item) {
		((GaldaBexListScreen) curActivity).signOperation(item.getObjID());
	}
}

/*
 * Builds the context menu for one RenlaLia and carries out its three actions. Edit opens a window
 * with the edit marker and the object id. Details opens another window with the object id and the
 * CYCLIC_PREPAID type ordinal. Delete asks a question first and, on confirmation, sends a DELETE
 * business action for that single object id through the session store. Each menu entry is added
 * only when the item permits its capability code. Its click listener calls the same helper that
 * edit and confirmDelete use, so menu choices and direct calls share one path.
 */
package app.renlalia;

import app.dynamiclist.BaseListController;
import app.util3.ResourceUtils;

import android.content.DialogInterface;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.renlalia.RenlaLia;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

/**
 * Static helpers for a single RenlaLia, shared by the list row and its context menu. Every
 * action goes through the given controller.
 */
public class RenlaLiaActions {

	/**
	 * Menu.FIRST is 1 on Android, so the ids are 1 for modify, 2 for delete and 3 for details. All
	 * three items go into group Menu.FIRST.
	 */
	public static final int MENU_MODIFY_ID = Menu.FIRST;

	public static final int MENU_DELETE_ID = Menu.FIRST + 1;

	public static final int MENU_DETAILS_ID = Menu.FIRST + 2;

	/**
	 * Sent under PARAMETR when opening the edit window; the object id travels separately under
	 * PARAMETR_SECOND.
	 */
	public static final String EDIT_PARAM_VALUE = "EMB_CyclicPrep_Edit";

	/**
	 * Delegates straight to openEdit with no capability check, unlike addModifyMenuItem, which
	 * checks code 21 first.
	 */
	public static void edit(ActivityController controller, RenlaLia topUp) {
		openEdit(controller, topUp);
	}

	/**
	 * Only opens the confirmation dialog; nothing is deleted until the user picks the positive
	 * button.
	 */
	public static void confirmDelete(ActivityController controller,
			RenlaLia topUp) {
		showDeleteDialog(controller, topUp);
	}

	public static void addDeleteMenuItem(ContextMenu menu,
			final ActivityController controller, final RenlaLia topUp) {

		// capability code required for deleting
		if (topUp.isPermitted(23)) {

			// The returned item gets a listener that returns true, which tells Android the click
			// was handled, so it is not passed on further.
			MenuItem item = menu.add(Menu.FIRST, MENU_DELETE_ID, Menu.NONE,
					ResourceUtils
							.getString(R.string.CYCLIC_PREPAID_LIST_MENU_DELETE));
			item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

				public boolean onMenuItemClick(MenuItem item) {
					showDeleteDialog(controller, topUp);
					return true;
				}
			});
		}
	}

	public static void addDetailsMenuItem(ContextMenu menu,
			final ActivityController controller, final RenlaLia topUp) {
		// capability code required for showing details
		if (topUp.isPermitted(1)) {
			MenuItem item = menu.add(Menu.FIRST, MENU_DETAILS_ID, Menu.NONE,
					ResourceUtils
							.getString(R.string.CYCLIC_PREPAID_LIST_MENU_DETAILS));
			item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

				public boolean onMenuItemClick(MenuItem item) {
					openDetails(controller, topUp);
					return true;
				}
			});
		}

	}

	public static void addModifyMenuItem(ContextMenu menu,
			final ActivityController controller, final RenlaLia topUp) {

		// capability code required for editing
		if (topUp.isPermitted(21)) {
			MenuItem item = menu.add(Menu.FIRST, MENU_MODIFY_ID, Menu.NONE,
					ResourceUtils
							.getString(R.string.CYCLIC_PREPAID_LIST_MENU_MODIFY));

			item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

				public boolean onMenuItemClick(MenuItem item) {

					openEdit(controller, topUp);
					return true;
				}
			});
		}
	}

	/**
	 * Sets the header to the item's name, then adds modify, delete and details in that order. Each
	 * add method may skip its entry, so the menu can end up with only a header.
	 */
	public static void populateContextMenu(ContextMenu menu,
			ActivityController controller, RenlaLia topUp) {

		menu.setHeaderTitle(topUp.getName());

		addModifyMenuItem(menu, controller, topUp);
		addDeleteMenuItem(menu, controller, topUp);
		addDetailsMenuItem(menu, controller, topUp);
	}

	public static void showDeleteDialog(final ActivityController controller,
			final RenlaLia topUp) {

		String name = topUp.getName();
		// The item's name is formatted into the localised delete question.
		String delMessage = ResourceUtils.getFormattedString(
				R.string.CYCLIC_PREPAID_LIST_DELETE_QUESTION, name);
		controller
				.getDialogManager()
				.showQuestion(ResourceUtils.getString(R.string.INFORMATION_TITLE),
						delMessage, new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								// Only the positive button deletes; the negative button or any
								// other button does nothing.
								if (which == DialogInterface.BUTTON_POSITIVE) {

									// The cast requires the controller to be a BaseListController.
									// Any other ActivityController throws ClassCastException here,
									// when the user confirms, not when the dialog opens. The
									// object id is wrapped in a one-element array, so exactly one
									// object is affected.
									eMobileBankingApp
											.getInstance()
											.getSessionStore()
											.executeObjectsAction(((BaseListController) controller)
															.getHandler(), com.dorrebex.android.modules.executeactiononobjects.BusinessAction.DELETE,
													ObjectType.CYCLIC_PREPAID,
													new String[]{topUp.getObjID()});

								}
							}

						});
	}

	public static void openDetails(ActivityController controller,
			RenlaLia topUp) {

		eWindowManager.WindowLauncherBuilder builder = eWindowManager
				.forWindow(-167);
		builder.putString("PARAMETR", topUp.getObjID());

		// ITEM_TYPE carries the enum ordinal, so reordering the ObjectType constants changes the
		// number this window receives.
		builder.putInt("ITEM_TYPE", ObjectType.CYCLIC_PREPAID.ordinal());

		controller.launchWindow(builder, 104480);
	}

	public static void openEdit(final ActivityController controller,
			RenlaLia topUp) {

		eWindowManager.WindowLauncherBuilder builder = eWindowManager
				.forWindow(268);

		// Uses putExtra where openDetails uses putString; the edit marker and the object id go in
		// two separate extras.
		builder.putExtra("PARAMETR", EDIT_PARAM_VALUE);

		builder.putExtra("PARAMETR_SECOND",
				topUp.getObjID());

		controller.launchWindow(builder, 6252);
	}
}

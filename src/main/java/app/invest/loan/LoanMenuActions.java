/*
 * Static helpers that build a loan's context menu and open loan windows. `addMenuItems` sets the
 * loan name as header, then offers details, history, QR, schedule and rename in that order. Each
 * entry is added only when `loan.isPermitted` accepts its code, and clicking it calls the matching
 * open method. `openDetails` and `openHistory` check permission again; `openSchedule` and
 * `openRename` launch directly. Every launch passes the loan's object id under "PARAMETR", except
 * rename, which uses "PARAMETR_SECOND".
 */
package app.invest.loan;

import app.dynamiclist.BaseListController;
import app.error2.ErrorHandler;
import app.qrcode.PermissionDialogHelper;
import app.util3.ResourceUtils;

import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.credit.Credit;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

public class LoanMenuActions {

	/**
	 * These values are the menu item ids. Details and history also pass them to `isPermitted`,
	 * while QR, schedule and rename are checked with the literal codes 47, 32 and 56.
	 */
	public static final int MENU_DETAILS = 1;
	public static final int MENU_HISTORY = 2;
	public static final int MENU_QR_CODE = 3;
	public static final int MENU_SCHEDULE = 4;
	public static final int MENU_RENAME = 5;

	public static void launchDetails(ActivityController controller, Credit loan) {
		openDetails(controller, loan);
	}
	
	public static void launchSchedule(ActivityController controller, Credit loan) {
		openSchedule(controller, loan);
	}

	public static void launchRename(ActivityController controller, Credit loan) {
		openRename(controller, loan);
	}
	
	public static void addDetailsMenuItem(ContextMenu menu, final ActivityController controller, final Credit loan) {
		if (loan.isPermitted(MENU_DETAILS)) {
			// All entries share group 100 with order `Menu.NONE`, so they appear in the order
			// `addMenuItems` adds them.
			menu.add(100, MENU_DETAILS, Menu.NONE, R.string.LOAN_LIST_DETAILS_MENU_LABEL)
					.setOnMenuItemClickListener(new OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem item) {
							openDetails(controller, loan);
							// Returning true marks the click as consumed.
							return true;
						}
					});
		}
	}
	
	public static void addHistoryMenuItem(ContextMenu menu, final ActivityController controller, final Credit loan) {
		if (loan.isPermitted(MENU_HISTORY)) {
			menu.add(100, MENU_HISTORY, Menu.NONE, R.string.LOAN_HISTORY_LIST_MENU_LABEL).
					setOnMenuItemClickListener(new OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem item) {
							openHistory(controller, loan);
							return true;
						}
					});
		}
	}
	
	public static void addQrMenuItem(ContextMenu menu, final ActivityController controller, final Credit loan) {
		if (loan.isPermitted(47)) {
			menu.add(100, MENU_QR_CODE, Menu.NONE, ResourceUtils.getString3(R.string.QR_CODE_TITLE_LOANS)).
					setOnMenuItemClickListener(new OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem item) {
							// The QR action only acts when the controller is a
							// `BaseListController`. For any other controller the click is still
							// consumed with no effect.
							if (controller instanceof BaseListController) {
								try {
									BaseListController baseController = (BaseListController) controller;
									((PermissionDialogHelper) null)
											.initBusinessObject(baseController, loan, ObjectType.CREDIT, loan.getName());
								} catch (Exception exc) {
									((ErrorHandler) null).show(exc, 6253);
								}
							}
							return true;
						}
					});
		}
	}
	
	public static void addRenameMenuItem(ContextMenu menu, final ActivityController controller, final Credit loan) {
		if (loan.isPermitted(56)) {
			menu.add(100, MENU_RENAME, Menu.NONE, ResourceUtils.getString3(R.string.LOAN_LIST_CHANGE_NAME_MENU_LABEL)).setOnMenuItemClickListener(new OnMenuItemClickListener() {
            	@Override
            	public boolean onMenuItemClick(MenuItem item) {
            		openRename(controller, loan);
            		return true;
            	}	
            });
		}
	}

	public static void addScheduleMenuItem(ContextMenu menu, final ActivityController controller, final Credit loan) {
		if (loan.isPermitted(32)) {
			menu.add(100, MENU_SCHEDULE, Menu.NONE, R.string.SCHEDULE_MENU_LABEL).
					setOnMenuItemClickListener(new OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem item) {
							openSchedule(controller, loan);
							return true;
						}
					});
		}
	}

	public static void addMenuItems(ContextMenu menu, ActivityController controller, Credit loan) {
		// The header is set before the items, so the menu carries the loan name even if no item is
		// permitted.
		menu.setHeaderTitle(loan.getName());
		addDetailsMenuItem(menu, controller, loan);
		addHistoryMenuItem(menu, controller, loan);
		addQrMenuItem(menu, controller, loan);
		addScheduleMenuItem(menu, controller, loan);
		addRenameMenuItem(menu, controller, loan);
	}

	public static void openDetails(ActivityController controller, Credit loan) {
		if (loan.isPermitted(MENU_DETAILS)) {
			eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-167);
			// "ITEM_TYPE" carries the same ordinal that `LoanDetailsScreen.getObjectTypeId`
			// returns.
			builder.putExtra("PARAMETR", loan.getObjID());
			builder.putExtra("ITEM_TYPE", ObjectType.CREDIT.ordinal());
			controller.launchWindow(builder, 6256);
		} else {
			// Example: a loan permitting neither code 1 nor code 2 reaches this dialog both from a
			// row tap and from `launchDetails`.
			controller.getDialogManager().showMessage(R.string.CAUTION, R.string.LOAN_LIST_MSG_DETAILS_UNVAILABLE);
		}
	}

	public static void openHistory(ActivityController controller, Credit loan) {
		if (loan.isPermitted(MENU_HISTORY)) {
			eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-145);
			builder.putString2("PARAMETR", loan.getObjID());
			controller.launchWindow(builder, 6254);
		} else {
			// When history is denied but details is permitted, a row tap opens the details window
			// instead.
			openDetails(controller, loan);
		}
	}
	
	public static void openSchedule(ActivityController controller, Credit loan) {
		// No permission check happens here; only the menu entry is gated, by code 32.
		// `launchSchedule` therefore opens the window for any loan.
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-166);
		builder.putString2("PARAMETR", loan.getObjID());
		controller.launchWindow(builder, 6255);
	}

	public static void openRename(ActivityController controller, Credit loan) {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(268);
		// Rename takes a fixed operation name as the first parameter and the loan id as the
		// second, unlike the other windows.
		builder.putString2("PARAMETR", "EMB_RenameProduct");
        builder.putString2("PARAMETR_SECOND", loan.getObjID());
        controller.launchWindow(builder, 5752);
	}

}

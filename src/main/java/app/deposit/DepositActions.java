/*
 * Adds context-menu entries for one deposit row and opens the deposit's history, details or edit
 * windows or asks the session store to revoke it. Each add method checks deposit.isPermitted with
 * its own numeric code and adds nothing when that check fails. Windows are opened by filling an
 * eWindowManager launcher builder and handing it to the list controller's launchWindow with a
 * request code. open and the History entry both go through openHistory, and the Details entry goes
 * through openDetails, so those launches are built in one place each.
 */
package app.deposit;

import app.dynamiclist.BaseListController;
import app.util3.ResourceUtils;

import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.deposit.Deposit;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class DepositActions
{
  /**
   * Value put under the "PARAMETR" key when the edit window is launched; the deposit id goes under
   * "PARAMETR_SECOND" next to it.
   */
  public static final String DEPOSIT_EDIT_MODE = "EMB_Deposit_Edit";

  /**
   * Item ids used inside menu group 100, one per entry, so handlers and callers can tell the four
   * entries apart.
   */
  public static final int MENU_HISTORY = 1;
  public static final int MENU_DETAILS = 2;
  public static final int MENU_EDIT = 3;
  public static final int MENU_REVOKE = 4;

  /**
   * The default action for a deposit is its history, not its details.
   */
  public static void open(BaseListController controller, final Deposit deposit)
  {
    openHistory(controller, deposit);
  }

  /**
   * Every entry is added with order 0, so the call order here decides the order on screen:
   * history, details, edit, revoke. Any of them may be left out by its permission check.
   */
  public static void addMenuItems(final ContextMenu menu, final BaseListController controller, final Deposit deposit)
  {
    addHistoryMenuItem(menu, controller, deposit);
    addDetailsMenuItem(menu, controller, deposit);
    addEditMenuItem(menu, controller, deposit);
    addRevokeMenuItem(menu, controller, deposit);
  }

  public static void addHistoryMenuItem(final ContextMenu menu, final BaseListController controller,
      final Deposit deposit)
  {
    // The entry is added only when the deposit grants this permission code; the other add methods
    // use the same pattern with codes 1, 21 and 23.
    if (deposit.isPermitted(2))
    {
      menu.add(100, MENU_HISTORY, 0, ResourceUtils.getString3(R.string.PORTFOLIO_DEPOSIT_HISTORY_MENU_LABEL))
          .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
          {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
              openHistory(controller, deposit);
              // Returning true marks the click as handled, so the menu does not pass it on to
              // other handlers.
              return true;
            }
          });
    }
  }

  public static void addDetailsMenuItem(final ContextMenu menu, final BaseListController controller,
      final Deposit deposit)
  {
    if (deposit.isPermitted(1))
    {
      menu.add(100, MENU_DETAILS, 0, ResourceUtils.getString3(R.string.PORTFOLIO_DEPOSIT_DETAILS_MENU_LABEL))
          .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
          {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
              openDetails(controller, deposit);
              return true;
            }
          });
    }
  }

  public static void addEditMenuItem(final ContextMenu menu, final BaseListController controller, final Deposit deposit)
  {
    if (deposit.isPermitted(21))
    {
      menu.add(100, MENU_EDIT, 0,ResourceUtils.getString3(R.string.DEPOSIT_LIST_MENU_EDIT))
          .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
          {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
              // The edit window receives the edit-mode marker and the deposit id, and the result
              // comes back under request code 6259.
              eWindowManager.WindowLauncherBuilder launcherBuilder = eWindowManager.forWindow(268);
              launcherBuilder.putString2("PARAMETR", DEPOSIT_EDIT_MODE);
              launcherBuilder.putString2("PARAMETR_SECOND", deposit.getObjID());
              controller.launchWindow(launcherBuilder, 6259);
              return true;
            }
          });
    }
  }

  public static void addRevokeMenuItem(final ContextMenu menu, final BaseListController controller,
                                        final Deposit deposit)
  {
    if(deposit.isPermitted(23))
    {
      menu.add(100, MENU_REVOKE, 0, ResourceUtils.getString3(R.string.REVOKE_DEPOSIT_LIST)).
          setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
              // Revoking opens no window here; the session store gets the controller's handler,
              // the DEPOSIT object type and the deposit id.
              eMobileBankingApp.getInstance().getSessionStore().revokeOperation(controller.getHandler(), ObjectType.DEPOSIT, deposit.getObjID());
              return true;
            }
          });
    }
  }

  public static void openDetails(BaseListController controller, final Deposit deposit)
  {
    String objID = deposit.getObjID();

    // TextUtils.isEmpty is true for null and for "", so a deposit without an id opens nothing and
    // reports nothing.
    if (!TextUtils.isEmpty(objID))
    {
      eWindowManager.WindowLauncherBuilder launcherBuilder = eWindowManager.forWindow(-167);
      launcherBuilder.putString2("PARAMETR", objID);
      // The details window gets the type as DEPOSIT's ordinal, the same value
      // DepositDetailsForm.getObjectTypeId returns.
      launcherBuilder.putInt2("ITEM_TYPE", ObjectType.DEPOSIT.ordinal());
      controller.launchWindow(launcherBuilder, 5048);
    }
  }


  public static void openHistory(BaseListController controller, final Deposit deposit)
  {
    // Unlike openDetails, this does not check the id, so a null or empty id is passed on as it is.
    eWindowManager.WindowLauncherBuilder launcherBuilder = eWindowManager.forWindow(-134);
    launcherBuilder.putString2("PARAMETR", deposit.getObjID());
    controller.launchWindow(launcherBuilder, 6260);
  }
}

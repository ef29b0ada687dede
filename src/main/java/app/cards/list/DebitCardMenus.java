/*
 * Builds the long-press context menu for a debit card with four items: activate, history, blocked
 * transactions and details. Each item is added only when its isPermitted check passes, and
 * activate also needs INACTIVE status. Clicks open windows through eWindowManager with the
 * DEBIT_CARD kind or the DEBIT_CARD object type. Activation is confirmed in a dialog and then runs
 * CARD_ACTV through the session store's executeOperation. Failures there are only logged.
 */
package app.cards.list;

import app.config5.CardContextMenuConfig;
import app.dynamicmenu.ActivityController;
import app.util3.ErrorLogger;
import app.util3.ResourceUtils;

import android.content.DialogInterface;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.debitcard.DebitCard;
import com.dorrebex.android.modules.debitcard.DebitCardStatus;
import com.dorrebex.modules.cards.model.CardKind;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class DebitCardMenus {
  public static final int MENU_ACTIVATE_ID = 1;
  public static final int MENU_HISTORY_ID = 2;
  public static final int MENU_BLOCKED_ID = 3;
  public static final int MENU_DETAILS_ID = 4;

  /**
   * Only forwards to doActivateCard, which the confirmation dialog also calls directly.
   */
  public static void activateCard(String cardId, ActivityController window) {
    doActivateCard(cardId, window);
  }

  public static void doActivateCard(String cardId, ActivityController window) {
    String[] params = new String[] { cardId };
    try {
      // Runs CARD_ACTV on the session store with the window's controller and the card id. Any
      // exception is logged, and the user is shown nothing.
      eMobileBankingApp.getInstance().getSessionStore().executeOperation(window.getController(), "CARD_ACTV", params);
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  public static void populateContextMenu(ContextMenu menu, ControllerHost window, DebitCard card) {
    // Debit cards supply their header through getCardName rather than getName.
    menu.setHeaderTitle(card.getCardName());
    addActivateItem(menu, window, card);
    addHistoryItem(menu, window, card);
    addBlockedTransactionsItem(menu, window, card);
    addDetailsItem(menu, window, card);
  }

  /**
   * Takes a ContextMenu, unlike the history and blocked helpers. The host ActivityController is
   * resolved while the menu is built, not when the item is clicked.
   */
  public static void addActivateItem(ContextMenu menu, final ControllerHost controller, final DebitCard card) {
    MenuItem item;
    if (card.getStatus() == DebitCardStatus.INACTIVE) {
      if (card.isPermitted(3)) {
        final ActivityController window = controller.getHost();
        item = menu.add(100, MENU_ACTIVATE_ID, 0, ResourceUtils.getString3(R.string.CRDTCARD_LIST_CARD_ACTIVATE_MENU_LABEL));
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
          public boolean onMenuItemClick(MenuItem clickedItem) {
            confirmActivation(card, window);
            return true;
          }
        });
      }
    }
  }

  public static void addHistoryItem(Menu menu, final ControllerHost controller, final DebitCard card) {
    MenuItem item;
    // The history item opens through openHistory, which checks permission 2 again at click time.
    if (card.isPermitted(2)) {
      item = menu.add(100, MENU_HISTORY_ID, 0, ResourceUtils.getString3(R.string.CRDTCARD_LIST_HISTORY_MENU_LABEL));
      item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        public boolean onMenuItemClick(MenuItem clickedItem) {
          openHistory(card, controller);
          return true;
        }
      });
    }
  }

  public static void addBlockedTransactionsItem(Menu menu, final ControllerHost controller, final DebitCard card) {
    MenuItem item;
    CardContextMenuConfig config = (CardContextMenuConfig)eMobileBankingApp.getGlobalConfigFactory().getConfig(CardContextMenuConfig.configName);
    // Permission 10 gates the item. It opens window 104 with the DEBIT_CARD kind and request code
    // 1696.
    if (card.isPermitted(10)) {
      item = menu.add(100, MENU_BLOCKED_ID, 0, ResourceUtils.getString3(R.string.CRDTCARD_LIST_BLOCKED_TRANSACTION_MENU_LABEL));
      item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        public boolean onMenuItemClick(MenuItem clickedItem) {
          eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(104);
          builder.putExtra("PARAMETR", card.getObjID());
          builder.putExtra("CARD_TYPE", CardKind.DEBIT_CARD);
          controller.launchWindow(builder, 1696);
          return true;
        }
      });
    }
  }

  public static void addDetailsItem(ContextMenu menu, final ControllerHost controller, final DebitCard card) {
    // Checked once when the item is added and again inside the click listener. A failed second
    // check consumes the click without opening anything.
    if (card.isPermitted(1)) {
      MenuItem item = menu.add(100, MENU_DETAILS_ID, 0, ResourceUtils.getString3(R.string.DBTCARD_LIST_DETAILS_MENU_LABEL));
      item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        public boolean onMenuItemClick(MenuItem clickedItem) {
          if(card.isPermitted(1)) {
            eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-167);
            builder.putString2("PARAMETR", card.getObjID());
            // The details window identifies the card by the DEBIT_CARD ordinal, and 140 is passed
            // as the request code.
            builder.putInt2("ITEM_TYPE", ObjectType.DEBIT_CARD.ordinal());
            controller.launchWindow(builder, 140);
          }
          return true;
        }
      });
    }
  }

  /**
   * Matches the credit card version except for the DEBIT_CARD kind and request code 1695. Without
   * permission 2 it shows a caution alert.
   */
  public static void openHistory(DebitCard item, ControllerHost controller) {
    if (item.isPermitted(2)) {
      eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(30);
      builder.putExtra("PARAMETR", item.getObjID());
      builder.putExtra("CARD_TYPE", CardKind.DEBIT_CARD);
      controller.launchWindow(builder, 1695);
    } else {
      controller.getHost().getDialogs().showAlert(ResourceUtils.getString3(R.string.CAUTION), ResourceUtils.getString3(R.string.CRDTCARD_LIST_HISTORY_UNAVAILABLE));
    }
  }

  /**
   * With permission 3, a confirm dialog names the card, and only the positive button calls
   * doActivateCard. Otherwise it shows an alert.
   */
  public static void confirmActivation(DebitCard card, final ActivityController window) {
    if (card.isPermitted(3)) {
      String title = ResourceUtils.getString3(R.string.INFORMATION_TITLE);
      String message = String.format(ResourceUtils.getString3(R.string.CRDTCRD_MSG_CARD_ACTIVATION), new Object[] { card.getCardName() });
      final String objId = card.getObjID();
      window.getDialogs().showConfirm(title, message, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
          // Any button other than the positive one does nothing.
          if (which == DialogInterface.BUTTON_POSITIVE)
            doActivateCard(objId, window);
        }
      });
    }
    else {
      window.getDialogs().showAlert(ResourceUtils.getString3(R.string.CAUTION), ResourceUtils.getString3(R.string.CRDTCARD_LIST_ACTIVATION_UNAVAILABLE));
    }
  }
}

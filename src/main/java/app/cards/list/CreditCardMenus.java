/*
 * Builds the long-press context menu for a credit card. populateContextMenu sets the card name as
 * the header and then calls each add helper in a fixed order. Each helper adds its item only when
 * the card passes its own isPermitted check, and activation also requires INACTIVE status. The
 * click listeners capture the card and host. Most of them open a window through an eWindowManager
 * builder, passing the card's object id. Activation instead shows a confirmation dialog, and its
 * positive button posts a CARD_ACTV request.
 */
package app.cards.list;

import app.config5.CardContextMenuConfig;
import app.dynamicmenu.ActivityController;
import app.certificate.CommunicationHandler;
import app.error2.ErrorHandler;
import app.util3.ResourceUtils;

import android.content.DialogInterface;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.creditcard.CardStatus;
import com.dorrebex.android.modules.creditcard.CreditCard;
import com.dorrebex.modules.cards.model.CardKind;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.io.PackagePostQuery;
import eu.pelravex.model.io.handle.eIDataListener;

public class CreditCardMenus {
  /**
   * Item ids passed to Menu.add. They are distinct within this menu, and the first four share
   * their values with DebitCardMenus.
   */
  public static final int MENU_ACTIVATE_ID = 1;
  public static final int MENU_HISTORY_ID = 2;
  public static final int MENU_BLOCKED_ID = 3;
  public static final int MENU_DETAILS_ID = 4;
  public static final int MENU_REPAYMENT_ID = 5;
  public static final int MENU_INSTALLMENT_ID = 6;

  /**
   * Sent as the first "PARAMETR" extra by the repayment item, which moves the card id to
   * "PARAMETR_SECOND".
   */
  public static final String    CARD_REPAYMENT_ACTION = "EMB_CardRepayment_Execute";

  /**
   * Any item whose check fails is simply left out, so the menu can end up with only its header.
   * All items use group 100 and order 0, so they appear in the order of these calls.
   */
  public static void populateContextMenu(ContextMenu menu, ControllerHost window, CreditCard card) {
    menu.setHeaderTitle(card.getName());
    addActivateItem(menu, window, card);
    addHistoryItem(menu, window, card);
    addBlockedTransactionsItem(menu, window, card);
    addDetailsItem(menu, window, card);
    addRepaymentItem(menu, window,card);
    addInstallmentItem(menu, window,card);
  }

  public static void addInstallmentItem(Menu menu, final ControllerHost controller, final CreditCard card) {
    MenuItem item;
    // Shown only for permission 55. The window receives the card's object id and CREDIT_CARD kind,
    // and 1699 is the second launchWindow argument.
    if (card.isPermitted(55)) {
      item = menu.add(100, MENU_INSTALLMENT_ID, 0, ResourceUtils.getString3(R.string.CRDTCARD_LIST_CARD_INSTALLMENT_MENU_LABEL));
      item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        public boolean onMenuItemClick(MenuItem clickedItem) {
          eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(260);
          builder.putExtra("PARAMETR", card.getObjID());
          builder.putExtra("CARD_TYPE", CardKind.CREDIT_CARD);
          controller.launchWindow(builder, 1699);
          return true;
        }
      });
    }
  }

  public static void addRepaymentItem(Menu menu, final ControllerHost controller, final CreditCard card) {
    MenuItem item;
    // Gated on permission 15, unlike the other items, which put the card id under "PARAMETR".
    if (card.isPermitted(15)) {
    item = menu.add(100, MENU_REPAYMENT_ID, 0, ResourceUtils.getString3(R.string.CRDTCARD_LIST_CARD_REPAYMENT_MENU_LABEL));
    item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem clickedItem) {
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(268);
        builder.putExtra("PARAMETR", CARD_REPAYMENT_ACTION);
        builder.putExtra("PARAMETR_SECOND", card.getObjID());
        controller.launchWindow(builder, 1698);
          return true;
        }
      });
    }
  }

  public static void addActivateItem(Menu menu, final ControllerHost controller, final CreditCard card) {
    MenuItem item;
    // Needs both INACTIVE status and permission 3. confirmActivation checks permission 3 again
    // when clicked.
    if (card.getStatus() == CardStatus.INACTIVE) {
      if (card.isPermitted(3)) {
        item = menu.add(100, MENU_ACTIVATE_ID, 0, ResourceUtils.getString3(R.string.CARD_CONTEXT_MENU_ACTIVATE));
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
          public boolean onMenuItemClick(MenuItem clickedItem) {
            // getHost() supplies the ActivityController whose dialogs show the confirmation.
            confirmActivation(card, controller.getHost());
            return true;
          }
        });
      }
    }
  }

  public static void addHistoryItem(Menu menu, final ControllerHost controller, final CreditCard card) {
    MenuItem item;
    if (card.isPermitted(2)) {
      item = menu.add(100, MENU_HISTORY_ID, 0, ResourceUtils.getString3(R.string.CRDTCARD_LIST_HISTORY_MENU_LABEL));
      item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        public boolean onMenuItemClick(MenuItem clickedItem) {
          // openHistory re-checks permission 2, so if the permission is lost after the menu is
          // built, an alert appears instead of the window.
          openHistory(card, controller);
          return true;
        }
      });
    }
  }
  public static void addBlockedTransactionsItem(Menu menu, final ControllerHost controller,
                                                 final CreditCard card) {
    MenuItem item;
    CardContextMenuConfig config = (CardContextMenuConfig)eMobileBankingApp.getGlobalConfigFactory().getConfig(CardContextMenuConfig.configName);

    // Uses the same extras as the installment item but window 104 and request code 1683.
    if (card.isPermitted(10)) {
      item = menu.add(100, MENU_BLOCKED_ID, 0, ResourceUtils.getString3(R.string.CRDTCARD_LIST_BLOCKED_TRANSACTION_MENU_LABEL));
      item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        public boolean onMenuItemClick(MenuItem clickedItem) {
          eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(104);
          builder.putExtra("PARAMETR", card.getObjID());
          builder.putExtra("CARD_TYPE", CardKind.CREDIT_CARD);
          controller.launchWindow(builder, 1683);
          return true;
        }
      });
    }
  }
  public static void addDetailsItem(Menu menu, final ControllerHost controller, final CreditCard card) {
    if (card.isPermitted(1)) {
      MenuItem item = menu.add(100, MENU_DETAILS_ID, 0, ResourceUtils.getString3(R.string.CRDTCARD_LIST_DETAILS_MENU_LABEL));
      item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        public boolean onMenuItemClick(MenuItem clickedItem) {
          // Re-checked at click time. If it now fails, the click is still consumed by returning
          // true, but nothing opens.
          if(card.isPermitted(1)) {
            // The details window takes putString2/putInt2 extras and the ObjectType ordinal, not
            // the CardKind extra the other items send.
            eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-167);
            builder.putString2("PARAMETR", card.getObjID());
            builder.putInt2("ITEM_TYPE", ObjectType.CREDIT_CARD.ordinal());
            controller.launchWindow(builder, 1682);
          }
          return true;
        }
      });
    }
  }

  /**
   * Public, so it can be used outside this menu. With permission 2 it opens window 30; otherwise
   * it shows a caution alert.
   */
  public static void openHistory(CreditCard item, ControllerHost controller) {
    if (item.isPermitted(2)) {
      eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(30);
      builder.putExtra("PARAMETR", item.getObjID());
      builder.putExtra("CARD_TYPE", CardKind.CREDIT_CARD);
      controller.launchWindow(builder, 258);
    } else {
      controller.getHost().getDialogs().showAlert(ResourceUtils.getString3(R.string.CAUTION), ResourceUtils.getString3(R.string.CRDTCARD_LIST_HISTORY_UNAVAILABLE));
    }
  }

  /**
   * Sends CARD_ACTV with the card id as its only parameter. The reply goes to a
   * CommunicationHandler built from the window's controller, which is cast to eIDataListener. If
   * that cast or the send throws, the catch shows the error with code 5403.
   */
  public static void activateCard(String cardId, ActivityController window) {
    try {
      PackagePostQuery query = new PackagePostQuery("CARD_ACTV", new String[] { cardId });
      query.sendWithListener(new CommunicationHandler(window.getController(), (eIDataListener)window.getController())); 
    } catch (Exception e) {
      ErrorHandler.show(e, 5403);
    }
  }

  public static void confirmActivation(CreditCard creditCard, final ActivityController window) {
    if (creditCard.isPermitted(3)) {
      String title = ResourceUtils.getString3(R.string.INFORMATION_TITLE);
      // The activation message template is formatted with the card name as its single argument.
      String message = String.format(ResourceUtils.getString3(R.string.CRDTCRD_MSG_CARD_ACTIVATION), new Object[] { creditCard.getName() });
      // The object id is read before the dialog opens, so the listener activates the card it was
      // shown for.
      final String objId = creditCard.getObjID();
      window.getDialogs().showConfirm(title, message, new DialogInterface.OnClickListener()
      {
        public void onClick(DialogInterface dialog, int which) {
          // Any button other than the positive one does nothing.
          if (which == DialogInterface.BUTTON_POSITIVE)
            activateCard(objId, window);
        }
      });
    }
    else {
      // Reached when permission 3 is missing; the user gets an alert instead of a confirmation.
      window.getDialogs().showAlert(ResourceUtils.getString3(R.string.CAUTION), ResourceUtils.getString3(R.string.CRDTCARD_LIST_ACTIVATION_UNAVAILABLE));
    }
  }
}

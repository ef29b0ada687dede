/*
 * Wraps one GaldaBex for a BaseListController. updateViews copies the name, amount, title,
 * frequency, status and end date into the row views, and matchesFilter tests those same fields
 * against a search string. onCreateContextMenu adds only the actions whose permission code the
 * transfer allows, and onContextItemSelected dispatches the chosen id. Each action either opens a
 * window through the controller, or asks a yes/no question and, on the positive button, sends an
 * activate, suspend, delete or sign request to the session store with the controller's handler.
 */
package app.galdabex;

import app.dynamiclist.BaseListController;
import app.config5.DateFormatter;
import app.error2.ErrorHandler;
import app.invest2.StringBuilderUtils;
import app.listitem.BaseListItem;
import app.util3.AmountFormatter;
import app.util2.DateUtils2;
import app.util3.ResourceUtils;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.galdabex.GaldaBex;
import com.dorrebex.android.modules.galdabex.TransferType;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.system.eWindowManager.WindowLauncherBuilder;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

/**
 * One row of the cyclic transfer list: it fills the row views from a GaldaBex and offers
 * context-menu actions gated by the transfer's permission codes.
 */
public class GaldaBexListItem extends BaseListItem {
   /**
    * Menu item ids used both by onCreateContextMenu and by the switch in onContextItemSelected; a
    * duplicate value would not compile as a case label there.
    */
   public static final int MENU_ACTIVATE = 300;
   public static final int MENU_MODIFY = 301;
   public static final int MENU_MANAGE = 302;
   public static final int MENU_DELETE = 303;
   public static final int MENU_SUSPEND = 304;
   public static final int MENU_CREATE = 305;
   public static final int MENU_DETAILS = 306;
   /**
    * Sent as the first extra of the edit window, with the transfer id as the second.
    */
   public static final String EDIT_WINDOW_PARAM = "EMB_CyclicTran_Edit";
   /**
    * Set in the static block at the end of the class and returned by resolveLayoutResource.
    */
   public static final int LAYOUT_RES_ID;
   public static int DEFAULT_POSITION;
   public GaldaBex transfer;
   public BaseListController controller;
   public int position = -1;
   public int flags;
   public boolean selected3;
   public String labelEndDate;
   public String labelFrequency;
   public String labelName;
   public String labelTitle;
   public String labelStatus;

   /**
    * The context comes from the controller's host, so the controller must already have a host when
    * a row is built. The controller is kept for launching windows, showing dialogs and supplying
    * the handler for session-store requests.
    */
   public GaldaBexListItem(BaseListController controller, GaldaBex transfer) {
      super(controller.getHost().getContext(), transfer);
      this.transfer = transfer;
      this.controller = controller;
   }

   /**
    * Looks the view up in itemView on every call; if the row layout has no imageView1,
    * findViewById returns null and setImageResource throws.
    */
   public void setIconResource(final int iconResId) {
      ((ImageView)this.itemView.findViewById(R.id.imageView1)).setImageResource(iconResId);
   }

   /**
    * Same lookup as setIconResource; the id must name a TextView in the row layout.
    */
   public void setTextById(int viewId, String text) {
      ((TextView)this.itemView.findViewById(viewId)).setText(text);
   }

   /**
    * Sends the transfer id and the ordinal of CYCLIC_TRANSFER. A launch failure is shown through
    * ErrorHandler here and not thrown, so onContextItemSelected still returns true.
    */
   public void openDetails() {
      WindowLauncherBuilder detailsWindow = eWindowManager.forWindow(-167);
      detailsWindow.putExtra("PARAMETR", this.transfer.getObjID());
      detailsWindow.putExtra("ITEM_TYPE", ObjectType.CYCLIC_TRANSFER.ordinal());
      try {
         controller.launch(detailsWindow);
      } catch (Exception e) {
         ErrorHandler.show(e, 5740);
      }

   }

   /**
    * Unlike openDetails, a launch failure is thrown to the caller, where onContextItemSelected
    * shows it and returns false.
    */
   public void openEditWindow() throws Exception {
      WindowLauncherBuilder editWindow = eWindowManager.forWindow(-150);
      editWindow.putExtra("PARAMETR", EDIT_WINDOW_PARAM);
      editWindow.putExtra("PARAMETR_SECOND", this.transfer.getObjID());
      controller.launch(editWindow);
   }

   /**
    * Only shows the question; the suspend request goes out from the listener on the positive
    * button, and any other button does nothing.
    */
   public void confirmSuspend() throws Exception {
      controller.getDialogManager().showQuestion(this.context.getString(R.string.INFORMATION_TITLE), this.context.getString(R.string.CYCLE_TRANSFER_SUSPEND_QUESTION), new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
               eMobileBankingApp.getInstance().getSessionStore().suspendObject(controller.getHandler(), ObjectType.CYCLIC_TRANSFER, transfer.getObjID());
            }

         }
      });
   }

   /**
    * The controller must be a GaldaBexListScreen, or the cast throws ClassCastException;
    * from the context menu, that lands in the catch there.
    */
   public void signTransfer() {
      ((GaldaBexListScreen)controller).signOperation(this.transfer.getObjID());
   }

   @Override
   public boolean onContextItemSelected(MenuItem item) throws Exception {
      try {
         switch(item.getItemId()) {
         case MENU_ACTIVATE:
            this.confirmActivate();
            break;
         case MENU_MODIFY:
            this.openEditWindow();
            break;
         case MENU_MANAGE:
            this.openEditWindow();
            break;
         case MENU_DELETE:
            this.confirmDelete();
            break;
         case MENU_SUSPEND:
            this.confirmSuspend();
            break;
         case MENU_CREATE:
            this.signTransfer();
            break;
         case MENU_DETAILS:
            this.openDetails();
         }

         return true;
      } catch (Exception e) {
         ErrorHandler.show(e, 5428);
         return false;
      }
   }

   @Override
   public int resolveLayoutResource() {
      return LAYOUT_RES_ID;
   }

   @Override
   public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) throws Exception {
      menu.setHeaderTitle(this.transfer.getName());
      if (transfer.isPermitted(3)) {
         menu.add(1, MENU_ACTIVATE, 0, ResourceUtils.getString3(R.string.CYCLE_TRANSFER_LIST_MENU_ACTIVATE));
      }

      if (transfer.isPermitted(21)) {
         if(transfer.getTransferType() != TransferType.INVESTMENT) {
            menu.add(1, MENU_MODIFY, 0, ResourceUtils.getString3(R.string.CYCLE_TRANSFER_LIST_MENU_MODIFY));
         } else {
            menu.add(1, MENU_MANAGE, 0, ResourceUtils.getString3(R.string.CYCLE_TRANSFER_LIST_MENU_MANAGE));
         }
      }

      if (transfer.isPermitted(23)) {
         menu.add(1, MENU_DELETE, 0, ResourceUtils.getString3(R.string.CYCLE_TRANSFER_LIST_MENU_DELETE));
      }

      if (transfer.isPermitted(35)) {
         menu.add(1, MENU_SUSPEND, 0, ResourceUtils.getString3(R.string.CYCLE_TRANSFER_LIST_MENU_SUSPEND));
      }

      if (transfer.isPermitted(39)) {
         menu.add(1, MENU_CREATE, 0, ResourceUtils.getString3(R.string.OPERATION_SIGN_MENU_LABEL));
      }

      if (transfer.isPermitted(1)) {
         menu.add(1, MENU_DETAILS, 0, ResourceUtils.getString3(R.string.CYCLE_TRANSFER_LIST_MENU_DETAILS));
      }

   }

   @Override
   public void updateViews() {
      this.setTextById(R.id.cyclic_transfer_list_item_name, this.transfer.getName());
      String amount = AmountFormatter.formatDefault(this.transfer.getAmount().doubleValue()) + " " + this.transfer.getCurrency();
      this.setTextById(R.id.cyclic_transfer_list_item_amount, amount);
      // TextUtils.isEmpty is true for both null and "", so a label prefix is never shown without a
      // title after it.
      if (!TextUtils.isEmpty(this.transfer.getTitle())) {
         StringBuilder titleText = new StringBuilder();
         StringBuilderUtils.appendResourceText(R.string.CYCLE_TRANSFER_LIST_TITLE_LABEL, titleText, ": ");
         this.setTextById(R.id.cyclic_transfer_list_item_title, titleText.append(this.transfer.getTitle()).toString());
      } else {
         // An empty or null title takes no space in the row.
         this.itemView.findViewById(R.id.cyclic_transfer_list_item_title).setVisibility(View.GONE);
      }

      StringBuilder frequencyText = new StringBuilder();
      StringBuilderUtils.appendResourceText(R.string.CYCLE_TRANSFER_LIST_FREQ_LABEL, frequencyText, ": ");
      this.setTextById(R.id.cyclic_transfer_list_item_freq, frequencyText.append(this.transfer.getFrequency()).toString());
      StringBuilder statusText = new StringBuilder();
      StringBuilderUtils.appendResourceText(R.string.CYCLE_TRANSFER_LIST_STATUS_LABEL, statusText, ": ");
      this.setTextById(R.id.cyclic_transfer_list_item_status, statusText.append(this.transfer.getStatus()).toString());
      if (this.transfer.getCycleEndDate() != null) {
         StringBuilder endDateText = new StringBuilder();
         StringBuilderUtils.appendResourceText(R.string.CYCLE_TRANSFER_LIST_END_DATE_LABEL, endDateText, ": ");
         this.setTextById(R.id.cyclic_transfer_list_item_end_date, endDateText.append(DateUtils2.formatDate(this.transfer.getCycleEndDate(), DateFormatter.getDateFormat())).toString());
      }

      // The icon is resolved from a theme attribute on each call, so it follows the context's
      // current theme.
      this.setIconResource(ResourceUtils.getResourceIdFromAttr(this.context, R.attr.ic_dynamic_list_cycletrnico));
   }

   @Override
   public boolean matchesFilter(String filterString) {
      String keyword = filterString.toLowerCase();
      GaldaBex cyclicTran = this.transfer;
      if (cyclicTran == null) {
         return false;
      } else if (cyclicTran.getName() != null && cyclicTran.getName().toLowerCase().contains(keyword)) {
         return true;
      } else if (cyclicTran.getTitle() != null && cyclicTran.getTitle().toLowerCase().contains(keyword)) {
         return true;
      } else if (cyclicTran.getStatus() != null && cyclicTran.getStatus().toLowerCase().contains(keyword)) {
         return true;
      } else if (cyclicTran.getFrequency() != null && cyclicTran.getFrequency().toLowerCase().contains(keyword)) {
         return true;
      } else {
         // Formats with the same DateFormatter pattern as updateViews, so the date can be found by
         // the text shown in the row.
         return cyclicTran.getCycleEndDate() != null && DateUtils2.formatDate(cyclicTran.getCycleEndDate(), DateFormatter.getDateFormat()) != null && DateUtils2.formatDate(cyclicTran.getCycleEndDate(), DateFormatter.getDateFormat()).toLowerCase().contains(keyword);
      }
   }

   /**
    * Same flow as confirmSuspend, but the positive button sends an activate request.
    */
   public void confirmActivate() {
      controller.getDialogManager().showQuestion(context.getString(R.string.INFORMATION_TITLE), context.getString(R.string.CYCLE_TRANSFER_ACTIVATE_QUESTION), new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
               eMobileBankingApp.getInstance().getSessionStore().activateObject(controller.getHandler(), ObjectType.CYCLIC_TRANSFER, transfer.getObjID());
            }

         }
      });
   }

   /**
    * confirmDelete takes its question from here, so an override of this method changes the delete
    * prompt.
    */
   public String getDeleteQuestion() {
      return context.getString(R.string.CYCLE_TRANSFER_DELETE_QUESTION);
   }

   /**
    * On the positive button, sends a DELETE business action with a one-element id array for this
    * transfer, through the controller's handler.
    */
   public void confirmDelete() {
      controller.getDialogManager().showQuestion(context.getString(R.string.INFORMATION_TITLE), this.getDeleteQuestion(), new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
               eMobileBankingApp.getInstance().getSessionStore().executeObjectsAction(controller.getHandler(), com.dorrebex.android.modules.executeactiononobjects.BusinessAction.DELETE, ObjectType.CYCLIC_TRANSFER, new String[]{transfer.getObjID()});
            }

         }
      });
   }

   static {
      LAYOUT_RES_ID = R.layout.cycle_transfers_list_item;
      // The same -1 that the position field starts with.
      DEFAULT_POSITION = -1;
   }
}

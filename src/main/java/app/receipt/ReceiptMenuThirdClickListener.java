/*
 * Menu click listener that passes its handler and the clicked item to
 * ReceiptMenuHandler.showReceipts, then returns true to mark the click as handled.
 */
package app.receipt;

import android.view.MenuItem;

public final class ReceiptMenuThirdClickListener implements MenuItem.OnMenuItemClickListener {
   public final ReceiptMenuHandler receiptMenu;

   public ReceiptMenuThirdClickListener(ReceiptMenuHandler receiptMenu) {
      this.receiptMenu = receiptMenu;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem it) {
      ReceiptMenuHandler.showReceipts(this.receiptMenu, it);
      return true;
   }
}

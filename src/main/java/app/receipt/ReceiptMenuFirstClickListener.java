/*
 * Menu click listener that passes its handler and the clicked item to
 * ReceiptMenuHandler.capturePhoto, then returns true to mark the click as handled.
 */
package app.receipt;

import android.view.MenuItem;

public final class ReceiptMenuFirstClickListener implements MenuItem.OnMenuItemClickListener {
   public final ReceiptMenuHandler receiptMenu;

   public ReceiptMenuFirstClickListener(ReceiptMenuHandler receiptMenu) {
      this.receiptMenu = receiptMenu;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem it) {
      ReceiptMenuHandler.capturePhoto(this.receiptMenu, it);
      return true;
   }
}

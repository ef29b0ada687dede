/*
 * Menu click listener that passes its handler and the clicked item to
 * ReceiptMenuHandler.pickFromGallery, then returns true to mark the click as handled.
 */
package app.receipt;

import android.view.MenuItem;

public final class ReceiptMenuSecondClickListener implements MenuItem.OnMenuItemClickListener {
   public final ReceiptMenuHandler receiptMenu;

   public ReceiptMenuSecondClickListener(ReceiptMenuHandler receiptMenu) {
      this.receiptMenu = receiptMenu;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem it) {
      ReceiptMenuHandler.pickFromGallery(this.receiptMenu, it);
      return true;
   }
}

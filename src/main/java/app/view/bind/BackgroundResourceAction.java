/*
 * Consumer that casts each accepted object to a View and sets the stored background resource id on
 * it.
 */
package app.view.bind;

import android.view.View;

import app.binding.Consumer;

public final class BackgroundResourceAction implements Consumer {
   public final int resId;

   public BackgroundResourceAction(int resId) {
      this.resId = resId;
   }

   @Override
   public final void accept(Object it) {
      ((View)it).setBackgroundResource(this.resId);
   }
}

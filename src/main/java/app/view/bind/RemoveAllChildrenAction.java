/*
 * Consumer that casts each accepted object to a ViewGroup and removes all of its child views.
 */
package app.view.bind;

import android.view.ViewGroup;

import app.binding.Consumer;

public final class RemoveAllChildrenAction implements Consumer {
   public RemoveAllChildrenAction() {
   }

   @Override
   public final void accept(Object it) {
      ((ViewGroup)it).removeAllViews();
   }

   public RemoveAllChildrenAction(int i) {
   }
}

/*
 * Adapter factory for a combo control that ignores the given context and hands back the adapter
 * already held by its ComboBoxItem.
 */
package app.forms.fields;

import android.content.Context;

import app.forms.combo.ComboControl;
import app.forms.combo.TextSpinnerAdapter;

public final class ContextFactory implements ComboControl.AdapterFactory {
   public final ComboBoxItem item;

   public ContextFactory(ComboBoxItem comboBoxItem) {
      this.item = comboBoxItem;
   }

   @Override
   public final TextSpinnerAdapter createAdapter(Context context) {
      return this.item.adapter;
   }
}

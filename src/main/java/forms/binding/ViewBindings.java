/*
 * Registers listeners in a BindingRegistry that map a field's read-only flag and visibility flag
 * onto an Android View. Each binding is keyed by property and field id, so it fires only when the
 * registry notifies that exact key.
 */
package forms.binding;

import app.model.PropertyEvent;

import android.view.View;

import com.dorrebex.welnono.fields.Property;

public class ViewBindings {

  /**
   * The READ_ONLY value goes to setEnabled negated. A null value throws when unboxed.
   */
  public static void bindEnabled(BindingRegistry explorer, String attribute, final View view) {
    explorer.register(new PropertyEvent(Property.READ_ONLY, attribute), new ValueListener<Boolean>() {
      public void onValueChanged(PropertyEvent key, Boolean value) {
        view.setEnabled(!value);
      }
    });
  }

  public static void bindVisibility(BindingRegistry explorer, String attribute, final View view) {
    explorer.register(new PropertyEvent(Property.VISIBILITY, attribute), new ValueListener<Boolean>() {
      public void onValueChanged(PropertyEvent key, Boolean value) {
        // Hidden maps to GONE rather than INVISIBLE, so the view also gives up its layout space.
        view.setVisibility(value ? View.VISIBLE: View.GONE);
      }
    });
  }
  
  /**
   * Since the registry keeps one listener per key, calling this again for the same attribute
   * replaces both earlier bindings.
   */
  public static void bindAll(BindingRegistry explorer, String attribute, View view) {
    bindEnabled(explorer, attribute, view);
    bindVisibility(explorer, attribute, view);
  };
}

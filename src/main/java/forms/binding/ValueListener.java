/*
 * Callback that receives the new value for one property-and-field key.
 */
package forms.binding;

import app.model.PropertyEvent;

public interface ValueListener<ValueClass>  {
  void onValueChanged(PropertyEvent key, ValueClass valueObj);
}

/*
 * Key-value pair subtype adding no behavior, built from a literal key or a string resource.
 */
package app.ui.forms;

public class KeyValueItem<V> extends KeyValuePair<V> {

   public KeyValueItem(String key, V value) {
      super(key, value);
   }

   public KeyValueItem(int keyResource, V value) {
      super(keyResource, value);
   }
}

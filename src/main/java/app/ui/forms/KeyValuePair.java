/*
 * Serializable pair of a text key, optionally loaded from a string resource, and a value of any
 * type; toString returns the key.
 */
package app.ui.forms;

import app.util2.ResourceUtils;

import java.io.Serializable;

/**
 * @param <V> - typ value
 */
public class KeyValuePair<V> implements Serializable {
   public String key;
   public V value;
   
   public KeyValuePair(String key, V value) {
      this.key = key;
      this.value = value;
   }
   
   public KeyValuePair(int keyResource, V value) {
      this(ResourceUtils.getString2(keyResource), value);
   }
   
   public String getKey() {
      return key;
   }
   

   public V getValue() {
      return value;
   }

   
   public void setKey(String key) {
      this.key = key;
   }

   
   public void setValue(V value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof KeyValuePair<?>)) {
         return false;
      }
      KeyValuePair<?> other = (KeyValuePair<?>)obj;
      // Equality and hash code use only the value, so ("A", 1) equals ("B", 1), two null values
      // are equal, and any KeyValuePair subtype such as KeyValueItem compares the same way.
      if (value != null ? !value.equals(other.value) : other.value != null) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      return value != null ? value.hashCode() : 0;
   }

   @Override
   public String toString() {
      return key;
   }
}

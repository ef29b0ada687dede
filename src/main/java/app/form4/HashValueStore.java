package app.form4;

import com.dorrebex.datatypes.Dictionary;

import java.util.HashMap;

public class HashValueStore implements ValueStore<String, Object> {
  public HashMap<String, Object> value;

  public HashValueStore() {
    // HashMap allows null keys and values, so get cannot tell a missing key from a stored null.
    value = new HashMap<>();
  }

  @Override
  public void put(String key, Object val) {
    value.put(key, val);
  }

  /**
   * Pobiera obiekt przez jego klucz i zwraca go jako ogólny typ {@link Object}.
   *
   * @param key klucz, z którego ma zostać pobrany obiekt
   * @return obiekt typu {@link Object} lub null, gdy brak wartości
   */
  public Object get(String key) {
    return value.get(key);
  }

  public Dictionary getDictionary(String key) {
    // This throws ClassCastException when the value is not a Dictionary. A missing key or a null
    // value gives null.
    return (Dictionary) value.get(key);
  }

  public String getString(String key) {
    // This throws ClassCastException for a non-String value; there is no toString conversion.
    return (String) value.get(key);
  }

  public boolean isDictionary(String key) {
    // This is false for a missing key and for a stored null.
    return value.get(key) instanceof Dictionary;
  }

  @Override
  public void remove(String key) {
    value.remove(key);
  }
}

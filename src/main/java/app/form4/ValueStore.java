/*
 * Declares a keyed value store with put, get and remove plus String and Dictionary lookups.
 */
package app.form4;

import com.dorrebex.datatypes.Dictionary;

/** Kontener na wartości. */
public interface ValueStore<KEY, VALUE> {

  void put(KEY key, VALUE value);

  VALUE get(KEY key);

  Dictionary getDictionary(KEY key);

  void remove(KEY key);

  String getString(KEY key);

  boolean isDictionary(KEY key);
}

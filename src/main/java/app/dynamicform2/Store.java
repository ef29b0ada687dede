/*
 * String-keyed holder over a LinkedHashMap: put replaces the item of an existing id, and get
 * returns null for unknown ids.
 */
package app.dynamicform2;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class Store<T> {
    public HashMap<String,T> entries = new LinkedHashMap<String, T>();

    public T get(String id) {
        return entries.get(id);
    }
    public void put(String id,T item) {
        entries.put(id, item);
    }
}

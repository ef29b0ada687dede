package app.collection;

import java.util.HashMap;
import java.util.Map;

/**
 * Map keyed by class. A key matches only its exact class: values registered for a superclass are
 * not found for a subclass.
 */
public class ClassMap<K, V> {

    private final Map<Class<? extends K>, V> map = new HashMap<>();

    public V get(Class<?> key) {
        return map.get(key);
    }

    public boolean containsKey(Class<?> key) {
        return map.containsKey(key);
    }

    /**
     * Replaces the value already stored for the key, if any, and returns it.
     */
    public V put(Class<? extends K> key, V value) {
        return map.put(key, value);
    }

    /**
     * The backing map itself, so changes made through it show here.
     */
    public Map<Class<? extends K>, V> getMap() {
        return map;
    }
}

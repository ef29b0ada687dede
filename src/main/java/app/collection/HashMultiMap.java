package app.collection;

import java.util.HashMap;
import java.util.Map;

/**
 * Hash map whose values are the collections of entries stored under a key.
 */
public class HashMultiMap<K, V> {

    private final Map<K, V> map = new HashMap<>();

    public V get(Object key) {
        return map.get(key);
    }

    /**
     * Replaces the collection already stored for the key, if any, and returns it.
     */
    public V put(K key, V value) {
        return map.put(key, value);
    }

    /**
     * The backing map itself, so changes made through it show here.
     */
    public Map<K, V> getMap() {
        return map;
    }
}

/*
 * Wraps a Map with an arbitrary tag and forwards each operation to it; BaseCommunicator's maps use
 * the communicator scope as the tag.
 */
package app.communication.manager;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@link ConcurrentHashMap} used for storing communicator tasks and listeners
 */
public class IndexedMap<K, O> {

    /**
     * Defaults to ConcurrentHashMap, which rejects null keys and values; the map-taking
     * constructors store the caller's map itself, so changes are shared.
     */
    public Map<K, O> map = new ConcurrentHashMap<>();
    public Object tag;

    public IndexedMap(Object tag) {
        this.tag = tag;
    }

    /**
     * Leaves the tag null.
     */
    public IndexedMap(Map<K, O> values) {
        this.map = values;
    }

    public IndexedMap(Object tag, Map<K, O> values) {
        this.tag = tag;
        this.map = values;
    }

    public void clear() {
        map.clear();
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    public Set<Map.Entry<K, O>> entrySet() {
        return map.entrySet();
    }

    public O get(K key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The tag is ignored: another IndexedMap is equal when its inner map is, and a plain Map
        // is compared with the inner map directly; hashCode uses that map too.
        if (o instanceof IndexedMap) return map.equals(((IndexedMap<?, ?>) o).map);
        return map.equals(o);
    }

    public Object getTag() {
        return tag;
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public Set<K> keySet() {
        return map.keySet();
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    public void put(K key, O value) {
        map.put(key, value);
    }

    public void putAll(Map<K, ? extends O> map) {
        this.map.putAll(map);
    }

    public O remove(K key) {
        return map.remove(key);
    }

    public int size() {
        return map.size();
    }

    public Collection<O> values() {
        return map.values();
    }

    @Override
    public String toString() {
        return "IndexedMap{" +
                "hashMap=" + map +
                '}';
    }
}

/*
 * HashMap-backed Store whose put merges into an existing Mergeable value instead of replacing it.
 * Other operations go straight to the map.
 */
package app.store;

import java.util.Collection;
import java.util.HashMap;

public class UpdatableMap<K,V> implements Store<K, V>
{
    public HashMap<K,V> map = new HashMap<>();

    public boolean containsAll(Collection<K> keys)
    {
        // An empty key collection returns true.
        for(K key: keys)
            if(!contains(key))
                return false;
        return true;
    }

    public void removeAll(Collection<K> keys)
    {
        for(K key: keys)
            remove(key);
    }

    public Collection<V> values(){ return map.values(); }

    public void clear()
    {
        map.clear();
    }

    public boolean contains(K key)
    {
        return map.containsKey(key);
    }

    public V get(K key)
    {
        return map.get(key);
    }

    public boolean isEmpty()
    {
        return map.isEmpty();
    }

    public V put(K key, V value)
    {
        V mergeValue = value;
        V mergeTarget = get(key);
        // If the stored value is Mergeable, put(k, newer) stores stored.update(newer); otherwise
        // newer replaces it. An absent key or a null stored value skips merging. The value
        // returned is the one held before this call.
        if ((mergeTarget != null) && (mergeTarget instanceof Mergeable)) {
            mergeValue = (V) ((Mergeable)mergeTarget).update(value);
        }
        return map.put(key,mergeValue);
    }

    public V remove(K key)
    {
        return map.remove(key);
    }

    public String toString() { return map.toString(); }
}

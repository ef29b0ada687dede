/*
 * Key-value store contract with single-key operations plus bulk operations over a collection of
 * keys.
 */
package app.store;

import java.util.Collection;

public interface Store<K,V> {

    boolean containsAll(Collection<K> keys);

    void removeAll(Collection<K> keys);

    void clear();

    boolean contains(K key);

    V get(K key);

    boolean isEmpty();

    V put(K key, V value);

    V remove(K key);
}

/*
 * KeyedStore backed by a HashMap. getStore returns the live map, so callers read and write entries
 * directly and share every change.
 */
package app.operation3;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class HashKeyedStore<Key> implements KeyedStore<Key> {
    @NotNull
    public final Map<Key, Object> store = new HashMap();

    @Override
    @NotNull
    public Map<Key, Object> getStore() {
        return this.store;
    }
}

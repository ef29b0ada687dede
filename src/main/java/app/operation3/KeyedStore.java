/*
 * Mutable map of keyed values, which the KeyedStoreKt helpers read and modify.
 */
package app.operation3;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface KeyedStore<Key> {
    @NotNull
    Map<Key, Object> getStore();
}

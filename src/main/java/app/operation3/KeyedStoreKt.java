/*
 * Helpers over KeyedStore that nest stores inside stores and drop entries. getOrCreateSubStore
 * builds child stores on demand, removeKey deletes one entry, and getOrPut throws when it is
 * called from Java.
 */
package app.operation3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class KeyedStoreKt {
    public static final <Key, Value> Value getOrPut(KeyedStore<Key> $this$getOrPut, Key key, Function0<? extends Value> put) {
        Intrinsics.checkNotNullParameter($this$getOrPut, "<this>");
        Intrinsics.checkNotNullParameter(put, "put");
        $this$getOrPut.getStore().get(key);
        // Stub of a reified inline function; it always throws when called directly.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @NotNull
    public static final <Key> KeyedStore<Key> getOrCreateSubStore(@NotNull KeyedStore<Key> $this$getOrCreateSubStore, Key key) {
        Intrinsics.checkNotNullParameter($this$getOrCreateSubStore, "<this>");
        Object stored = $this$getOrCreateSubStore.getStore().get(key), found;
        // Only a HashKeyedStore counts as an existing sub-store. An absent key, a null value or
        // any other object, even another KeyedStore type, is overwritten under the key by a fresh
        // HashKeyedStore.
        if (stored instanceof HashKeyedStore) {
            found = stored;
        } else found = null;
        HashKeyedStore<?> subStore = (HashKeyedStore)found;
        if (subStore == null) {
            subStore = new HashKeyedStore();
            $this$getOrCreateSubStore.getStore().put(key, subStore);
        }
        return (KeyedStore<Key>)subStore;
    }

    public static final <Key> void removeKey(@NotNull KeyedStore<Key> $this$releaseIn, Key key) {
        Intrinsics.checkNotNullParameter($this$releaseIn, "<this>");
        // Removing a key that is absent leaves the map unchanged.
        $this$releaseIn.getStore().remove(key);
    }
}

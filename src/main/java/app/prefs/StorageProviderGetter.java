/*
 * Storage lookup for StoragePropertyDelegate. Given the delegate's receiver, a StorageProvider, it
 * calls getStorage on every property access, so a provider that later returns a different storage
 * is followed without rebuilding the delegate.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class StorageProviderGetter extends Lambda<KeyValueStorage> implements Function1<StorageProvider, KeyValueStorage> {

    public static final StorageProviderGetter INSTANCE = new StorageProviderGetter();

    public StorageProviderGetter() {
        super(1);
    }

    @Override
    @NotNull
    public final KeyValueStorage invoke(@NotNull StorageProvider storageProvider) {
        Intrinsics.checkNotNullParameter(storageProvider, "$this$null");
        return storageProvider.getStorage();
    }
}

/*
 * A PreferenceProperty whose receivers are StorageProviders. StorageProviderGetter resolves the
 * storage from thisRef on each access, so only the key and the two converters vary.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StoragePropertyDelegate<T> extends PreferenceProperty<StorageProvider, T> {

    public StoragePropertyDelegate(@NotNull String key, @NotNull Function1<? super String, ? extends T> deserializer, @NotNull Function1<? super T, String> serializer) {
        super(key, deserializer, serializer, StorageProviderGetter.INSTANCE);
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
    }

    public StoragePropertyDelegate(String key, Function1<? super String, ? extends T> deserializer, Function1<? super T, String> serializer, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit value 4 in i marks the serializer as omitted, and ToStringMapper is used instead;
        // intValue passes null and 4 this way, so 42 is written as "42".
        this(key, deserializer, (i & 4) != 0 ? ToStringMapper.INSTANCE : serializer);
    }
}

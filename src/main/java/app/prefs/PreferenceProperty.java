/*
 * Generic property delegate that keeps each value only as text in a KeyValueStorage under one key.
 * Every read and write first asks the storage function for the store belonging to thisRef, then
 * converts with deserializer or serializer. Nothing is cached, so each access sees the store's
 * current contents.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public class PreferenceProperty<R, T> implements ReadWriteProperty<R, T> {

    @NotNull
    public final String key;

    @NotNull
    public final Function1<String, T> deserializer;

    @NotNull
    public final Function1<T, String> serializer;

    @NotNull
    public final Function1<R, KeyValueStorage> storage;

    public PreferenceProperty(
        @NotNull String key,
        @NotNull Function1<? super String, ? extends T> deserializer,
        @NotNull Function1<? super T, String> serializer,
        @NotNull Function1<? super R, ? extends KeyValueStorage> storage
    ) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.key = key;
        this.deserializer = (Function1) deserializer;
        this.serializer = (Function1) serializer;
        this.storage = (Function1) storage;
    }

    @Override
    public T getValue(R thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // A missing key hands null to the deserializer, which decides whether that becomes null or
        // a default value.
        return this.deserializer.invoke(this.storage.invoke(thisRef).get(this.key));
    }

    @Override
    public void setValue(R thisRef, @NotNull KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // When the serializer returns null, put writes null, which is the same call
        // KeyValueStorageKt.remove uses to delete a key.
        KeyValueStorageKt.put(this.storage.invoke(thisRef), this.key, this.serializer.invoke(value));
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public final Function1<T, String> getSerializer() {
        return this.serializer;
    }
}

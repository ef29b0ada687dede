/*
 * Keeps at most one value per class in a HashMap keyed by the class's Java name. A put for a class
 * replaces its earlier value, and get returns null for a class never stored.
 */
package app.lifecycle3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HashTypedStore implements TypedStore {
    @NotNull
    public final HashMap<String, Object> values = new HashMap<>();

    @Override
    @Nullable
    public <T> T get(@NotNull KClass<T> type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Unchecked cast: the stored value is returned as T without checking its type.
        return (T) this.values.get(JvmClassMappingKt.getJavaClass(type).getName());
    }

    @Override
    public <T> void put(@NotNull KClass<T> key, @NotNull T value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.values.put(JvmClassMappingKt.getJavaClass(key).getName(), value);
    }
}

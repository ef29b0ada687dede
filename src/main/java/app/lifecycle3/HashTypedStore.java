package app.lifecycle3;

import a.py.m0;
import a.ny.a_2;
import a.zy.d;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Values are keyed by the name string derived from the type key. put replaces any earlier value
 * under that name, and get returns null when none is stored.
 */
public final class HashTypedStore implements TypedStore {
    @NotNull
    public final HashMap<String, Object> values = new HashMap<>();

    @Override
    @Nullable
    public <T> T get(@NotNull d<T> type) {
        m0.p(type, "type");
        return (T) this.values.get(a_2.d(type).getName());
    }

    @Override
    public <T> void put(@NotNull d<T> key, @NotNull T value) {
        m0.p(key, "key");
        m0.p(value, "value");
        this.values.put(a_2.d(key).getName(), value);
    }
}

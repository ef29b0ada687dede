package app.util;

import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Values registered per class. A lookup finds the value registered for the class itself or, failing
 * that, for its nearest superclass, and otherwise gives the default value.
 *
 * @param <K> base type of the registered classes
 * @param <V> value type
 */
public class TypeMap<K, V> {

    public final HashMap<Class<?>, Object> values = new HashMap<>();

    /**
     * Given for classes with nothing registered; null unless set.
     */
    @Nullable
    public Object defaultValue;

    /**
     * Values are taken as Object, so a function of a wider argument type can be stored for V.
     */
    public void setDefault(@Nullable Object value) {
        defaultValue = value;
    }

    /**
     * Registers the value for the class, replacing the one registered before; returns that one.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public V put(Class<? extends K> type, Object value) {
        return (V) values.put(type, value);
    }

    /**
     * A null class gives the default value.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public V get(@Nullable Class<?> type) {
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            Object value = values.get(current);
            if (value != null) {
                return (V) value;
            }
        }
        return (V) defaultValue;
    }
}

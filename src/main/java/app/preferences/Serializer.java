package app.preferences;

import androidx.annotation.Nullable;

/**
 * Turns a preference value of type T into the text kept in the store and back. Named by
 * SaveValue.serializer() for values the default conversion does not handle.
 */
public interface Serializer<T> {

    T deserialize(Class<T> token, String sourceValue, @Nullable Class<?> extraData);

    String serialize(Class<T> token, T object);
}

package app.binding;

import org.jetbrains.annotations.Nullable;

/**
 * Gives access to items by position. A result may be null.
 */
public interface IndexedProvider<T> {

    /**
     * Gets an item at index
     *
     * @param index index of the object to get
     * @return Item at index.
     */
    @Nullable
    T getAt(int index);
}

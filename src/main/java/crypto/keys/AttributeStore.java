package crypto.keys;

import a.c10.a0;

import java.util.Enumeration;

/**
 * Interface for managing attribute values stored under keys.
 */
public interface AttributeStore {

    /**
     * Returns an enumeration of all keys in this store.
     *
     * @return an {@link Enumeration} of the keys in this store.
     */
    Enumeration objectIds();

    /**
     * Adds a value to the store.
     *
     * @param name  the key of the attribute
     * @param value the value to store
     */
    void putEntry(a0 name, a.c10.i value);

    /**
     * Retrieves a stored value by key.
     *
     * @param name the key of the attribute
     * @return the stored value
     */
    a.c10.i getEntry(a0 name);
}

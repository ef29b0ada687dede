/*
 * Holds a shared storage together with the name and version a subclass fixes at construction. All
 * three are private and final, so subclasses read them only through the getters.
 */
package app.storage;

/**
 * Base of the named, versioned stores kept in one SharedPreferencesStorage.
 */
public abstract class BaseStorage {

    private final SharedPreferencesStorage storage;
    private final String name;
    private final int version;

    public BaseStorage(SharedPreferencesStorage storage, String name, int version) {
        this.storage = storage;
        this.name = name;
        this.version = version;
    }

    public SharedPreferencesStorage getStorage() {
        return storage;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }
}

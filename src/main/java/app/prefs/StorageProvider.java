/*
 * Supplies the KeyValueStorage that StoragePropertyDelegate reads and writes on each access.
 */
package app.prefs;

import org.jetbrains.annotations.NotNull;

public interface StorageProvider {

    @NotNull
    KeyValueStorage getStorage();
}

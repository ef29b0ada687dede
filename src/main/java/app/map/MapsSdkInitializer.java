package app.map;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Prepares the map library before the first map is used.
 */
public interface MapsSdkInitializer {

    /**
     * Returns the library's status code.
     */
    int initialize(@NotNull Context context);
}

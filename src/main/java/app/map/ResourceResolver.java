/*
 * Single method that returns an int pixel size for a given Context.
 */
package app.map;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ResourceResolver {

    int getDimensionPixelSize(@NotNull Context context);

}

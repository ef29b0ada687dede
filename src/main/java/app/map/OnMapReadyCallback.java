/*
 * Single-method listener given to MapLifecycle.addCallback, which receives a non-null MapHandle.
 */
package app.map;

import org.jetbrains.annotations.NotNull;

public interface OnMapReadyCallback {

    void onMapReady(@NotNull MapHandle map);

}

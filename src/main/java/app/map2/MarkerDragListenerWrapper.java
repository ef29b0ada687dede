/*
 * Relays the SDK's three marker-drag events to the app's drag listener. Each event rejects a null
 * marker and then passes a freshly built marker wrapper.
 */
package app.map2;

import app.map.MapHandle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MarkerDragListenerWrapper implements GoogleMap.OnMarkerDragListener {

    public final MapHandle.OnMarkerDragListener listener;

    public MarkerDragListenerWrapper(MapHandle.OnMarkerDragListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMarkerDrag(@NotNull Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "p0");
        // This fires repeatedly while the marker moves, so each call builds another wrapper.
        listener.onMarkerDrag(MapModelWrappersKt.toMarkerWrapper(marker));
    }

    @Override
    public void onMarkerDragEnd(@NotNull Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "p0");
        // This fires once when the user releases the marker at its new position.
        listener.onMarkerDragEnd(MapModelWrappersKt.toMarkerWrapper(marker));
    }

    @Override
    public void onMarkerDragStart(@NotNull Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "p0");
        // This fires once when the drag begins.
        listener.onMarkerDragStart(MapModelWrappersKt.toMarkerWrapper(marker));
    }


}

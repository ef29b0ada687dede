/*
 * Lets an app info-window adapter supply views for SDK markers by wrapping each marker before
 * asking for a view.
 */
package app.map2;

import android.view.View;

import app.map.MapHandle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InfoWindowAdapterWrapper implements GoogleMap.InfoWindowAdapter {

    public final MapHandle.InfoWindowAdapter adapter;

    public InfoWindowAdapterWrapper(MapHandle.InfoWindowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @Nullable
    public View getInfoContents(@NotNull Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "p0");
        // A null view returned here lets the SDK fall back to its default info-window contents.
        return adapter.getInfoContents(MapModelWrappersKt.toMarkerWrapper(marker));
    }


    @Override
    @Nullable
    public View getInfoWindow(@NotNull Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "p0");
        // The SDK asks for this first, and a null return makes it call getInfoContents next.
        return adapter.getInfoWindow(MapModelWrappersKt.toMarkerWrapper(marker));
    }

}

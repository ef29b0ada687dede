/*
 * Singleton that returns a new wrapper around a fresh, empty SDK MarkerOptions on each call, so
 * options set for one marker never carry into the next.
 */
package app.maps.adapter;

import app.map.MarkerOptions2;
import app.map2.GoogleMarkerOptions;
import app.mapapi.MarkerCreator;

import com.google.android.gms.maps.model.MarkerOptions;

import org.jetbrains.annotations.NotNull;

public final class MarkerFactory implements MarkerCreator {

    @NotNull
    public static final MarkerFactory INSTANCE = new MarkerFactory();

    private MarkerFactory() {}

    @NotNull
    @Override
    public MarkerOptions2 createMarker() {
        return new GoogleMarkerOptions(new MarkerOptions());
    }
}

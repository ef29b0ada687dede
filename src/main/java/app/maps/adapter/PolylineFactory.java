/*
 * Singleton that wraps a new, empty SDK PolylineOptions on each createPolyline call. Each caller
 * therefore configures its own line options independently of the others.
 */
package app.maps.adapter;

import app.map.PolylineOptions2;
import app.map2.GoogleOptions;
import app.mapapi.OptionsFactory;

import com.google.android.gms.maps.model.PolylineOptions;

import org.jetbrains.annotations.NotNull;

public final class PolylineFactory implements OptionsFactory {

    @NotNull
    public static final PolylineFactory INSTANCE = new PolylineFactory();

    private PolylineFactory() { }

    @NotNull
    @Override
    public PolylineOptions2 createPolyline() {
        return new GoogleOptions(new PolylineOptions());
    }
}

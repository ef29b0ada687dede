/*
 * Creates map fragments and connects them to app callbacks. createFragment makes a Maps SDK
 * SupportMapFragment. attach then asks that fragment for its map asynchronously and hands the
 * ready GoogleMap to the callback, wrapped in the app's map adapter. attach must receive a
 * fragment made by createFragment.
 */
package app.maps.adapter;

import app.map.OnMapReadyCallback;
import app.map2.GoogleMapAdapter;
import app.mapapi.MapFragmentProvider;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MapFragmentAdapter implements MapFragmentProvider {

    @NotNull
    public static final MapFragmentAdapter INSTANCE = new MapFragmentAdapter();

    private MapFragmentAdapter() {}

    /**
     * Wraps each ready map in a new GoogleMapAdapter before passing it to the callback.
     */
    public static final void onMapReady(final OnMapReadyCallback onMapReadyCallback, final GoogleMap it) {
        Intrinsics.checkNotNullParameter(onMapReadyCallback, "$onMapReadyCallback");
        Intrinsics.checkNotNullParameter(it, "it");
        onMapReadyCallback.onMapReady(new GoogleMapAdapter(it));
    }

    @Override
    @NotNull
    public Fragment createFragment() {
        Fragment fragment = SupportMapFragment.newInstance();
        Intrinsics.checkNotNullExpressionValue(fragment, "newInstance(...)");
        return fragment;
    }

    @Override
    public void attach(@NotNull Fragment mapFragment, @NotNull OnMapReadyCallback onMapReadyCallback) {
        Intrinsics.checkNotNullParameter(mapFragment, "mapFragment");
        // The cast throws ClassCastException for any other Fragment type. The SDK calls back on
        // the main thread once the map is ready.
        Intrinsics.checkNotNullParameter(onMapReadyCallback, "onMapReadyCallback");
        ((SupportMapFragment)mapFragment).getMapAsync(googleMap -> onMapReady(onMapReadyCallback, googleMap));
    }
}

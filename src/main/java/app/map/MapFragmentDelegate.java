/*
 * Declares what a map screen needs to create a map fragment, build markers and their icons, move
 * or animate the camera and apply a style, and holds static helpers with matching bodies. Each
 * helper except notifyMapReady first calls ensureReady on the delegate's MapDisplay, so
 * getMapDisplay is consulted on every such operation. Fragments, markers and styles come from
 * singleton adapters and factories, and camera and style changes are applied to the MapHandle the
 * caller passes in. The map itself reaches callers only through the onMapReady function given to
 * attachMapFragment.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.RawRes;
import androidx.fragment.app.Fragment;

import app.map2.GoogleBitmapDescriptorFactory;
import app.map2.GoogleCameraUpdateFactory;
import app.mapadapter.CameraUpdates;
import app.maps.adapter.MapFragmentAdapter;
import app.maps.adapter.MapStyleFactory;
import app.maps.adapter.MarkerFactory;
import app.mapdisplay.MapDisplay;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementations must supply getMapDisplay, which every helper below except notifyMapReady
 * depends on.
 */
public interface MapFragmentDelegate {

    @NotNull
    Fragment getFragment();

    @NotNull
    MarkerOptions2 createMarkerOptions();

    void setMarkerIcon(@NotNull MarkerOptions2 markerOptions, @Nullable Bitmap bitmap);

    void attachMapFragment(@NotNull Fragment mapFragment, @NotNull Function1<? super MapHandle, Unit> onMapReady);

    void moveToLatLng(@NotNull MapHandle map, @NotNull LatLng latLng, float zoom);

    void animateToLatLng(@NotNull MapHandle map, @NotNull LatLng latLng, float zoom);

    void setMapStyle(@NotNull MapHandle map, @NotNull Context context, @RawRes int rawResId);

    @NotNull
    MapDisplay getMapDisplay();

    /**
     * Each helper takes the delegate as $this and reads only its MapDisplay; the class has no
     * fields, so nothing is kept between calls.
     */
    public static final class MapFragmentDelegateImpl {

        @NotNull
        public static Fragment getFragment(@NotNull MapFragmentDelegate $this) {
            $this.getMapDisplay().ensureReady();
            // The fragment comes from the MapFragmentAdapter singleton; attachMapFragment is the
            // call that later delivers a MapHandle for it.
            return MapFragmentAdapter.INSTANCE.createFragment();
        }

        @NotNull
        public static MarkerOptions2 createMarkerOptions(@NotNull MapFragmentDelegate $this) {
            $this.getMapDisplay().ensureReady();
            return MarkerFactory.INSTANCE.createMarker();
        }

        public static void attachMapFragment(@NotNull MapFragmentDelegate $this, @NotNull Fragment mapFragment, @NotNull Function1<? super MapHandle, Unit> onMapReady) {
            // Null arguments fail here, before ensureReady runs or the adapter is touched.
            Intrinsics.checkNotNullParameter(mapFragment, "mapFragment");
            Intrinsics.checkNotNullParameter(onMapReady, "onMapReady");
            $this.getMapDisplay().ensureReady();
            // onMapReady runs only when the adapter invokes this lambda, which may happen after
            // this method has returned.
            MapFragmentAdapter.INSTANCE.attach(mapFragment, (MapHandle map) -> {
                notifyMapReady(onMapReady, map);
            });
        }

        /**
         * Checks that both values are non-null and hands the map to onMapReady unchanged; unlike
         * the other helpers it does not touch the MapDisplay.
         */
        public static void notifyMapReady(Function1<? super MapHandle, Unit> onMapReady, MapHandle map) {
            Intrinsics.checkNotNullParameter(onMapReady, "$onMapReady");
            Intrinsics.checkNotNullParameter(map, "map");
            onMapReady.invoke(map);
        }

        /**
         * A null bitmap falls back to the default marker icon.
         */
        public static void setMarkerIcon(@NotNull MapFragmentDelegate $this, @NotNull MarkerOptions2 markerOptions, @Nullable Bitmap bitmap) {
            Intrinsics.checkNotNullParameter(markerOptions, "$receiver");
            $this.getMapDisplay().ensureReady();
            GoogleBitmapDescriptorFactory factory = new GoogleBitmapDescriptorFactory();
            // Because null maps to defaultMarker and any bitmap goes through fromBitmap, icon
            // below never receives null.
            BitmapDescriptor2 icon = bitmap != null ? factory.fromBitmap(bitmap) : factory.defaultMarker();
            markerOptions.icon(icon);
        }

        public static void moveToLatLng(@NotNull MapFragmentDelegate $this, @NotNull MapHandle map, @NotNull LatLng latLng, float zoom) {
            Intrinsics.checkNotNullParameter(map, "$receiver");
            Intrinsics.checkNotNullParameter(latLng, "latLng");
            $this.getMapDisplay().ensureReady();
            CameraUpdates.INSTANCE.getClass();
            GoogleCameraUpdateFactory cameraFactory = new GoogleCameraUpdateFactory();
            // moveToLatLng and animateToLatLng build the same newLatLngZoom update from latLng and
            // zoom; the only difference is which MapHandle call applies it.
            CameraUpdate2 cameraUpdate = cameraFactory.newLatLngZoom(latLng, zoom);
            map.moveCamera(cameraUpdate);
        }

        public static void animateToLatLng(@NotNull MapFragmentDelegate $this, @NotNull MapHandle map, @NotNull LatLng latLng, float zoom) {
            Intrinsics.checkNotNullParameter(map, "$receiver");
            Intrinsics.checkNotNullParameter(latLng, "latLng");
            $this.getMapDisplay().ensureReady();
            CameraUpdates.INSTANCE.getClass();
            GoogleCameraUpdateFactory cameraFactory = new GoogleCameraUpdateFactory();
            CameraUpdate2 cameraUpdate = cameraFactory.newLatLngZoom(latLng, zoom);
            map.animateCamera(cameraUpdate);
        }

        public static void setMapStyle(@NotNull MapFragmentDelegate $this, @NotNull MapHandle map, @NotNull Context context, @RawRes int rawResId) {
            Intrinsics.checkNotNullParameter(map, "$receiver");
            Intrinsics.checkNotNullParameter(context, "context");
            $this.getMapDisplay().ensureReady();
            // loadStyle turns the raw resource id into a MapFeature; the boolean that
            // MapHandle.setMapStyle returns is not passed back to the caller.
            MapFeature mapStyle = MapStyleFactory.INSTANCE.loadStyle(context, rawResId);
            map.setMapStyle(mapStyle);
        }
    }
}

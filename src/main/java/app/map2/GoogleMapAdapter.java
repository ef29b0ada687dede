/*
 * Presents a GoogleMap through the app's MapHandle interface. Outgoing calls cast the app's
 * option, update, bounds and style types to their Google-backed classes and pass the SDK object
 * inside to googleMap. Results come back through MapModelWrappersKt. Incoming events run the other
 * way: each setter registers a lambda or wrapper class on the SDK map, the lambda calls a static
 * dispatch method, and that method calls an invoke method. The invoke method null-checks its
 * inputs, wraps the SDK object and calls the app listener. The only state is the googleMap field.
 */
package app.map2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.location.Location;

import app.map.CameraPosition2;
import app.map.CameraUpdate2;
import app.map.Circle2;
import app.map.CircleOptions2;
import app.map.GroundOverlay2;
import app.map.GroundOverlayOptions2;
import app.map.IndoorBuilding2;
import app.map.LocationSource2;
import app.map.MapFeature;
import app.map.MapHandle;
import app.map.MapUiSettings;
import app.map.Marker2;
import app.map.MarkerOptions2;
import app.map.Polygon2;
import app.map.PolygonOptions2;
import app.map.Polyline2;
import app.map.PolylineOptions2;
import app.map.Projection2;
import app.map.TileOverlay2;
import app.map.TileOverlayOptions2;

import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;
import com.dorrebex.android.vendor.services.maps.gms.implementations.GoogleLatLngBounds;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.TileOverlay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Google Maps implementation of {@link MapHandle}; delegates every call to a {@link GoogleMap}
 * and wraps the Google SDK objects it returns.
 */
public final class GoogleMapAdapter implements MapHandle {

    /**
     * Every MapHandle call ends up on this map; the constructor rejects null and the field is
     * never reassigned.
     */
    @NotNull
    public final GoogleMap googleMap;

    public GoogleMapAdapter(@NotNull GoogleMap googleMap) {
        // A null map fails here, at construction, so no later method has to check googleMap again.
        Intrinsics.checkNotNullParameter(googleMap, "googleMap");
        this.googleMap = googleMap;
    }

    /** Listener and callback dispatch used by the lambdas registered on the map. */
    public static void dispatchMapClick(OnMapClickListener listener, LatLng latLng) {
        // Each dispatch method is the target of one lambda registered by a setter below, and it
        // only hands off to the matching invoke method.
        invokeMapClick(listener, latLng);
    }

    public static void dispatchMapLongClick(OnMapLongClickListener listener, LatLng latLng) {
        invokeMapLongClick(listener, latLng);
    }

    public static void dispatchPolygonClick(OnPolygonClickListener listener, Polygon polygon) {
        invokePolygonClick(listener, polygon);
    }

    public static void dispatchPolylineClick(OnPolylineClickListener listener, Polyline polyline) {
        invokePolylineClick(listener, polyline);
    }

    public static void dispatchCircleClick(OnCircleClickListener listener, Circle circle) {
        invokeCircleClick(listener, circle);
    }

    public static void dispatchGroundOverlayClick(OnGroundOverlayClickListener listener, GroundOverlay overlay) {
        invokeGroundOverlayClick(listener, overlay);
    }

    public static void dispatchPoiClick(OnPoiClickListener listener, PointOfInterest poi) {
        invokePoiClick(listener, poi);
    }

    public static boolean dispatchMarkerClick(OnMarkerClickListener listener, Marker marker) {
        invokeMarkerClick(listener, marker);
        // The listener's result is dropped and false is returned. To the SDK, false means the tap
        // was not consumed, so the default marker behaviour (moving the camera and showing the
        // info window) still runs.
        return false;
    }

    public static void dispatchMyLocationClick(OnMyLocationClickListener listener, Location location) {
        invokeMyLocationClick(listener, location);
    }

    public static boolean dispatchMyLocationButtonClick(OnMyLocationButtonClickListener listener) {
        // Here the listener's boolean does go back to the SDK: true consumes the tap, and false
        // lets the map move to the user's location as usual.
        return invokeMyLocationButtonClick(listener);
    }

    public static void dispatchInfoWindowClick(OnInfoWindowClickListener listener, Marker marker) {
        invokeInfoWindowClick(listener, marker);
    }

    public static void dispatchInfoWindowLongClick(OnInfoWindowLongClickListener listener, Marker marker) {
        invokeInfoWindowLongClick(listener, marker);
    }

    public static void dispatchInfoWindowClose(OnInfoWindowCloseListener listener, Marker marker) {
        invokeInfoWindowClose(listener, marker);
    }

    public static void dispatchMapLoaded(OnMapLoadedListener callback) {
        invokeMapLoaded(callback);
    }

    public static void dispatchCameraIdle(OnCameraIdleListener listener) {
        invokeCameraIdle(listener);
    }

    public static void dispatchCameraMove(OnCameraMoveListener listener) {
        invokeCameraMove(listener);
    }

    public static void dispatchCameraMoveStarted(OnCameraMoveStartedListener listener, int reason) {
        // reason is the SDK's raw int code for what started the move, passed on without
        // translation.
        invokeCameraMoveStarted(listener, reason);
    }

    public static void dispatchSnapshotReady(OnSnapshotReadyCallback callback, Bitmap bitmap) {
        invokeSnapshotReady(callback, bitmap);
    }

    public static void dispatchSnapshotReadyCallback(OnSnapshotReadyCallback callback, Bitmap bitmap) {
        // This has the same body as dispatchSnapshotReady. This one serves
        // setOnSnapshotReadyCallback, and the other serves snapshot with a supplied bitmap.
        invokeSnapshotReadyCallback(callback, bitmap);
    }

    public static final void invokeMapClick(OnMapClickListener listener, LatLng latLng) {
        // The quoted labels only name the captured listener and the lambda argument in the
        // exception message. A null for either throws before the listener runs.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(latLng, "it");
        // The SDK LatLng is converted to the app's type first, so the listener receives the app
        // type rather than the Google class.
        listener.onMapClick(LatLngExtensionsKt.wrapLatLng(latLng));
    }

    public static final void invokeMapLongClick(OnMapLongClickListener listener, LatLng latLng) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(latLng, "it");
        listener.onMapLongClick(LatLngExtensionsKt.wrapLatLng(latLng));
    }

    public static final void invokePolygonClick(OnPolygonClickListener listener, Polygon polygon) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(polygon, "it");
        // A new wrapper is built on every event, so two clicks on the same polygon give the
        // listener two distinct wrapper objects.
        listener.onPolygonClick(MapModelWrappersKt.toPolygonWrapper(polygon));
    }

    public static final void invokePolylineClick(OnPolylineClickListener listener, Polyline polyline) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(polyline, "it");
        listener.onPolylineClick(MapModelWrappersKt.toPolylineWrapper(polyline));
    }

    public static final void invokeCircleClick(OnCircleClickListener listener, Circle circle) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(circle, "it");
        listener.onCircleClick(MapModelWrappersKt.toCircleWrapper(circle));
    }

    public static final void invokeGroundOverlayClick(OnGroundOverlayClickListener listener, GroundOverlay overlay) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(overlay, "it");
        listener.onGroundOverlayClick(MapModelWrappersKt.toGroundOverlayWrapper(overlay));
    }

    public static final void invokePoiClick(OnPoiClickListener listener, PointOfInterest poi) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(poi, "it");
        listener.onPoiClick(MapModelWrappersKt.toPoiWrapper(poi));
    }

    public static final boolean invokeMarkerClick(OnMarkerClickListener listener, Marker marker) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(marker, "it");
        listener.onMarkerClick(MapModelWrappersKt.toMarkerWrapper(marker));
        // Like dispatchMarkerClick, this reports false whatever the listener decides.
        return false;
    }

    public static final void invokeMyLocationClick(OnMyLocationClickListener listener, Location location) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(location, "it");
        // Location is Android's own class, so it reaches the listener without wrapping.
        listener.onMyLocationClick(location);
    }

    public static final boolean invokeMyLocationButtonClick(OnMyLocationButtonClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        return listener.onMyLocationButtonClick();
    }

    public static final void invokeInfoWindowClick(OnInfoWindowClickListener listener, Marker marker) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(marker, "it");
        listener.onInfoWindowClick(MapModelWrappersKt.toMarkerWrapper(marker));
    }

    public static final void invokeInfoWindowLongClick(OnInfoWindowLongClickListener listener, Marker marker) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(marker, "it");
        listener.onInfoWindowLongClick(MapModelWrappersKt.toMarkerWrapper(marker));
    }

    public static final void invokeInfoWindowClose(OnInfoWindowCloseListener listener, Marker marker) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(marker, "it");
        listener.onInfoWindowClose(MapModelWrappersKt.toMarkerWrapper(marker));
    }

    public static final void invokeMapLoaded(OnMapLoadedListener callback) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // This is fired from the SDK's map-loaded callback, registered by setOnMapLoadedListener.
        callback.onMapLoaded();
    }

    public static final void invokeCameraIdle(OnCameraIdleListener listener) {
        Intrinsics.checkNotNullParameter(listener, "$it");
        listener.onCameraIdle();
    }

    public static final void invokeCameraMove(OnCameraMoveListener listener) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.onCameraMove();
    }

    public static final void invokeCameraMoveStarted(OnCameraMoveStartedListener listener, int reason) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.onCameraMoveStarted(reason);
    }

    public static final void invokeSnapshotReady(OnSnapshotReadyCallback callback, android.graphics.Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.onSnapshotReady(bitmap);
    }

    public static final void invokeSnapshotReadyCallback(OnSnapshotReadyCallback callback, android.graphics.Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.onSnapshotReady(bitmap);
    }

    @Override
    public @NotNull Circle2 addCircle(@NotNull CircleOptions2 options) {
        // options must be a GoogleCircleOptions; any other CircleOptions2 implementation fails
        // this cast with ClassCastException.
        Circle circle = googleMap.addCircle(((GoogleCircleOptions) options).getCircleOptions());
        // This throws if the SDK ever returns null, so the @NotNull return type holds.
        Intrinsics.checkNotNullExpressionValue(circle, "addCircle(...)");
        return MapModelWrappersKt.toCircleWrapper(circle);
    }

    @Override
    public void moveCamera(@NotNull CameraUpdate2 update) {
        // update must come from the Google-backed factory, or the cast fails. moveCamera jumps to
        // the target without animating.
        CameraUpdate cameraUpdate = ((GoogleCameraUpdateImpl) update).cameraUpdate;
        googleMap.moveCamera(cameraUpdate);
    }

    @Override
    public @Nullable GroundOverlay2 addGroundOverlay(@NotNull GroundOverlayOptions2 options) {
        GroundOverlay overlay = googleMap.addGroundOverlay(((GoogleGroundOverlayOptions) options).groundOverlayOptions);
        // A null from the SDK is passed back as null rather than wrapped.
        return overlay != null ? MapModelWrappersKt.toGroundOverlayWrapper(overlay) : null;
    }

    @Override
    public @NotNull Polyline2 addPolyline(@NotNull PolylineOptions2 options) {
        // Polyline options are expected as GoogleOptions; other implementations fail the cast.
        Polyline polyline = googleMap.addPolyline(((GoogleOptions) options).polylineOptions);
        Intrinsics.checkNotNullExpressionValue(polyline, "addPolyline(...)");
        return MapModelWrappersKt.toPolylineWrapper(polyline);
    }

    @Override
    public void setOnPolygonClickListener(@NotNull OnPolygonClickListener listener) {
        // The SDK keeps one listener per event, so calling this again replaces the earlier polygon
        // listener. The same holds for the other setters.
        googleMap.setOnPolygonClickListener(value -> dispatchPolygonClick(listener, value));
    }

    @Override
    public @NotNull Polygon2 addPolygon(@NotNull PolygonOptions2 options) {
        Polygon polygon = googleMap.addPolygon(((GooglePolygonOptions) options).getPolygonOptions());
        Intrinsics.checkNotNullExpressionValue(polygon, "addPolygon(...)");
        return MapModelWrappersKt.toPolygonWrapper(polygon);
    }

    @Override
    public void animateCamera(@NotNull CameraUpdate2 update) {
        // This animates with the SDK's default duration and no completion callback; use
        // animateCameraWithCallback to learn when it ends.
        googleMap.animateCamera(((GoogleCameraUpdateImpl) update).cameraUpdate);
    }

    @Override
    public void setOnInfoWindowCloseListener(@NotNull OnInfoWindowCloseListener listener) {
        googleMap.setOnInfoWindowCloseListener(value -> dispatchInfoWindowClose(listener, value));
    }

    @Override
    public void setLocationSource(@NotNull LocationSource2 locationSource) {
        // The app location source must be a GoogleLocationSource, whose inner SDK source is handed
        // to the map.
        googleMap.setLocationSource( (((GoogleLocationSource)locationSource).locationSource));
    }

    @Override
    public void setOnMapLoadedListener(@NotNull OnMapLoadedListener callback) {
        googleMap.setOnMapLoadedCallback(() -> dispatchMapLoaded(callback));
    }

    @Override
    public void setOnMapClickListener(@NotNull OnMapClickListener listener) {
        googleMap.setOnMapClickListener(value -> dispatchMapClick(listener, value));
    }

    @Override
    public void setOnMyLocationButtonClickListener(@NotNull OnMyLocationButtonClickListener listener) {
        googleMap.setOnMyLocationButtonClickListener(() -> dispatchMyLocationButtonClick(listener));
    }

    @Override
    public @Nullable GoogleMarker addMarker(@NotNull MarkerOptions2 options) {
        Marker marker = googleMap.addMarker(((GoogleMarkerOptions) options).markerOptions);
        // A null marker from the SDK is returned as null.
        return marker != null ? MapModelWrappersKt.toMarkerWrapper(marker) : null;
    }

    @Override
    public void clear() {
        // This removes everything drawn on the map, such as markers, shapes and overlays. Wrappers
        // returned earlier then refer to objects that are no longer shown.
        googleMap.clear();
    }

    @Override
    public void setLatLngBoundsForCameraTarget(@NotNull LatLngBounds bounds) {
        // bounds must be the Google-backed implementation, or the cast throws.
        GoogleLatLngBounds b  = (GoogleLatLngBounds)bounds;

        // The camera target is kept inside these bounds; user gestures and camera updates cannot
        // move its centre outside them.
        googleMap.setLatLngBoundsForCameraTarget(b.latLngBounds);
    }

    @NotNull
    public final GoogleMap getGoogleMap() {
        // This returns the same object as the public googleMap field.
        return googleMap;
    }

    @Override
    public void setInfoWindowAdapter(@NotNull InfoWindowAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // A new InfoWindowAdapterWrapper is installed on each call, replacing any earlier adapter.
        googleMap.setInfoWindowAdapter(new InfoWindowAdapterWrapper(adapter));
    }

    @Override
    public void setOnMarkerClickListener(@NotNull OnMarkerClickListener listener) {
        // Marker clicks go through MarkerClickForwarder rather than a dispatch lambda, so
        // dispatchMarkerClick and invokeMarkerClick are not used on this path.
        MarkerClickForwarder forwarder = new MarkerClickForwarder(listener);
        googleMap.setOnMarkerClickListener(forwarder);
    }

    @Override
    public void setOnInfoWindowClickListener(@NotNull OnInfoWindowClickListener listener) {

        googleMap.setOnInfoWindowClickListener(value -> dispatchInfoWindowClick(listener, value));

    }

    @Override
    @NotNull
    public CameraPosition2 getCameraPosition() {
        CameraPosition position = googleMap.getCameraPosition();
        Intrinsics.checkNotNullExpressionValue(position, "getCameraPosition(...)");
        // A new wrapper is made on each call and holds the position at the moment of the call.
        return MapModelWrappersKt.toCameraPositionWrapper(position);
    }

    @Override
    public @Nullable IndoorBuilding2 getFocusedBuilding() {
        IndoorBuilding building = googleMap.getFocusedBuilding();
        // The result is null when no indoor building has focus.
        return building != null ? MapModelWrappersKt.toIndoorBuildingWrapper(building) : null;
    }

    @Override
    public int getMapType() {
        // The map type is the SDK's integer constant, returned unchanged.
        return googleMap.getMapType();
    }

    @Override
    public float getMaxZoomLevel() {
        return googleMap.getMaxZoomLevel();
    }

    @Override
    public float getMinZoomLevel() {
        return googleMap.getMinZoomLevel();
    }

    @Override
    @NotNull
    public Projection2 getProjection() {
        Projection projection = googleMap.getProjection();
        Intrinsics.checkNotNullExpressionValue(projection, "getProjection(...)");
        // Each call wraps the projection the SDK returns for the current camera.
        return MapModelWrappersKt.toProjectionWrapper(projection);
    }

    @Override
    @NotNull
    public MapUiSettings getUiSettings() {
        UiSettings settings = googleMap.getUiSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getUiSettings(...)");
        return MapModelWrappersKt.toUiSettingsWrapper(settings);
    }

    @Override
    public void setOnInfoWindowLongClickListener(@NotNull OnInfoWindowLongClickListener listener) {
        googleMap.setOnInfoWindowLongClickListener(value -> dispatchInfoWindowLongClick(listener, value));
    }

    @Override
    public void setOnPolylineClickListener(@NotNull OnPolylineClickListener listener) {
        googleMap.setOnPolylineClickListener(value -> dispatchPolylineClick(listener, value));
    }

    @Override
    public boolean isBuildingsEnabled() {
        return googleMap.isBuildingsEnabled();
    }

    @Override
    public boolean isIndoorEnabled() {
        return googleMap.isIndoorEnabled();
    }

    @Override
    public boolean isMyLocationEnabled() {
        return googleMap.isMyLocationEnabled();
    }

    @Override
    public boolean isTrafficEnabled() {
        return googleMap.isTrafficEnabled();
    }

    @Override
    public void setOnSnapshotReadyCallback(@NotNull OnSnapshotReadyCallback callback) {
        // Nothing is stored for later: one snapshot is requested now, and the SDK delivers a
        // single bitmap to callback when rendering completes.
        googleMap.snapshot(bitmap -> dispatchSnapshotReadyCallback(callback, bitmap));
    }


    @Override
    public void setOnCameraMoveListener(@NotNull OnCameraMoveListener listener) {
        googleMap.setOnCameraMoveListener(() -> dispatchCameraMove(listener));
    }

    @Override
    public void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) {
        // unit works as a flag. It is set only when a listener was registered, so a null listener
        // reaches the second branch and clears the SDK's idle listener.
        Unit unit = null;
        if (listener != null) {
            googleMap.setOnCameraIdleListener(() -> dispatchCameraIdle(listener));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            googleMap.setOnCameraIdleListener(null);
        }
    }

    @Override
    public void setOnMarkerDragListener(@NotNull OnMarkerDragListener listener) {
        // Drag start, drag and drag end all go through MarkerDragListenerWrapper, which wraps the
        // marker for each one.
        googleMap.setOnMarkerDragListener(new MarkerDragListenerWrapper(listener) );
    }

    @Override
    public void animateCameraWithCallback(@NotNull CameraUpdate2 update, @NotNull CancelableCallback callback) {
        Intrinsics.checkNotNullParameter(update, "update");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The adapter forwards exactly one of finish or cancel from the SDK for this animation.
        googleMap.animateCamera(((GoogleCameraUpdateImpl)update).cameraUpdate, new CameraCallbackAdapter(callback));
    }

    @Override
    public void setOnMapLongClickListener(@NotNull OnMapLongClickListener listener) {
        googleMap.setOnMapLongClickListener((value) -> dispatchMapLongClick(listener, value) );
    }

    @Override
    public void setOnCircleClickListener(@NotNull OnCircleClickListener listener) {
        googleMap.setOnCircleClickListener((value) -> dispatchCircleClick(listener, value));
    }

    @Override
    public void setOnMyLocationClickListener(@NotNull OnMyLocationClickListener listener) {
        googleMap.setOnMyLocationClickListener((Location loc )->  dispatchMyLocationClick(listener, loc));
    }

    @Override
    public void resetMinMaxZoomPreference() {
        googleMap.resetMinMaxZoomPreference();
    }

    @Override
    public void animateCameraWithDurationAndCallback(@NotNull CameraUpdate2 update, int duration, @NotNull CancelableCallback callback) {
        // duration is in milliseconds, so 500 animates over half a second before the callback's
        // finish runs.
        googleMap.animateCamera(((GoogleCameraUpdateImpl) update).cameraUpdate, duration, new CameraAnimationCallbackAdapter(callback) );
    }

    @Override
    public void setBuildingsEnabled(boolean enabled) {
        googleMap.setBuildingsEnabled(enabled);
    }

    @Override
    public void setContentDescription(@NotNull String description) {
        googleMap.setContentDescription(description);
    }

    @Override
    public void setIndoorEnabled(boolean enabled) {
        googleMap.setIndoorEnabled(enabled);
    }

    @Override
    public void setMapType(int mapType) {
        googleMap.setMapType(mapType);
    }

    @Override
    public void setMaxZoomPreference(float maxZoom) {
        // The SDK clamps camera zoom to the preferred range. resetMinMaxZoomPreference removes
        // both limits together.
        googleMap.setMaxZoomPreference(maxZoom);
    }

    @Override
    public void setMinZoomPreference(float minZoom) {
        googleMap.setMinZoomPreference(minZoom);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void setMyLocationEnabled(boolean enabled) {
        // The caller must already hold a location permission. The lint check is suppressed here,
        // and the SDK throws SecurityException if the permission is missing.
        googleMap.setMyLocationEnabled(enabled);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
       // Padding is in pixels and shifts the map's controls and camera centring inward from each
       // edge; for example, a bottom value of 200 keeps them clear of a 200-pixel panel.
       googleMap.setPadding(left, top, right, bottom);
    }

    @Override
    public void setTrafficEnabled(boolean enabled) {
        googleMap.setTrafficEnabled(enabled);
    }

    @Override
    public void stopAnimation() {
        // This halts any running animateCamera; a callback attached to it receives onCancel.
        googleMap.stopAnimation();
    }

    @Override
    public boolean setMapStyle(@NotNull MapFeature style) {
        // style must be a GoogleMapStyleOptions. The SDK returns false when it cannot parse the
        // style.
        return googleMap.setMapStyle( (((GoogleMapStyleOptions)style).mapStyleOptions) );
    }

    @Override
    public void setOnPoiClickListener(@NotNull OnPoiClickListener listener) {
        googleMap.setOnPoiClickListener((value)-> dispatchPoiClick(listener, value));
    }

    @Override
    public @Nullable TileOverlay2 addTileOverlay(@NotNull TileOverlayOptions2 options) {
        TileOverlay tileOverlay = googleMap.addTileOverlay(((GoogleTileOverlayOptions) options).tileOverlayOptions);
        // A null overlay from the SDK is returned as null.
        return  tileOverlay != null ? MapModelWrappersKt.toTileOverlayWrapper(tileOverlay) : null;
    }

    @Override
    public void setOnIndoorBuildingFocusedListener(@NotNull OnIndoorBuildingFocusedListener listener) {
        // The app listener gets both indoor events through IndoorStateListenerWrapper.
        googleMap.setOnIndoorStateChangeListener(new IndoorStateListenerWrapper(listener) );
    }

    @Override
    public void setOnCameraMoveStartedListener(@NotNull OnCameraMoveStartedListener listener) {
        googleMap.setOnCameraMoveStartedListener(value -> dispatchCameraMoveStarted(listener, value));
    }

    @Override
    public void setOnGroundOverlayClickListener(@NotNull OnGroundOverlayClickListener listener) {
        googleMap.setOnGroundOverlayClickListener(value -> dispatchGroundOverlayClick(listener, value));
    }

    @Override
    public void snapshot(@NotNull OnSnapshotReadyCallback callback, @NotNull Bitmap bitmap) {
        // The supplied bitmap is given to the SDK as the target to draw into, and the callback
        // receives the result.
        googleMap.snapshot( (value) -> dispatchSnapshotReady(callback, value), bitmap);
    }
}

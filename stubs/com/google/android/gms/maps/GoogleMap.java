// Stand-in for com.google.android.gms.maps.GoogleMap of com.google.android.gms:play-services-maps (not served by the
// registry): the map of a MapView or SupportMapFragment. This machine has no map renderer, so the map draws nothing:
// it keeps what is added to it and set on it and answers from that state.
// - Markers, circles, polylines, polygons, ground and tile overlays are kept until removed or clear().
// - The camera: moveCamera and animateCamera apply a CameraUpdate at once (an animation takes no time, so
//   stopAnimation has nothing to stop), keep the zoom within [getMinZoomLevel(), getMaxZoomLevel()] and the target
//   within the bounds of setLatLngBoundsForCameraTarget, then tell the camera listeners (move started with
//   REASON_DEVELOPER_ANIMATION, move, change, then idle) and the CancelableCallback (onFinish, before idle).
// - getProjection maps points to pixels from the camera, the view's size and the padding (see Projection).
// - Map type, padding, zoom preferences, style, layers, the location source, the info window adapter, the UI
//   settings and the listeners are kept. Taps are not simulated, so click listeners are only kept.
// - The my-location layer needs a location permission, as in the library; while it is on, the location source is
//   active. getFocusedBuilding is null: there are no indoor maps.
// The constructor is this stand-in's own: MapView and SupportMapFragment make the map and attach their view to it.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    /** The zoom limits of the base map: the whole world at the lowest, single buildings at the highest. */
    private static final float MIN_ZOOM = 2.0f;
    private static final float MAX_ZOOM = 21.0f;

    private static final String STATE_PREFIX = "com.google.android.gms.maps.GoogleMap.camera.";

    private static Handler mainHandler;

    private View view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private int nextId;

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0d, 0.0d), MIN_ZOOM, 0.0f, 0.0f);
    private float minZoomPreference = MIN_ZOOM;
    private float maxZoomPreference = MAX_ZOOM;
    private LatLngBounds cameraTargetBounds;
    private int mapType = MAP_TYPE_NORMAL;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private MapStyleOptions mapStyle;
    private boolean buildingsEnabled = true;
    private boolean indoorEnabled = true;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private LocationSource locationSource;
    private Location myLocation;
    private final UiSettings uiSettings = new UiSettings();
    private InfoWindowAdapter infoWindowAdapter;

    private OnCameraChangeListener onCameraChangeListener;
    private OnCameraIdleListener onCameraIdleListener;
    private final List<Runnable> waitingForLayout = new ArrayList<>();
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnMapClickListener onMapClickListener;
    private OnMapLongClickListener onMapLongClickListener;
    private OnMapLoadedCallback onMapLoadedCallback;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMarkerDragListener onMarkerDragListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnInfoWindowCloseListener onInfoWindowCloseListener;
    private OnInfoWindowLongClickListener onInfoWindowLongClickListener;
    private OnCircleClickListener onCircleClickListener;
    private OnPolygonClickListener onPolygonClickListener;
    private OnPolylineClickListener onPolylineClickListener;
    private OnGroundOverlayClickListener onGroundOverlayClickListener;
    private OnPoiClickListener onPoiClickListener;
    private OnMyLocationButtonClickListener onMyLocationButtonClickListener;
    private OnMyLocationClickListener onMyLocationClickListener;
    private OnIndoorStateChangeListener onIndoorStateChangeListener;

    GoogleMap(View view) {
        this.view = view;
    }

    /** Shows the map in the view (or in none). */
    void attach(View view) {
        this.view = view;
    }

    /** Runs the task on the main thread once the map's view has a size: the library hands its map over when loaded. */
    void whenLaidOut(Runnable task) {
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            runOnMainThread(task);
        } else {
            waitingForLayout.add(task);
        }
    }

    /** The map's view has its size now. */
    void laidOut() {
        for (Runnable task : waitingForLayout) {
            runOnMainThread(task);
        }
        waitingForLayout.clear();
    }

    static void runOnMainThread(Runnable task) {
        synchronized (GoogleMap.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(task);
    }

    // ---- shapes and overlays

    /** Keeps the new shape or overlay in its list and returns it. */
    private static <T> T add(List<T> layer, T overlay) {
        layer.add(overlay);
        return overlay;
    }

    public Marker addMarker(MarkerOptions options) {
        return add(markers, new Marker("m" + nextId++, options, markers));
    }

    public Circle addCircle(CircleOptions options) {
        return add(circles, new Circle("ci" + nextId++, options, circles));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return add(polylines, new Polyline("pl" + nextId++, options, polylines));
    }

    public Polygon addPolygon(PolygonOptions options) {
        return add(polygons, new Polygon("pg" + nextId++, options, polygons));
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        return add(groundOverlays, new GroundOverlay("go" + nextId++, options, groundOverlays));
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        return add(tileOverlays, new TileOverlay("to" + nextId++, options, tileOverlays));
    }

    /** Removes every marker, circle, polyline, polygon and overlay. The camera and settings stay. */
    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
        circles.clear();
        polylines.clear();
        polygons.clear();
        groundOverlays.clear();
        tileOverlays.clear();
    }

    // ---- camera

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(update.apply(this), null);
    }

    public void animateCamera(CameraUpdate update) {
        moveTo(update.apply(this), null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveTo(update.apply(this), callback);
    }

    /** The duration (milliseconds) must be positive, as in the library; the move itself takes no time here. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (durationMs <= 0) {
            throw new IllegalArgumentException("durationMs must be positive");
        }
        moveTo(update.apply(this), callback);
    }

    /** Camera moves finish at once here, so there is never an animation to stop. */
    public void stopAnimation() {
    }

    private void moveTo(CameraPosition position, CancelableCallback callback) {
        cameraPosition = clamp(position);
        if (onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
        }
        if (callback != null) {
            callback.onFinish();
        }
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    float clampZoom(float zoom) {
        return Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), zoom));
    }

    private CameraPosition clamp(CameraPosition position) {
        LatLng target = position.target;
        LatLngBounds bounds = cameraTargetBounds;
        if (bounds != null && !bounds.contains(target)) {
            double latitude = Math.max(bounds.southwest.latitude, Math.min(bounds.northeast.latitude, target.latitude));
            double longitude = target.longitude;
            if (!bounds.contains(new LatLng(latitude, longitude))) {
                double westward = ((bounds.southwest.longitude - longitude) + 360.0d) % 360.0d;
                double eastward = ((longitude - bounds.northeast.longitude) + 360.0d) % 360.0d;
                longitude = westward < eastward ? bounds.southwest.longitude : bounds.northeast.longitude;
            }
            target = new LatLng(latitude, longitude);
        }
        return new CameraPosition(target, clampZoom(position.zoom), position.tilt, position.bearing);
    }

    /** Takes the current camera again after its limits changed. */
    private void reclamp() {
        CameraPosition clamped = clamp(cameraPosition);
        if (!clamped.equals(cameraPosition)) {
            moveTo(clamped, null);
        }
    }

    public float getMinZoomLevel() {
        return Math.max(MIN_ZOOM, minZoomPreference);
    }

    public float getMaxZoomLevel() {
        return Math.min(MAX_ZOOM, maxZoomPreference);
    }

    /** A lower bound above the upper bound raises the upper bound to it, as in the library. */
    public void setMinZoomPreference(float minZoomPreference) {
        this.minZoomPreference = minZoomPreference;
        if (maxZoomPreference < minZoomPreference) {
            maxZoomPreference = minZoomPreference;
        }
        reclamp();
    }

    /** An upper bound below the lower bound lowers the lower bound to it, as in the library. */
    public void setMaxZoomPreference(float maxZoomPreference) {
        this.maxZoomPreference = maxZoomPreference;
        if (minZoomPreference > maxZoomPreference) {
            minZoomPreference = maxZoomPreference;
        }
        reclamp();
    }

    public void resetMinMaxZoomPreference() {
        minZoomPreference = MIN_ZOOM;
        maxZoomPreference = MAX_ZOOM;
    }

    /** Keeps the camera target within the bounds; null lifts the limit. */
    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        cameraTargetBounds = bounds;
        reclamp();
    }

    public Projection getProjection() {
        int width = view != null ? view.getWidth() : 0;
        int height = view != null ? view.getHeight() : 0;
        float density = view != null ? view.getResources().getDisplayMetrics().density : 1.0f;
        return new Projection(cameraPosition, width, height, paddingLeft, paddingTop, paddingRight, paddingBottom,
                density);
    }

    /** Pixels kept free at the map's edges: the camera target is the centre of the rest. */
    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    // ---- map settings

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /**
     * Sets the style (null for the default one). Answers false, and keeps the current style, where the style is not
     * a JSON array, as the library does for a style it cannot parse.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style != null) {
            if (style.getJson() == null) {
                return false;
            }
            try {
                new JSONArray(style.getJson());
            } catch (JSONException e) {
                return false;
            }
        }
        mapStyle = style;
        return true;
    }

    public void setContentDescription(String description) {
        if (view != null) {
            view.setContentDescription(description);
        }
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public boolean isIndoorEnabled() {
        return indoorEnabled;
    }

    public boolean setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
        return true;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public IndoorBuilding getFocusedBuilding() {
        return null;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    // ---- my location

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Turns the my-location layer on or off; turning it on needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION
     * (SecurityException otherwise), as in the library. The location source is active while the layer is on.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && view != null
                && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(location -> myLocation = location);
            } else {
                locationSource.deactivate();
            }
        }
    }

    /** Replaces the source of the my-location layer; null leaves the layer with no source. */
    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (myLocationEnabled && source != null) {
            source.activate(location -> myLocation = location);
        }
    }

    /** Stops the location source when the map's view goes away. */
    void release() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        myLocationEnabled = false;
    }

    // ---- snapshots

    public void snapshot(SnapshotReadyCallback callback) {
        snapshot(callback, null);
    }

    /**
     * Draws the map's view into the bitmap (or into a new one where it is null or of another size) and hands it to
     * the callback on the main thread.
     */
    public void snapshot(final SnapshotReadyCallback callback, final Bitmap bitmap) {
        runOnMainThread(() -> {
            int width = Math.max(1, view != null ? view.getWidth() : 0);
            int height = Math.max(1, view != null ? view.getHeight() : 0);
            Bitmap image = bitmap;
            if (image == null || image.getWidth() != width || image.getHeight() != height) {
                image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            if (view != null) {
                view.draw(new Canvas(image));
            }
            callback.onSnapshotReady(image);
        });
    }

    // ---- state kept across a restart of the view

    void saveState(Bundle outState) {
        outState.putDouble(STATE_PREFIX + "latitude", cameraPosition.target.latitude);
        outState.putDouble(STATE_PREFIX + "longitude", cameraPosition.target.longitude);
        outState.putFloat(STATE_PREFIX + "zoom", cameraPosition.zoom);
        outState.putFloat(STATE_PREFIX + "tilt", cameraPosition.tilt);
        outState.putFloat(STATE_PREFIX + "bearing", cameraPosition.bearing);
    }

    void restoreState(Bundle savedState) {
        if (savedState.containsKey(STATE_PREFIX + "zoom")) {
            cameraPosition = new CameraPosition(
                    new LatLng(savedState.getDouble(STATE_PREFIX + "latitude"),
                            savedState.getDouble(STATE_PREFIX + "longitude")),
                    savedState.getFloat(STATE_PREFIX + "zoom"),
                    savedState.getFloat(STATE_PREFIX + "tilt"),
                    savedState.getFloat(STATE_PREFIX + "bearing"));
        }
    }

    // ---- listeners

    /** @deprecated as in the library: use the camera move and idle listeners. */
    @Deprecated
    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    /** There is nothing to render, so the map counts as loaded: the callback runs once, on the main thread. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (callback != null) {
            runOnMainThread(() -> {
                if (onMapLoadedCallback == callback) {
                    onMapLoadedCallback = null;
                    callback.onMapLoaded();
                }
            });
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        onMarkerDragListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) {
        onInfoWindowCloseListener = listener;
    }

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        onInfoWindowLongClickListener = listener;
    }

    public void setOnCircleClickListener(OnCircleClickListener listener) {
        onCircleClickListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        onPolygonClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        onPolylineClickListener = listener;
    }

    public void setOnGroundOverlayClickListener(OnGroundOverlayClickListener listener) {
        onGroundOverlayClickListener = listener;
    }

    public void setOnPoiClickListener(OnPoiClickListener listener) {
        onPoiClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        onMyLocationButtonClickListener = listener;
    }

    public void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
        onMyLocationClickListener = listener;
    }

    public void setOnIndoorStateChangeListener(OnIndoorStateChangeListener listener) {
        onIndoorStateChangeListener = listener;
    }

    // ---- nested types

    /** Told how a camera animation ended. */
    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    /** Gives the view of a marker's info window, or its contents in the default frame (null for the default). */
    public interface InfoWindowAdapter {
        View getInfoContents(Marker marker);

        View getInfoWindow(Marker marker);
    }

    /** @deprecated as in the library: use the camera move and idle listeners. */
    @Deprecated
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        /** The app moved the camera (moveCamera or animateCamera). */
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    /** Answers true where it handled the click, false to let the map show the info window and centre the marker. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnGroundOverlayClickListener {
        void onGroundOverlayClick(GroundOverlay groundOverlay);
    }

    public interface OnPoiClickListener {
        void onPoiClick(PointOfInterest poi);
    }

    /** Answers true where it handled the click, false to let the map centre the user's location. */
    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnMyLocationClickListener {
        void onMyLocationClick(Location location);
    }

    public interface OnIndoorStateChangeListener {
        void onIndoorBuildingFocused();

        void onIndoorLevelActivated(IndoorBuilding building);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}

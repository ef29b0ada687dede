/*
 * Declares a map that callers draw shapes on, move the camera of, configure, and listen to through
 * the nested callback interfaces. Shapes are added from option builders: circles, polylines and
 * polygons are declared non-null on return, while markers, ground overlays and tile overlays may
 * come back null. Camera changes take a CameraUpdate2 that is either applied by moveCamera or
 * animated, optionally with a callback and a duration. Of the listener setters, only
 * setOnCameraIdleListener is declared to accept null.
 */
package app.map;

import android.graphics.Bitmap;
import android.location.Location;
import android.view.View;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MapHandle {

    @NotNull
    Circle2 addCircle(@NotNull CircleOptions2 circleOptions);

    /**
     * Declared nullable like addMarker and addTileOverlay, so the result must be checked before
     * use.
     */
    @Nullable
    GroundOverlay2 addGroundOverlay(@NotNull GroundOverlayOptions2 groundOverlayOptions);

    /**
     * May return null, unlike addCircle, addPolyline and addPolygon, so check the result before
     * setting properties on the marker.
     */
    @Nullable
    Marker3 addMarker(@NotNull MarkerOptions2 markerOptions);

    @Nullable
    TileOverlay2 addTileOverlay(@NotNull TileOverlayOptions2 tileOverlayOptions);

    @NotNull
    Polyline2 addPolyline(@NotNull PolylineOptions2 polylineOptions);

    @NotNull
    Polygon2 addPolygon(@NotNull PolygonOptions2 polygonOptions);

    /**
     * The three animate methods take the same kind of update; the last two add a
     * CancelableCallback, and only the last takes durationMs.
     */
    void animateCamera(@NotNull CameraUpdate2 cameraUpdateFactory);

    void animateCameraWithCallback(@NotNull CameraUpdate2 cameraUpdateFactory, @NotNull CancelableCallback ccb);

    void animateCameraWithDurationAndCallback(@NotNull CameraUpdate2 cameraUpdateFactory, int durationMs, @NotNull CancelableCallback ccb);

    void clear();

    /**
     * MapFragmentDelegateImpl.moveToLatLng passes its newLatLngZoom update here, while
     * animateToLatLng passes the same kind of update to animateCamera.
     */
    void moveCamera(@NotNull CameraUpdate2 cameraUpdateFactory);

    /**
     * MapFragmentDelegateImpl.setMapStyle supplies the MapFeature from MapStyleFactory.loadStyle
     * and does not use this boolean.
     */
    boolean setMapStyle(@NotNull MapFeature mapStyle);

    void stopAnimation();

    void resetMinMaxZoomPreference();

    void setMaxZoomPreference(float preference);

    void setMinZoomPreference(float preference);

    void setPadding(int left, int top, int right, int bottom);

    void setLatLngBoundsForCameraTarget(@NotNull LatLngBounds bounds);

    @NotNull
    CameraPosition2 getCameraPosition();

    @Nullable
    IndoorBuilding2 getFocusedBuilding();

    int getMapType();

    float getMaxZoomLevel();

    float getMinZoomLevel();

    @NotNull
    Projection2 getProjection();

    @NotNull
    MapUiSettings getUiSettings();

    boolean isBuildingsEnabled();

    boolean isIndoorEnabled();

    boolean isMyLocationEnabled();

    boolean isTrafficEnabled();

    void setBuildingsEnabled(boolean enabled);

    void setContentDescription(@NotNull String description);

    void setIndoorEnabled(boolean enabled);

    void setMyLocationEnabled(boolean enabled);

    void setTrafficEnabled(boolean enabled);

    void setMapType(int type);

    void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener);

    void setOnCameraMoveListener(@NotNull OnCameraMoveListener listener);

    void setOnCameraMoveStartedListener(@NotNull OnCameraMoveStartedListener listener);

    void setOnCircleClickListener(@NotNull OnCircleClickListener listener);

    void setOnGroundOverlayClickListener(@NotNull OnGroundOverlayClickListener listener);

    void setOnIndoorBuildingFocusedListener(@NotNull OnIndoorBuildingFocusedListener listener);

    void setInfoWindowAdapter(@NotNull InfoWindowAdapter adapter);

    void setOnInfoWindowCloseListener(@NotNull OnInfoWindowCloseListener listener);

    void setOnInfoWindowClickListener(@NotNull OnInfoWindowClickListener listener);

    void setOnInfoWindowLongClickListener(@NotNull OnInfoWindowLongClickListener listener);

    void setOnMapClickListener(@NotNull OnMapClickListener listener);

    void setOnMapLoadedListener(@NotNull OnMapLoadedListener listener);

    void setLocationSource(@NotNull LocationSource2 locationSource);

    void setOnMapLongClickListener(@NotNull OnMapLongClickListener listener);

    void setOnMarkerClickListener(@NotNull OnMarkerClickListener listener);

    void setOnMarkerDragListener(@NotNull OnMarkerDragListener listener);

    void setOnMyLocationButtonClickListener(@NotNull OnMyLocationButtonClickListener listener);

    void setOnMyLocationClickListener(@NotNull OnMyLocationClickListener listener);

    void setOnPoiClickListener(@NotNull OnPoiClickListener listener);

    void setOnPolylineClickListener(@NotNull OnPolylineClickListener lister);

    /**
     * snapshot takes the callback and a bitmap together, while setOnSnapshotReadyCallback
     * registers the same callback type on its own.
     */
    void snapshot(@NotNull OnSnapshotReadyCallback callback, @NotNull Bitmap bitmap);

    void setOnSnapshotReadyCallback(@NotNull OnSnapshotReadyCallback listener);

    void setOnPolygonClickListener(@NotNull OnPolygonClickListener listener);

    /**
     * Type taken by animateCameraWithCallback and animateCameraWithDurationAndCallback, with
     * onCancel and onFinish as separate entry points.
     */
    interface CancelableCallback {

        void onCancel();

        void onFinish();
    }


    /**
     * Both methods take a nullable marker and may return a null view, although
     * setInfoWindowAdapter itself requires a non-null adapter.
     */
    interface InfoWindowAdapter {
        @Nullable
        View getInfoContents(@Nullable Marker3 marker);

        @Nullable
        View getInfoWindow(@Nullable Marker3 marker);

    }
    interface OnMapClickListener {
        void onMapClick(@NotNull LatLng latLng);
    }

    interface OnMapLoadedListener {
        void onMapLoaded();
    }

    interface OnMapLongClickListener {
        void onMapLongClick(@NotNull LatLng latLng);
    }

    interface OnCameraIdleListener {
        void onCameraIdle();
    }

    interface OnCameraMoveListener {
        void onCameraMove();
    }

    interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    interface OnCircleClickListener {
        void onCircleClick(@NotNull Circle2 circle2);
    }

    interface OnGroundOverlayClickListener {
        void onGroundOverlayClick(@NotNull GroundOverlay2 groundOverlay);
    }

    interface OnPoiClickListener {
        /**
         * PlaceInfo carries a non-null place id, name and LatLng for the clicked point of
         * interest.
         */
        void onPoiClick(@NotNull PlaceInfo poi);
    }

    /**
     * onIndoorLevelActivated may receive null, and onIndoorBuildingFocused receives no building
     * at all.
     */
    interface OnIndoorBuildingFocusedListener {
        void onIndoorLevelActivated(@Nullable IndoorBuilding2 indoorBuilding);

        void onIndoorBuildingFocused();
    }

    interface OnInfoWindowCloseListener {
        void onInfoWindowClose(@NotNull Marker3 marker);
    }

    interface OnInfoWindowClickListener {
        void onInfoWindowClick(@NotNull Marker3 marker);
    }

    interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(@NotNull Marker3 marker);
    }

    interface OnPolylineClickListener {
        void onPolylineClick(@NotNull Polyline2 polyline2);
    }

    /**
     * Unlike most listeners here it returns a boolean, as OnMyLocationButtonClickListener also
     * does.
     */
    interface OnMarkerClickListener {
        boolean onMarkerClick(@NotNull Marker3 marker);
    }



    /**
     * All three drag callbacks accept a null marker, whereas the click and info window listeners
     * are declared to receive non-null markers.
     */
    interface OnMarkerDragListener {
        void onMarkerDrag(@Nullable Marker3 marker);

        void onMarkerDragEnd(@Nullable Marker3 marker);

        void onMarkerDragStart(@Nullable Marker3 marker);
    }

    interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    interface OnMyLocationClickListener {
        void onMyLocationClick(@NotNull Location location);
    }

    interface OnSnapshotReadyCallback {
        /**
         * The bitmap may be null here, although snapshot requires a non-null bitmap when it is
         * called.
         */
        void onSnapshotReady(@Nullable Bitmap bitmap);
    }

    interface ReadyCallback {
        void onReady();
    }

    interface OnPolygonClickListener {
        void onPolygonClick(@NotNull Polygon2 polygon2);
    }
}

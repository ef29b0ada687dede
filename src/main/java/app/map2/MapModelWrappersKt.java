/*
 * GoogleMapAdapter and the listener wrappers use these factories to wrap the SDK objects they hand
 * to app code. Every method first rejects a null argument and then builds a new wrapper around
 * that object with no caching. As a result, wrapping the same SDK marker twice gives two different
 * wrapper objects, so app code cannot rely on identity between wrappers from separate calls or
 * events.
 */
package app.map2;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.TileOverlay;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps Google SDK map objects in the app's Google-backed map types.
 */
public final class MapModelWrappersKt {

	@NotNull
	public static final GoogleCameraPosition toCameraPositionWrapper(@NotNull CameraPosition cameraposition) {
		Intrinsics.checkNotNullParameter(cameraposition, "<this>");
		// The wrapper is built around the position object the SDK returned at the moment of the
		// call.
		return new GoogleCameraPosition(cameraposition);
	}

	@NotNull
	public static final GoogleCircle toCircleWrapper(@NotNull Circle circle) {
		Intrinsics.checkNotNullParameter(circle, "<this>");
		// This wraps both circles returned by addCircle and circles delivered in click events.
		return new GoogleCircle(circle);
	}

	@NotNull
	public static final GoogleGroundOverlay toGroundOverlayWrapper(@NotNull GroundOverlay groundoverlay) {
		Intrinsics.checkNotNullParameter(groundoverlay, "<this>");
		// addGroundOverlay only calls this after its own null check, since the SDK may return no
		// overlay.
		return new GoogleGroundOverlay(groundoverlay);
	}

	@NotNull
	public static final GoogleIndoorBuilding toIndoorBuildingWrapper(@NotNull IndoorBuilding indoorbuilding) {
		Intrinsics.checkNotNullParameter(indoorbuilding, "<this>");
		// This is used both by getFocusedBuilding and by the indoor level-activated event.
		return new GoogleIndoorBuilding(indoorbuilding);
	}

	@NotNull
	public static final GoogleMarker toMarkerWrapper(@NotNull Marker marker) {
		Intrinsics.checkNotNullParameter(marker, "<this>");
		// Markers come through here from addMarker, clicks, info-window events, drags and
		// info-window view requests, with a new wrapper each time.
		return new GoogleMarker(marker);
	}

	@NotNull
	public static final GooglePointOfInterest toPoiWrapper(@NotNull PointOfInterest pointofinterest) {
		Intrinsics.checkNotNullParameter(pointofinterest, "<this>");
		// This is only used when a point-of-interest tap is dispatched.
		return new GooglePointOfInterest(pointofinterest);
	}

	@NotNull
	public static final GooglePolygon toPolygonWrapper(@NotNull Polygon polygon) {
		Intrinsics.checkNotNullParameter(polygon, "<this>");
		// This wraps polygons from addPolygon and from polygon click events.
		return new GooglePolygon(polygon);
	}

	@NotNull
	public static final GooglePolyline toPolylineWrapper(@NotNull Polyline polyline) {
		Intrinsics.checkNotNullParameter(polyline, "<this>");
		// This wraps polylines from addPolyline and from polyline click events.
		return new GooglePolyline(polyline);
	}

	@NotNull
	public static final GoogleProjection toProjectionWrapper(@NotNull Projection projection) {
		Intrinsics.checkNotNullParameter(projection, "<this>");
		// getProjection calls this on every request.
		return new GoogleProjection(projection);
	}

	@NotNull
	public static final GoogleTileOverlay toTileOverlayWrapper(@NotNull TileOverlay tileoverlay) {
		Intrinsics.checkNotNullParameter(tileoverlay, "<this>");
		// addTileOverlay calls this only after checking the SDK result for null.
		return new GoogleTileOverlay(tileoverlay);
	}

	@NotNull
	public static final GoogleUiSettings toUiSettingsWrapper(@NotNull UiSettings uisettings) {
		Intrinsics.checkNotNullParameter(uisettings, "<this>");
		// getUiSettings calls this each time, producing a new wrapper per call.
		return new GoogleUiSettings(uisettings);
	}

}

/*
 * Draws a saved route on the map as two polylines, an outline and an inner line, and frames the
 * camera on the route's bounds. The route is the state exchanged through restoreState and
 * collectState. redraw removes the polylines it drew before. When a route is set, it then moves
 * the camera, refills both option objects with the route path and adds them again. Option objects
 * are created on demand and reused across redraws.
 */
package app.map5;

import android.graphics.Color;
import android.util.TypedValue;

import app.lifecycle4.StateProvider;
import app.map.CameraUpdate2;
import app.map.CameraUpdateFactory2;
import app.map.MapHandle;
import app.map.Polyline2;
import app.map.PolylineOptions2;
import app.map2.GoogleCameraUpdateFactory;
import app.map2.GoogleOptions;
import app.mapapi.MapDisplay;
import app.mapapi.OptionsFactory;
import app.util2.DeviceInfo;

import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;

import eu.pelravex.android.finance.maps.route.RouteDefinition;

import org.jetbrains.annotations.NotNull;

public class RouteOverlay implements StateProvider<RouteDefinition> {

  public static final int ROUTE_PADDING_DP = 48;
  public final MapDisplay renderer;

  public PolylineOptions2 outlineOptions;
  public PolylineOptions2 lineOptions;
  public Polyline2 outlineOverlay;
  public Polyline2 lineOverlay;
  public RouteDefinition routeDefinition;
  public MapHandle map;
  public OptionsFactory optionsFactory;

  public RouteOverlay(MapHandle map, OptionsFactory optionsFactory, MapDisplay renderer) {
    this.map = map;
    this.renderer = renderer;
    this.optionsFactory = optionsFactory;
    ensureOptions();
  }

  @NotNull
  public CameraUpdate2 createCameraUpdate() {
    CameraUpdateFactory2 cameraFactory = renderer.createPolygon();
    LatLngBounds bounds = routeDefinition.getBounds();
    // 48 dp is converted to pixels, so at a density of 2.0 the padding is 96 px, and the cast
    // drops any fraction. The factory from createPolygon must be the Google implementation for the
    // cast below.
    int padding = (int) DeviceInfo.convertDimension(ROUTE_PADDING_DP, TypedValue.COMPLEX_UNIT_DIP);
    return ((GoogleCameraUpdateFactory) cameraFactory).newLatLngBounds(bounds, padding);
  }

  public PolylineOptions2 createLineOptions(int color, float width) {
    // The casts below require the factory to return the Google options type. Geodesic segments
    // follow the earth's curvature between points.
    PolylineOptions2 options = optionsFactory.createPolyline();
    ((GoogleOptions) options).setColor(color);
    ((GoogleOptions) options).setWidth(width);
    ((GoogleOptions) options).setGeodesic(true);
    ((GoogleOptions) options).setVisible(true);
    return options;
  }

  public final void ensureOptions() {
    if (outlineOptions == null) {
      // The outline is one unit wider than the inner line, and both are red. Options already set,
      // such as ones given through the setters, are kept as they are.
      outlineOptions = createLineOptions(Color.RED, 4);
    }
    if (lineOptions == null) {
      lineOptions = createLineOptions(Color.RED, 3);
    }
  }

  public PolylineOptions2 getOutlineOptions() {
    return outlineOptions;
  }

  public PolylineOptions2 getLineOptions() {
    return lineOptions;
  }

  @Override
  public void restoreState(RouteDefinition definition) {
    this.routeDefinition = definition;
  }

  @Override
  public RouteDefinition collectState() {
    return this.routeDefinition;
  }

  public RouteDefinition getRouteDefinition() {
    return routeDefinition;
  }

  public void clearOverlays() {
    if (lineOverlay != null)
      lineOverlay.remove();
    if (outlineOverlay != null)
      outlineOverlay.remove();
  }

  public final void updateOptions() {
    // Each option object is cleared before the path is added, since the same objects are reused on
    // every redraw.
    outlineOptions.clear();
    outlineOptions.addPoints(routeDefinition.getPath());
    lineOptions.clear();
    lineOptions.addPoints(routeDefinition.getPath());
  }

  public void setOutlineOptions(PolylineOptions2 outlineOptions) {
    this.outlineOptions = outlineOptions;
  }

  public void setLineOptions(PolylineOptions2 lineOptions) {
    this.lineOptions = lineOptions;
  }

  public void setRouteDefinition(RouteDefinition routeDefinition) {
    this.routeDefinition = routeDefinition;
  }

  public void redraw(){
    ensureOptions();
    // Old polylines are removed even when no route is set, so redraw with a null route only takes
    // the route off the map.
    clearOverlays();
    if (routeDefinition == null)
      return;

    // The camera moves before the polylines are added. createCameraUpdate needs a non-null route,
    // which the check above ensures.
    map.moveCamera(createCameraUpdate());
    updateOptions();
    outlineOverlay = map.addPolyline(outlineOptions);
    lineOverlay = map.addPolyline(lineOptions);
  }
}

/*
 * Holds a map's visible region plus the MapPointsStick value computed for it, and decides whether
 * one viewport fully covers another with the same stick. One constructor builds a placeholder
 * region whose corners and bounds points all lie at latitude 0, longitude 0. The other wraps a
 * region taken from the map. The stick starts null and must be set before containsViewport can
 * return true.
 */
package app.map5;

import app.locationapi.LatLngFactory;
import app.location.LocationServices;
import app.map.VisibleRegion2;
import app.mapapi.MapSource;
import app.mapapi.RegionFactory;
import app.mapapi.ScaleCalculator;

import com.dorrebex.android.modules.mapobject.MapPointsStick;
import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;
import com.dorrebex.android.vendor.services.maps.gms.implementations.GoogleLatLngBounds;

/**
 * Represents position of the map in coordinate space
 */
public class MapViewport {

  public final VisibleRegion2 region;
  public MapPointsStick stick;

  public MapViewport(MapSource mapSource, LocationServices locationServices) {
    region = computeRegion(mapSource.getVisibleRegionFactory(), mapSource.getBoundsFactory(),
        locationServices.getLatLngFactory());
  }

  public MapViewport(VisibleRegion2 region) {
    this.region = region;
  }

  /**
   * Calls originLatLng six times, four for the corners and two for the bounds, giving a zero-size
   * region at the origin.
   */
  public final VisibleRegion2 computeRegion(RegionFactory mapFactory, ScaleCalculator mapScale,
      LatLngFactory mapProjection) {
    return mapFactory.createVisibleRegion(originLatLng(mapProjection), originLatLng(mapProjection),
        originLatLng(mapProjection), originLatLng(mapProjection),
        mapScale.createBounds(originLatLng(mapProjection), originLatLng(mapProjection)));
  }

  public final LatLng originLatLng(LatLngFactory mapProjection) {
    return mapProjection.createLatLng(0.0, 0.0);
  }

  /**
   * Returns false when the other viewport is null, when this stick is null, or when the sticks
   * differ. Sticks are compared by reference, which is enough for enum constants.
   */
  public boolean containsViewport(MapViewport poolingReadyMap) {
    if (poolingReadyMap == null || stick == null)
      return false;
    if (stick != poolingReadyMap.stick)
      return false;
    LatLngBounds bounds = region.getLatLngBounds();
    // The other viewport's center, north-east and south-west corners are tested. The
    // cast requires the Google bounds implementation.
    return ((GoogleLatLngBounds) bounds).contains(poolingReadyMap.region.getLatLngBounds().getCenter()) &&
        ((GoogleLatLngBounds) bounds).contains(poolingReadyMap.region.getLatLngBounds().getNorthEast()) &&
        ((GoogleLatLngBounds) bounds).contains(poolingReadyMap.region.getLatLngBounds().getSouthWest());
  }

  public MapPointsStick getStick() {
    return stick;
  }

  public void setStick(MapPointsStick stick) {
    this.stick = stick;
  }

  public VisibleRegion2 getRegion() {
    return region;
  }
}

/*
 * Creates MapViewport objects in one of two ways. One takes the map's current visible region and
 * computes a stick for it. The other enlarges an existing viewport's bounds by a zoom factor while
 * keeping its corners and stick.
 */
package app.map5;

import android.view.View;

import app.map.MapHandle;
import app.map.VisibleRegion2;
import app.map2.GoogleProjection;
import app.mapapi.RegionFactory;

import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;

import org.jetbrains.annotations.NotNull;

public class ViewportFactory {

  public RegionFactory mapFactory;

  public ViewportFactory(RegionFactory mapFactory) {
    this.mapFactory = mapFactory;
  }

  public MapViewport createViewport(@NotNull View view, @NotNull MapHandle map) {
    // The cast requires the map's projection to be the Google implementation.
    MapViewport result = new MapViewport(((GoogleProjection) map.getProjection()).getVisibleRegion());
    result.setStick(StickCalculator.calculateStick(view, result));
    return result;
  }

  public MapViewport zoomViewport(@NotNull MapViewport source, double zoomLevel, @NotNull CoordinateConverter converter) {
    VisibleRegion2 visibleRegion = source.getRegion();

    LatLngBounds expandedBounds =
        converter.expandBounds(visibleRegion.getLatLngBounds(), zoomLevel);

    VisibleRegion2 expandedRegion =
        mapFactory.createVisibleRegion(visibleRegion.getNearLeft(), visibleRegion.getNearRight(),
              visibleRegion.getFarRight(), visibleRegion.getFarLeft(),
              expandedBounds);

    MapViewport result = new MapViewport(expandedRegion);
    // The stick is copied, not recomputed, so a zoomed viewport passes the same-stick test in
    // containsViewport against its source.
    result.setStick(source.getStick());
    return result;
  }
}

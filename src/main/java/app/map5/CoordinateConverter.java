/*
 * Converts between map items, Android Location objects and vendor LatLng values through an
 * injected LatLng factory. It builds bounds through the injected bounds factory and enlarges
 * bounds around their center for zoomed-out queries. Clamping keeps derived coordinates inside
 * valid latitude and longitude ranges. Expansion casts to GoogleLatLng, so it needs the Google
 * implementation behind the LatLng values.
 */
package app.map5;

import android.location.Location;

import app.locationapi.LatLngFactory;
import app.mapapi.ScaleCalculator;
import app.map4.MarkerManager.MapItem;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.location.gms.implementations.GoogleLatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;

import java.util.Date;

public class CoordinateConverter  {

  public static final double LATITUDE_LIMIT = 90.0;
  public static final double LONGITUDE_LIMIT = 180.0;

  public LatLngFactory projection;
  public ScaleCalculator regionFactory;

  public CoordinateConverter(LatLngFactory projection,
      ScaleCalculator regionFactory) {
    this.projection = projection;
    this.regionFactory = regionFactory;
  }

  /**
   * Values beyond ±90 are pulled in to ±89, not to ±90. A latitude of 95 becomes 89, while exactly
   * 90 is returned unchanged.
   */
  public static double clampLatitude(double latitude) {
    if (latitude > LATITUDE_LIMIT)
      return LATITUDE_LIMIT - 1.0;
    if (latitude < -LATITUDE_LIMIT)
      return -LATITUDE_LIMIT + 1.0;

    return latitude;
  }

  /**
   * Works as for latitude: 185 becomes 179, and exactly 180 passes through. No wrapping across the
   * antimeridian is done.
   */
  public static double clampLongitude(double longitude) {
    if (longitude > LONGITUDE_LIMIT)
      return LONGITUDE_LIMIT - 1.0;
    if (longitude < -LONGITUDE_LIMIT)
      return -LONGITUDE_LIMIT + 1.0;

    return longitude;
  }

  public LatLng toLatLng(MapItem mapItem) {
    return toLatLng(mapItem.getLatitude(), mapItem.getLongitude());
  }

  public Location toAndroidLocation(LatLng location) {
    // The provider string is only a label, and the fix time is the moment of conversion, not that
    // of the source data.
    Location result = new Location("CONVERTED");
    result.setLatitude(location.getLatitude());
    result.setLongitude(location.getLongitude());
    result.setTime(new Date().getTime());
    return result;
  }

  public LatLng toLatLng(Location location) {
    return toLatLng(location.getLatitude(), location.getLongitude());
  }

  public LatLng toLatLng(double latitude, double longitude) {
    return projection.createLatLng(latitude, longitude);
  }

  /**
   * @return new instance of LatLngBounds for given coordinates
   */
  public LatLngBounds toBounds(double north, double west, double south, double east) {
    // The first point becomes the north-west corner and the second the south-east corner.
    return regionFactory.createBounds(projection.createLatLng(north, west),
        projection.createLatLng(south, east));
  }

  public static void distanceBetween(LatLng source, LatLng target, float[] results) {
    // Location.distanceBetween writes the distance in metres to results[0], and the initial and
    // final bearings too if the array is long enough. The array must have length at least 1.
    Location.distanceBetween(source.getLatitude(), source.getLongitude(),
        target.getLatitude(), target.getLongitude(),
        results);
  }

  /**
   * Expands the given bounds on each side by (zoom - 1) times their span
   *
   * @return new instance of LatLngBounds, which is the result of the operation
   */
  public LatLngBounds expandBounds(LatLngBounds bounds, double zoom) {
    LatLng regionNorthEast = bounds.getNorthEast();
    LatLng regionCenter = bounds.getCenter();

    // These are half-spans: the offset from the center to the north-east corner is half the bounds
    // height and half the width.
    double boundsLatitudeDiff =
        Math.abs(((GoogleLatLng) regionNorthEast).latLng.latitude - ((GoogleLatLng) regionCenter).latLng.latitude);

    double boundsLongitudeDiff =
        Math.abs(((GoogleLatLng) regionNorthEast).latLng.longitude - ((GoogleLatLng) regionCenter).latLng.longitude);

    // Example: center lat 50, north-east 51, zoom 3 gives diff 1 and span 2, so 45 to 55. Zoom 1
    // yields the original bounds.
    double latMin = ((GoogleLatLng) regionCenter).latLng.latitude - boundsLatitudeDiff - (((zoom - 1) * 2 * boundsLatitudeDiff));
    double latMulti = ((GoogleLatLng) regionNorthEast).latLng.latitude + (((zoom - 1) * 2 * boundsLatitudeDiff));

    double lonMin = clampLongitude(((GoogleLatLng) regionCenter).latLng.longitude - boundsLongitudeDiff - (((zoom - 1) * 2 * boundsLongitudeDiff)));
    double lonMax = clampLongitude(((GoogleLatLng) regionNorthEast).latLng.longitude + (((zoom - 1) * 2 * boundsLongitudeDiff)));

    // Latitudes are clamped only here, after both ends are computed. A span pushed past ±90 or
    // ±180 therefore comes back at ±89 or ±179 on that side.
    return toBounds(clampLatitude(latMin), lonMin, clampLatitude(latMulti), lonMax);
  }
}

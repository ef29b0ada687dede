/*
 * Decodes the Google encoded polyline format into LatLng points created by the injected factory.
 */
package app.map5;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import app.locationapi.LatLngFactory;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PolylineDecoder {

  public final LatLngFactory projection;

  public PolylineDecoder(LatLngFactory projection) {
    this.projection = projection;
  }

  /**
   * Decodes a string in the encoded polyline format into a list of points.
   */
  public List<LatLng> decodePolyline(String encodedString) {

    List<LatLng> poly = new ArrayList<>();
    int index = 0;
    int len = encodedString.length();
    int lat = 0;
    int lng = 0;

    // Each point is a pair of variable-length values, latitude then longitude. Each is a delta
    // from the previous point, in units of 1e-5 degrees.
    while (index < len) {
      int b;
      int shift = 0;
      int result = 0;

      do {
        // Each character minus 63 carries five data bits, low chunk first, and a value of 0x20 or
        // more means another chunk follows. A truncated string throws
        // StringIndexOutOfBoundsException.
        b = encodedString.charAt(index++) - 63;
        result |= (b & 0x1f) << shift;
        shift += 5;
      } while (b >= 0x20);

      // Zig-zag decoding: a set low bit means negative. Result 3 gives ~1 = -2, and result 4 gives
      // 2.
      int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
      lat += dlat;
      shift = 0;
      result = 0;

      do {
        b = encodedString.charAt(index++) - 63;
        result |= (b & 0x1f) << shift;
        shift += 5;
      } while (b >= 0x20);

      int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
      lng += dlng;
      LatLng p = toLatLng(lat, lng);
      poly.add(p);
    }

    return poly;
  }

  @NotNull
  public LatLng toLatLng(double latitudeE5, double longitudeE5) {
    // Divides by 100000, so an accumulated 3850000 becomes 38.5 degrees.
    return projection.createLatLng(latitudeE5 / 100000.0D, longitudeE5 / 100000.0D);
  }
}

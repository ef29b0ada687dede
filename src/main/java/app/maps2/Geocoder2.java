/*
 * Turns a free-text address into an Android Address that holds only latitude and longitude, using
 * the Google Geocoding JSON web API. invoke URL-encodes the first array element, decodes a Base64
 * API key from a string resource, and builds the request URL. It reads the whole response as UTF-8
 * and hands it to parseAddress, which takes geometry.location of the first result. Any exception
 * along the way makes invoke return null.
 */
package app.maps2;

import kotlin.jvm.functions.Function1;
import app.util2.AppContext;
import app.util2.ResourceUtils;
import app.util2.StreamUtils;

import android.location.Address;

import com.dorrebex.datatypes.Base64;

import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Geocoder2 implements Function1<String[], Address> {

  public final static String GEOCODE_URL = "https://maps.googleapis.com/maps/api/geocode/json?address=";

  public final static String RESULTS_KEY = "results";

  public final static String GEOMETRY_KEY = "geometry";

  public final static String LOCATION_KEY = "location";

  @SuppressWarnings("Duplicates")
  public Address parseAddress(String response) throws JSONException {
    JSONObject json = (JSONObject) new JSONTokener(response.toString()).nextValue();
    JSONArray results = json.getJSONArray(RESULTS_KEY);

    if (!response.isEmpty()) {
      // An empty results array makes get(0) throw JSONException, which invoke turns into a null
      // return.
      JSONObject location = ((JSONObject) results.get(0)).getJSONObject(GEOMETRY_KEY).getJSONObject(LOCATION_KEY);
      double lat = location.getDouble("lat");
      double lng = location.getDouble("lng");
      // The locale comes from the current resource configuration, and only latitude and longitude
      // are filled in.
      Address address = new Address(ResourceUtils.getResources3().getConfiguration().locale);
      address.setLatitude(lat);
      address.setLongitude(lng);
      return address;
    }
    return null;

  }

  @Override
  public Address invoke(String[] addresses) {
    try {
      // Only the first element is used. An empty array throws inside the try, so the result is
      // null.
      String key = URLEncoder.encode(addresses[0], "UTF-8");
      final String mapsApiKey =
          new String(
              Base64.decode(AppContext.getInstance().getString(eu.pelravex.android.finance.legacy.banking_maps_lib.R.string.MAPS_API_KEY)).getBytes());

      // For example, "10 Main St" is encoded as "10+Main+St", giving
      // ...address=10+Main+St&key=<decoded key>. The key is appended without encoding.
      URL reverseUrl = new URL(GEOCODE_URL + key+"&key="+mapsApiKey);
      try (InputStream in = reverseUrl.openStream()) {
        StringWriter writer = new StringWriter();
        StreamUtils.copy(in, writer, "UTF-8");
        return parseAddress(writer.toString());
      }
    } catch (Exception e) {
      return null;
    }
  }
}

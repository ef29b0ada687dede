/*
 * Adapts a Maps SDK marker-click event to the app's MapHandle listener through
 * GoogleMapAdapter.invokeMarkerClick. It then returns false, so the SDK still runs its default
 * click handling.
 */
package app.map2;

import app.map.MapHandle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class MarkerClickForwarder implements GoogleMap.OnMarkerClickListener {
   public final MapHandle.OnMarkerClickListener clickCallback;

   public MarkerClickForwarder(MapHandle.OnMarkerClickListener clickCallback) {
      this.clickCallback = clickCallback;
   }

   @Override
   public final boolean onMarkerClick(Marker marker) {
      GoogleMapAdapter.invokeMarkerClick(this.clickCallback, marker);
      return false;
   }
}

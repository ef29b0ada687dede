package app.maps2;

import app.lifecycle4.StateProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;

import eu.pelravex.android.finance.maps.location.LocationData;
import eu.pelravex.android.finance.maps.location.LocationType;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Class holding the location data and the current location type.
 * Also keeps a set of listeners notified when the location or its type changes.
 */
public class LocationHolder implements StateProvider<LocationData> {
  public LocationData data;

  /**
   * Kept in insertion order without duplicates, so a listener added twice is notified once.
   */
  public Collection<LocationListener> listeners = new LinkedHashSet<>(1);

  public LocationHolder() {
    this(new LocationData());
  }

  public LocationHolder(LocationData data) {
    this.data = data;
  }

  public void addListener(@NonNull LocationListener listener) {
    listeners.add(listener);
  }

  @Nullable
  public LatLng getLocation() {
    // A location set by the user takes precedence over the device location. The result is null
    // only when neither is set.
    LatLng location = data.getLocation(LocationType.USER);
    return location == null ? data.getLocation(LocationType.DEVICE) : location;
  }

  @NonNull
  public LocationType getLocationType() {
    if (data.getLocation(LocationType.USER) != null) {
      return LocationType.USER;
    } else {
      return LocationType.DEVICE;
    }
  }

  @Nullable
  public LatLng getLocationFor(@NonNull LocationType type) {
    return data.getLocation(type);
  }

  public LocationData getLocationData() {
    return data.copy();
  }

  @Override
  public void restoreState(@NonNull LocationData data) {
    // Only the user location is taken from the incoming data, and only when the incoming data has
    // one. A null user location in the incoming data leaves the held one as it is. The device
    // location is never changed here.
    if (data.getLocation(LocationType.USER) != null) {
      this.data.setLocation(data.getLocation(LocationType.USER), LocationType.USER);
    }
  }

  @Override
  @Nullable
  public LocationData collectState() {
    return data;
  }

  public void removeListener(@NonNull LocationListener listener) {
    listeners.remove(listener);
  }

  public void setLocation(@Nullable LatLng location, @NonNull LocationType type) {
    final LatLng oldLocation = getLocation();
    final LocationType oldType = getLocationType();
    data.setLocation(location, type);
    final LatLng newLocation = getLocation();
    final LocationType newType = getLocationType();
    // Locations are compared by reference, not equals, so a new but equal LatLng still notifies.
    // Nothing fires when the effective location and type stay the same, e.g. a device update while
    // a user location is held.
    if (oldLocation != newLocation || oldType != newType) {
      for (LocationListener listener: listeners) {
        listener.onLocationChanged(newLocation, newType);
      }
    }
  }

  public interface LocationListener {

    void onLocationChanged(LatLng location, LocationType type);
  }
}

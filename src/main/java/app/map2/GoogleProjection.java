/*
 * Adapts a Google Maps Projection to the app's Projection2 interface. It converts between the
 * app's LatLng type and the Google LatLng type in both directions. Visible regions are wrapped in
 * GoogleVisibleRegion. Identity, equals and hashCode all follow the wrapped projection.
 */
package app.map2;

import app.location.LatLngConverter;
import app.map.Projection2;
import app.map.VisibleRegion2;

import android.graphics.Point;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleProjection implements Projection2 {

  @NotNull
  public final Projection projection;

  public GoogleProjection(@NotNull Projection projection) {
    this.projection = projection;
  }

  @NotNull
  public final Projection getProjection() {
    return projection;
  }

  @NotNull
  public final GoogleProjection withProjection(@NotNull Projection projection) {
    return new GoogleProjection(projection);
  }

  /**
   * When bit 0 of i is set, the projection argument is replaced with the receiver's own. For
   * example, mask 1 yields a new wrapper over the same projection. The obj argument is ignored.
   */
  public static /* synthetic */ GoogleProjection withProjection$default(GoogleProjection googleProjection, Projection projection, int i, Object obj) {
    if ((i & 1) != 0) {
      projection = googleProjection.projection;
    }
    return googleProjection.withProjection(projection);
  }

  @Override // app.map.Projection2
  @NotNull
  public LatLng fromScreenLocation(@NotNull Point point) {
    // Google returns its own LatLng, which is wrapped so callers only see the app's LatLng type.
    com.google.android.gms.maps.model.LatLng latLng = projection.fromScreenLocation(point);
    return LatLngExtensionsKt.wrapLatLng(latLng);
  }

  @Override // app.map.Projection2
  @NotNull
  public Point toScreenLocation(@NotNull LatLng point) {
    // Converts to a Google LatLng first, because the native projection only accepts that type.
    return projection.toScreenLocation(LatLngConverter.toGoogleLatLng(point));
  }

  @Override // app.map.Projection2
  @NotNull
  public VisibleRegion2 getVisibleRegion() {
    VisibleRegion visibleRegion = projection.getVisibleRegion();
    return new GoogleVisibleRegion(visibleRegion);
  }

  @NotNull
  public final Projection getNativeProjection() {
    return projection;
  }

  public int hashCode() {
    // Delegates to the wrapped projection, matching equals, so two wrappers over equal projections
    // hash alike.
    return projection.hashCode();
  }

  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof GoogleProjection)) {
      return false;
    }
    GoogleProjection googleProjection = (GoogleProjection) obj;
    if (!Objects.equals(projection, googleProjection.projection)) {
      return false;
    }
    return true;
  }

  @NotNull
  public String toString() {
    return "GoogleProjection(projection=" + projection + ")";
  }
}

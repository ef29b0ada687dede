/*
 * Wraps an SDK bitmap descriptor and SDK bounds in the Google-backed app types. Each call rejects
 * null input and builds a new wrapper around the given object.
 */
package app.map2;

import com.dorrebex.android.vendor.services.maps.gms.implementations.GoogleLatLngBounds;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MapBitmapBoundsKt {

	@NotNull
	public static final GoogleBitmapDescriptor toBitmapDescriptorWrapper(@NotNull BitmapDescriptor bitmapdescriptor) {
		Intrinsics.checkNotNullParameter(bitmapdescriptor, "<this>");
		return new GoogleBitmapDescriptor(bitmapdescriptor);
	}

	@NotNull
	public static final GoogleLatLngBounds toGoogleLatLngBounds(@NotNull LatLngBounds latlngbounds) {
		Intrinsics.checkNotNullParameter(latlngbounds, "<this>");
		// The resulting GoogleLatLngBounds can be passed back into setLatLngBoundsForCameraTarget,
		// which unwraps it again.
		return new GoogleLatLngBounds(latlngbounds);
	}

}

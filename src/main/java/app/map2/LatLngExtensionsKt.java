/*
 * Wraps a Maps SDK LatLng as a GoogleLatLng, the app-side LatLng the wrapper classes return, and
 * rejects null with an exception.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import com.dorrebex.android.vendor.services.location.gms.implementations.GoogleLatLng;
import com.google.android.gms.maps.model.LatLng;

import org.jetbrains.annotations.NotNull;

public final class LatLngExtensionsKt {
    @NotNull
    public static final GoogleLatLng wrapLatLng(@NotNull LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "<this>");
        return new GoogleLatLng(latLng);
    }
}

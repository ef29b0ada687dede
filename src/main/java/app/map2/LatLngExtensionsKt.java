package app.map2;

import a.py.m0;

import com.dorrebex.android.vendor.services.location.gms.implementations.GoogleLatLng;
import com.google.android.gms.maps.model.LatLng;

import org.jetbrains.annotations.NotNull;

public final class LatLngExtensionsKt {
    @NotNull
    public static final GoogleLatLng wrapLatLng(@NotNull LatLng latLng) {
        m0.p(latLng, "<this>");
        return new GoogleLatLng(latLng);
    }
}

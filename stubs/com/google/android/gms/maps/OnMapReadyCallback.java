// Stand-in for com.google.android.gms.maps.OnMapReadyCallback of com.google.android.gms:play-services-maps (not served
// by the registry): called on the main thread with the GoogleMap of a MapView or SupportMapFragment (getMapAsync).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}

package com.dorrebex.android.vendor.services.maps_core;

public final class R {
    private R() {
    }
}

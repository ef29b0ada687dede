package com.dorrebex.android.vendor.services.maps_gms;

public final class R {
  private R() {
  }
}

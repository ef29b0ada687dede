package com.dorrebex.android.vendor.services.location_gms;

public final class R {
  private R() {}
}

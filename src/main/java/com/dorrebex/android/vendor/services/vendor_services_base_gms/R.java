package com.dorrebex.android.vendor.services.vendor_services_base_gms;

public final class R {
  private R() {
  }
}

package com.dorrebex.android.vendor.services.vendor_services_base_api;

public final class R {
  private R() {
  }
}

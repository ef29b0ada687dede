package com.dorrebex.android.vendor.services.location_core;

public final class R {
	private R() {}
}

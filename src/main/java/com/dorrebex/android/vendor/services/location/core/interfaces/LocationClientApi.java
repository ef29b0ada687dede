package com.dorrebex.android.vendor.services.location.core.interfaces;

/**
 * Location client as the vendor factories create it.
 *
 * @see   com.dorrebex.android.vendor.services.location.core.interfaces.LocationClient
 */
public interface LocationClientApi extends LocationClient {
}

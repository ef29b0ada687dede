/*
 * A single-argument function that takes a VendorComponent, asks that component's
 * MultipleApisProvider for the LocationProviderFactory holder and returns the held api. A null api
 * raises IllegalStateException naming the requested class, so callers get either a factory or an
 * exception, never null.
 */
package app.map3;

import app.location.LocationProviderFactory;
import app.vendor.ApiHolder;
import app.vendor.VendorComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapApiResolver extends Lambda<LocationProviderFactory> implements Function1<VendorComponent, LocationProviderFactory> {
    public static final MapApiResolver INSTANCE = new MapApiResolver();

    public MapApiResolver() {
        super(1);
    }

    @Override
    public final LocationProviderFactory invoke(VendorComponent component) {
        ApiHolder holder = component.getVendorServicesMultipleApisProvider().getApiHolder(LocationProviderFactory.class);
        Object api = holder.getApi();
        if (api == null) {
            throw new IllegalStateException("No available api for type " + LocationProviderFactory.class.getName());
        } else {
            return (LocationProviderFactory) api;
        }
    }
}

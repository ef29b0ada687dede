package app.map3;

import app.mapapi.MapComponent;
import app.vendor.ApiHolder;
import app.vendor.VendorComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Pulls the map component from the vendor's multi-API holder. super(1) declares a one-argument
 * function.
 */
public final class MapComponentResolver extends Lambda<MapComponent> implements Function1<VendorComponent, MapComponent> {
    public static final MapComponentResolver INSTANCE = new MapComponentResolver();

    public MapComponentResolver() {
        super(1);
    }

    @Override
    public final MapComponent invoke(VendorComponent component) {
        ApiHolder holder = (ApiHolder) component.getVendorServicesMultipleApisProvider().getApiHolder(MapComponent.class);
        Object api = holder.getApi();
        // No registered component throws an IllegalStateException naming the type, so callers
        // never receive null.
        if (api == null) {
            throw new IllegalStateException("No available api for type " + MapComponent.class.getName());
        } else {
            return (MapComponent) api;
        }
    }
}

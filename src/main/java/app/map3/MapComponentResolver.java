/*
 * Resolves the MapModule from a VendorComponent's MultipleApisProvider, in the same way
 * MapApiResolver resolves the location factory. A holder with no api gives an
 * IllegalStateException carrying the class name, not a null return.
 */
package app.map3;

import app.mapapi.MapModule;
import app.vendor.ApiHolder;
import app.vendor.VendorComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapComponentResolver extends Lambda<MapModule> implements Function1<VendorComponent, MapModule> {
    public static final MapComponentResolver INSTANCE = new MapComponentResolver();

    public MapComponentResolver() {
        super(1);
    }

    @Override
    public final MapModule invoke(VendorComponent component) {
        ApiHolder holder = component.getVendorServicesMultipleApisProvider().getApiHolder(MapModule.class);
        Object api = holder.getApi();
        if (api == null) {
            throw new IllegalStateException("No available api for type " + MapModule.class.getName());
        } else {
            return (MapModule) api;
        }
    }
}

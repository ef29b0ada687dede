/*
 * Static getters for the location factory and the map module, each passing VendorComponent as the
 * component class to ComponentRegistry.getFromComponent. The lambda passed in runs the matching
 * resolver and casts its result. The fallback passed with it throws if it is ever invoked, so
 * neither getter returns a default object.
 */
package app.map3;

import app.di.ComponentRegistry;
import app.location.LocationProviderFactory;
import app.mapapi.MapModule;
import app.vendor.VendorComponent;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class MapServicesKt {

    @NotNull
    public static final LocationProviderFactory getMapApi() {
        Class componentClass = VendorComponent.class;
        Function1 resolver = MapApiResolver.INSTANCE;
        Object api = ComponentRegistry.getFromComponent(componentClass,
                component -> (LocationProviderFactory) resolver.invoke(component), MapApiFallback.INSTANCE);
        return (LocationProviderFactory) api;
    }

    @NotNull
    public static final MapModule getMapComponent() {
        Class componentClass = VendorComponent.class;
        Function1 resolver = MapComponentResolver.INSTANCE;
        Object api = ComponentRegistry.getFromComponent(componentClass,
                component -> (MapModule) resolver.invoke(component), MapComponentFallback.INSTANCE);
        return (MapModule) api;
    }
}

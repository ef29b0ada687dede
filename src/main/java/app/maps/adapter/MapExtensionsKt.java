/*
 * Registers the map module with the location registry, keyed by the value CacheUtil.get returns
 * for the given location. Each call registers a newly created module factory.
 */
package app.maps.adapter;

import app.location.Location2;
import app.mapapi.CacheUtil;
import app.registry.LocationRegistry;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MapExtensionsKt {
    public static final void attachMapCallbacks(@NotNull Location2 location) {
        Intrinsics.checkNotNullParameter(location, "<this>");
        LocationRegistry.register(CacheUtil.get(location), new MapModuleFactory());
    }
}

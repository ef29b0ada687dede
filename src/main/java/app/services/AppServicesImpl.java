package app.services;

import android.app.Application;

import app.location.Location2;
import app.locationhost.LocationHost;
import app.vendor.ApiHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps one ApiHolder per API type. A holder is created on its first request and stays empty until
 * an API is registered into it (LocationRegistry.register), so a lookup never returns null but its
 * getApi() may. It is also the host the map (Location2) and location (LocationHost) extensions
 * register their APIs with.
 */
public final class AppServicesImpl implements AppServices, Location2, LocationHost {
    @NotNull
    public final Application application;

    @NotNull
    public final Map<Class<?>, ApiHolder> holders = new ConcurrentHashMap<>();

    public AppServicesImpl(@NotNull Application application) {
        this.application = application;
    }

    @NotNull
    @Override
    public ApiHolder getApiHolder(@NotNull Class<?> apiType) {
        // The same holder is returned for a type every time, so an API registered later is seen by
        // callers that asked before.
        return holders.computeIfAbsent(apiType, type -> new ApiHolder());
    }
}

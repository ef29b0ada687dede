package app.locationapi;

import com.dorrebex.android.vendor.services.location.core.interfaces.LocationRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Creates location requests in the vendor's own type. A null priority or number of updates keeps
 * the vendor's default.
 */
public interface LocationRequestFactoryApi {

    @NotNull
    LocationRequest createRequest(long intervalMillis, @Nullable Integer priority, @Nullable Integer numUpdates);
}

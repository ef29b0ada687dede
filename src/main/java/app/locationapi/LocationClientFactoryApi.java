/*
 * One method: createClient builds a LocationClientApi for a Context, and the implementation
 * chooses the provider behind it.
 */
package app.locationapi;

import android.content.Context;

import com.dorrebex.android.vendor.services.location.core.interfaces.LocationClientApi;

import org.jetbrains.annotations.NotNull;

/**
 * Creates the vendor's location client.
 */
public interface LocationClientFactoryApi {

    @NotNull
    LocationClientApi createClient(@NotNull Context context);
}

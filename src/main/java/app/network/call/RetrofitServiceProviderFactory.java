/*
 * Static helper that wraps a Retrofit instance in a RetrofitServiceProvider and exposes it only
 * through the Resolver interface.
 */
package app.network.call;

import retrofit2.Retrofit;
import app.operation3.Resolver;

import org.jetbrains.annotations.NotNull;

public final class RetrofitServiceProviderFactory {
    @NotNull
    public static final Resolver toServiceProvider(@NotNull Retrofit retrofit) {
        return new RetrofitServiceProvider(retrofit);
    }
}

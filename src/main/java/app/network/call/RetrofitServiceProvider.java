/*
 * A Resolver backed by Retrofit: each resolve call returns retrofit.create for the requested
 * interface, which builds a new service proxy every time instead of caching one.
 */
package app.network.call;

import retrofit2.Retrofit;
import app.operation3.Resolver;

import org.jetbrains.annotations.NotNull;

public final class RetrofitServiceProvider implements Resolver {

    @NotNull
    public final Retrofit retrofit;

    public RetrofitServiceProvider(@NotNull Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public <T> T resolve(@NotNull Class<T> type) {
        return this.retrofit.create(type);
    }
}

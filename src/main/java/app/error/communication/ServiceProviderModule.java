/*
 * Dagger module that binds the service Resolver once per component. It turns the Retrofit instance
 * into a service provider with RetrofitServiceProviderFactory and wraps that with
 * ResolverKt.delegate.
 */
package app.error.communication;

import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;

import app.network.call.RetrofitServiceProviderFactory;
import app.operation3.Resolver;
import app.operation3.ResolverKt;

import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class ServiceProviderModule {

    @Singleton
    @Provides
    @NotNull
    public final Resolver provideServiceProvider(@NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return ResolverKt.delegate(RetrofitServiceProviderFactory.toServiceProvider(retrofit));
    }

}

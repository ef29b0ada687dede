/*
 * A Dagger module that supplies two singletons: a TypeResolver built around an empty list, and a
 * Retrofit instance pointing at a fixed host.
 */
package app.error.communication;

import retrofit2.Retrofit;
import kotlin.collections.EmptyList;

import app.network.call.EndpointTypeResolver;
import app.network.call.TypeResolver;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
public final class NetworkProvidersModule {
    @Provides
    @Singleton
    @NotNull
    public final TypeResolver provideCoreService() {
        // The trailing 2 and null follow Kotlin's default-argument bridge: bit 1 of the mask marks
        // the second argument as defaulted, so the null passed there is replaced by its default.
        return new EndpointTypeResolver(EmptyList.INSTANCE, null, 2, null);
    }

    @Provides
    @Singleton
    @NotNull
    public final Retrofit provideRetrofit() {
        Retrofit.Builder bVar = new Retrofit.Builder();
        // Retrofit.Builder.build throws unless a base URL is set. No converter or client is added,
        // so Retrofit's defaults apply.
        bVar.baseUrl("https://test.com");
        return bVar.build();
    }
}

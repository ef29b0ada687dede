/*
 * Dagger module that supplies the HTTP client and its interceptor set. provideInterceptors
 * contributes an empty set, and provideHttpClient builds one client with 90-second connect and
 * read timeouts, a cookie jar over a new CookieManager, and every interceptor it is given.
 */
package app.config3;

import app.quavalix.JavaNetCookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.net.CookieManager;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.SSLSession;

import org.jetbrains.annotations.NotNull;

@Module
public final class NetworkModule {
    @Provides
    @Singleton
    @NotNull
    public final OkHttpClient provideHttpClient(@NotNull Set<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(90L, TimeUnit.SECONDS);
        builder.readTimeout(90L, TimeUnit.SECONDS);
        builder.cookieJar(new JavaNetCookieJar(new CookieManager()));

        // Interceptors are added in the set's iteration order, which becomes the order OkHttp runs
        // them; for an unordered set that order is not fixed.
        Iterator<Interceptor> iterator = interceptors.iterator();

        while (iterator.hasNext()) {
            Interceptor interceptor = iterator.next();
            builder.addInterceptor(interceptor);
        }

        return new OkHttpClient(builder);
    }

    @Provides
    @ElementsIntoSet
    @NotNull
    public final Set<Interceptor> provideInterceptors() {
        return Collections.emptySet();
    }

    public static boolean verifyHostname(String hostname, SSLSession session) {
        return true;
    }
}

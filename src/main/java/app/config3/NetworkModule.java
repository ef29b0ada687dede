package app.config3;

import app.quavalix.w;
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
    /**
     * Singleton, so one client is built and shared. Every interceptor in the injected set is
     * passed to the builder, in the set's iteration order.
     */
    @Provides
    @Singleton
    @NotNull
    public final OkHttpClient provideHttpClient(@NotNull Set<Interceptor> interceptors) {
        q.a_2 builder = new OkHttpClient.OkHttpClient();
        builder.k(90L, TimeUnit.SECONDS);
        builder.j0(90L, TimeUnit.SECONDS);
        builder.j_3 = new w(new CookieManager());

        Iterator<Interceptor> iterator = interceptors.iterator();

        while (iterator.hasNext()) {
            Interceptor interceptor = iterator.next();
            builder.c(interceptor);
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

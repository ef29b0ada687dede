/*
 * Dagger module binding the response decode pre-check, as a singleton, to HttpOkResponseCheck, so
 * only status 200 passes it.
 */
package app.certificate4;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.JvmSuppressWildcards;
import kotlin.jvm.functions.Function2;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

@Module
public final class ResponseDecodeModule {
    @Provides
    @Singleton
    @JvmSuppressWildcards
    @NotNull
    public final Function2<okhttp3.Request, Response, Boolean> provideResponseDecodePreCheck() {
        return new HttpOkResponseCheck();
    }
}

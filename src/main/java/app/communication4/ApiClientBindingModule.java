/*
 * Tells Dagger that ApiClient serves as the singleton CommunicationRequestProvider. It also
 * declares the interceptor set, so that set resolves to an empty set when nothing contributes to
 * it.
 */
package app.communication4;

import dagger.Binds;
import dagger.multibindings.Multibinds;

import app.communication.manager.QueryRequest;
import app.provider.InterceptorsProvider;

import java.util.Set;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class ApiClientBindingModule {
    @Binds
    @Singleton
    @NotNull
    public abstract CommunicationRequestProvider bindRequestProvider(@NotNull ApiClient apiClient);

    @Multibinds
    @NotNull
    public abstract Set<InterceptorsProvider<QueryRequest<?>>> provideInterceptors();
}

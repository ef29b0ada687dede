/*
 * Supplies WindowActionProvider for Dagger by reading it from ApplicationWindowHelper through
 * ActionProvidersModule, rather than constructing one. get fetches the helper and passes it to the
 * static newWindowActionProvider. create and createFromProvider differ only in the provider type
 * they take.
 */
package app.action8;

import dagger.internal.Factory;
import dagger.internal.Providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WindowActionProviderFactory implements Factory<WindowActionProvider> {
    public final ActionProvidersModule module;

    public final dagger.internal.Provider<ApplicationWindowHelper> applicationWindowHelperProvider;

    public WindowActionProviderFactory(ActionProvidersModule module, dagger.internal.Provider<ApplicationWindowHelper> applicationWindowHelperProvider) {
        this.module = module;
        this.applicationWindowHelperProvider = applicationWindowHelperProvider;
    }

    @Override
    public WindowActionProvider get() {
        // Nothing is cached here. Because the module returns the helper's field, every get on the
        // same helper yields the same provider object.
        return newWindowActionProvider(module, applicationWindowHelperProvider.get());
    }

    public static WindowActionProvider newWindowActionProvider(ActionProvidersModule instance,
                                                               ApplicationWindowHelper applicationWindowHelper) {
        // A null helper fails the module's parameter check.
        return instance.provideWindowActionProvider(applicationWindowHelper);
    }

    public static WindowActionProviderFactory create(ActionProvidersModule module,
                                                     dagger.internal.Provider<ApplicationWindowHelper> applicationWindowHelperProvider) {
        return new WindowActionProviderFactory(module, applicationWindowHelperProvider);
    }

    /**
     * Same as create, but takes a javax.inject.Provider and passes it through Providers.asDaggerProvider.
     */
    public static WindowActionProviderFactory createFromProvider(ActionProvidersModule module,
                                                                 Provider<ApplicationWindowHelper> applicationWindowHelperProvider) {
        return new WindowActionProviderFactory(module, Providers.asDaggerProvider(applicationWindowHelperProvider));
    }
}

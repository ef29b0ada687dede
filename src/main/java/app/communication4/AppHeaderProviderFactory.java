/*
 * Dagger factory that creates AppHeaderProvider from an AppConfig provider. get resolves the
 * config and builds a new instance on each call; the recorded Singleton scope is applied by the
 * component. createFromProvider first wraps a javax.inject provider.
 */
package app.communication4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.session.AppConfig;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppHeaderProviderFactory implements Factory<AppHeaderProvider> {
    public final dagger.internal.Provider<AppConfig> appInfoProvider;

    public AppHeaderProviderFactory(dagger.internal.Provider<AppConfig> appInfoProvider) {
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public AppHeaderProvider get() {
        return newInstance(appInfoProvider.get());
    }

    public static AppHeaderProviderFactory create(dagger.internal.Provider<AppConfig> appInfoProvider) {
        return new AppHeaderProviderFactory(appInfoProvider);
    }

    public static AppHeaderProviderFactory createFromProvider(
            Provider<AppConfig> appInfoProvider) {
        return new AppHeaderProviderFactory(Providers.asDaggerProvider(appInfoProvider));
    }

    /**
     * Direct constructor call, usable when an AppConfig is already at hand without any provider.
     */
    public static AppHeaderProvider newInstance(AppConfig appInfo) {
        return new AppHeaderProvider(appInfo);
    }
}

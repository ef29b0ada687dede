/*
 * Dagger members injector that fills a FingerprintSettingsFragment from five providers. Four of
 * them go to fields the fragment inherits, and one goes to its own fingerprintPreferences. create
 * wraps the providers. injectMembers must run before the fragment reads fingerprintPreferences,
 * because getFingerprintPreferences throws while that field is null. Each injectMembers call asks
 * every provider for a value again, so any reuse of instances depends on the providers themselves.
 */
package app.fingerprint.settings;

import dagger.internal.Provider;

import app.action5.DynamicActionResolver;
import app.action.ActionResolversFactory;
import app.cache.PackageCache;
import app.fingerprint.FingerprintPreferences;
import app.window.ManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FingerprintSettingsFragmentInjector implements MembersInjector<FingerprintSettingsFragment> {
    public final Provider<ActionResolversFactory> appActionResolversFactoryProvider;
    public final Provider<PackageCache> cacheManagerProvider;
    public final Provider<DynamicActionResolver> dynamicActionResolverProvider;
    public final Provider<FingerprintPreferences> fingerprintPreferencesProvider;
    public final Provider<ManagerFactory> windowHelperFactoryProvider;

    /**
     * Private, so callers go through create. The parameter order differs from the field
     * declaration order, so arguments must follow this signature exactly.
     */
    private FingerprintSettingsFragmentInjector(Provider<ActionResolversFactory> appActionResolversFactoryProvider2, Provider<ManagerFactory> windowHelperFactoryProvider2, Provider<PackageCache> cacheManagerProvider2, Provider<DynamicActionResolver> dynamicActionResolverProvider2, Provider<FingerprintPreferences> fingerprintPreferencesProvider2) {
        this.appActionResolversFactoryProvider = appActionResolversFactoryProvider2;
        this.windowHelperFactoryProvider = windowHelperFactoryProvider2;
        this.cacheManagerProvider = cacheManagerProvider2;
        this.dynamicActionResolverProvider = dynamicActionResolverProvider2;
        this.fingerprintPreferencesProvider = fingerprintPreferencesProvider2;
    }

    public static MembersInjector<FingerprintSettingsFragment> create(Provider<ActionResolversFactory> appActionResolversFactoryProvider2, Provider<ManagerFactory> windowHelperFactoryProvider2, Provider<PackageCache> cacheManagerProvider2, Provider<DynamicActionResolver> dynamicActionResolverProvider2, Provider<FingerprintPreferences> fingerprintPreferencesProvider2) {
        return new FingerprintSettingsFragmentInjector(appActionResolversFactoryProvider2, windowHelperFactoryProvider2, cacheManagerProvider2, dynamicActionResolverProvider2, fingerprintPreferencesProvider2);
    }

    @Override
    public void injectMembers(FingerprintSettingsFragment instance) {
        instance.appActionResolversFactory = this.appActionResolversFactoryProvider.get();
        instance.windowHelperFactory = this.windowHelperFactoryProvider.get();
        instance.cacheManager = this.cacheManagerProvider.get();
        instance.dynamicActionResolver = this.dynamicActionResolverProvider.get();
        // The static helper lets this one field be set with any value, without touching the other
        // four providers.
        injectFingerprintPreferences(instance, this.fingerprintPreferencesProvider.get());
    }

    @InjectedFieldSignature("eu.pelravex.mobilebanking.fingerprint.settings.FingerprintSettingsFragment.fingerprintPreferences")
    public static void injectFingerprintPreferences(FingerprintSettingsFragment instance, FingerprintPreferences fingerprintPreferences) {
        instance.fingerprintPreferences = fingerprintPreferences;
    }
}

package app.fingerprint.settings;

import a.eg.l;

import app.action5.DynamicActionResolver;
import app.actions.ActionResolversFactory;
import app.cache.PackageCache;
import app.fingerprint.FingerprintPreferences;
import app.window.ManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Fills the fragment's injected fields. Each provider is queried once per injectMembers call.
 */
@DaggerGenerated
@QualifierMetadata
public final class FingerprintSettingsFragmentInjector implements MembersInjector<FingerprintSettingsFragment> {
    public final l<ActionResolversFactory> appActionResolversFactoryProvider;
    public final l<PackageCache> cacheManagerProvider;
    public final l<DynamicActionResolver> dynamicActionResolverProvider;
    public final l<FingerprintPreferences> fingerprintPreferencesProvider;
    public final l<ManagerFactory> windowHelperFactoryProvider;

    /**
     * Parameter order differs from field declaration order, so create must pass the providers in
     * this same order.
     */
    private FingerprintSettingsFragmentInjector(l<ActionResolversFactory> appActionResolversFactoryProvider2, l<ManagerFactory> windowHelperFactoryProvider2, l<PackageCache> cacheManagerProvider2, l<DynamicActionResolver> dynamicActionResolverProvider2, l<FingerprintPreferences> fingerprintPreferencesProvider2) {
        this.appActionResolversFactoryProvider = appActionResolversFactoryProvider2;
        this.windowHelperFactoryProvider = windowHelperFactoryProvider2;
        this.cacheManagerProvider = cacheManagerProvider2;
        this.dynamicActionResolverProvider = dynamicActionResolverProvider2;
        this.fingerprintPreferencesProvider = fingerprintPreferencesProvider2;
    }

    public static MembersInjector<FingerprintSettingsFragment> create(l<ActionResolversFactory> appActionResolversFactoryProvider2, l<ManagerFactory> windowHelperFactoryProvider2, l<PackageCache> cacheManagerProvider2, l<DynamicActionResolver> dynamicActionResolverProvider2, l<FingerprintPreferences> fingerprintPreferencesProvider2) {
        return new FingerprintSettingsFragmentInjector(appActionResolversFactoryProvider2, windowHelperFactoryProvider2, cacheManagerProvider2, dynamicActionResolverProvider2, fingerprintPreferencesProvider2);
    }

    @Override
    public void injectMembers(FingerprintSettingsFragment instance) {
        // Base-class fields are assigned directly. fingerprintPreferences goes through the static
        // helper, which can also be called on its own.
        instance.appActionResolversFactory = this.appActionResolversFactoryProvider.get();
        instance.windowHelperFactory = this.windowHelperFactoryProvider.get();
        instance.cacheManager = this.cacheManagerProvider.get();
        instance.dynamicActionResolver = this.dynamicActionResolverProvider.get();
        injectFingerprintPreferences(instance, this.fingerprintPreferencesProvider.get());
    }

    /**
     * Writes the field directly, skipping the setter's null check. A null value is stored and only
     * fails later in getFingerprintPreferences.
     */
    @InjectedFieldSignature("eu.pelravex.mobilebanking.fingerprint.settings.FingerprintSettingsFragment.fingerprintPreferences")
    public static void injectFingerprintPreferences(FingerprintSettingsFragment instance, FingerprintPreferences fingerprintPreferences) {
        instance.fingerprintPreferences = fingerprintPreferences;
    }
}

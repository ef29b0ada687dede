package app.access;

import a.dg.b;
import a.eg.l;
import app.resolvers.ActionResolversFactory;
import app.cache.PackageCache;
import app.action5.DynamicActionResolver;
import app.fingerprint.FingerprintPreferences;
import app.loginsettings.SecureLoginPreferences;
import app.preferences.ActivationPreferences;
import app.session.ProfileManager;
import app.window.ManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets LoginFragment's injected members. Nothing else in this class has state beyond the eight
 * values passed to create.
 */
@DaggerGenerated
@QualifierMetadata
public final class LoginFragmentMembersInjector implements b<LoginFragment> {
  public final l<ActionResolversFactory> appActionResolversFactoryProvider;

  public final l<ManagerFactory> windowHelperFactoryProvider;

  public final l<PackageCache> cacheManagerProvider;

  public final l<DynamicActionResolver> dynamicActionResolverProvider;

  public final l<ProfileManager> sessionInfoProvider;

  public final l<ActivationPreferences> activationPreferencesProvider;

  public final l<FingerprintPreferences> fingerprintPreferencesProvider;

  public final l<SecureLoginPreferences> secureLoginPreferencesProvider;

  /**
   * The constructor is private, so create is the only way to build one. Every parameter has a
   * distinct type argument, so reordering the parameters fails to compile instead of wiring the
   * wrong value.
   */
  private LoginFragmentMembersInjector(
      l<ActionResolversFactory> appActionResolversFactoryProvider,
      l<ManagerFactory> windowHelperFactoryProvider,
      l<PackageCache> cacheManagerProvider,
      l<DynamicActionResolver> dynamicActionResolverProvider,
      l<ProfileManager> sessionInfoProvider,
      l<ActivationPreferences> activationPreferencesProvider,
      l<FingerprintPreferences> fingerprintPreferencesProvider,
      l<SecureLoginPreferences> secureLoginPreferencesProvider) {
    this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.dynamicActionResolverProvider = dynamicActionResolverProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.activationPreferencesProvider = activationPreferencesProvider;
    this.fingerprintPreferencesProvider = fingerprintPreferencesProvider;
    this.secureLoginPreferencesProvider = secureLoginPreferencesProvider;
  }

  public static b<LoginFragment> create(
      l<ActionResolversFactory> appActionResolversFactoryProvider,
      l<ManagerFactory> windowHelperFactoryProvider,
      l<PackageCache> cacheManagerProvider,
      l<DynamicActionResolver> dynamicActionResolverProvider,
      l<ProfileManager> sessionInfoProvider,
      l<ActivationPreferences> activationPreferencesProvider,
      l<FingerprintPreferences> fingerprintPreferencesProvider,
      l<SecureLoginPreferences> secureLoginPreferencesProvider) {
    return new LoginFragmentMembersInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, cacheManagerProvider, dynamicActionResolverProvider, sessionInfoProvider, activationPreferencesProvider, fingerprintPreferencesProvider, secureLoginPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    instance.dynamicActionResolver = dynamicActionResolverProvider.get();
    instance.sessionInfo = sessionInfoProvider.get();
    instance.activationPreferences = activationPreferencesProvider.get();
    instance.fingerprintPreferences = fingerprintPreferencesProvider.get();
    instance.secureLoginPreferences = secureLoginPreferencesProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.LoginFragment.sessionInfo")
  public static void injectSessionInfo(LoginFragment instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.LoginFragment.activationPreferences")
  public static void injectActivationPreferences(LoginFragment instance,
      ActivationPreferences activationPreferences) {
    instance.activationPreferences = activationPreferences;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.LoginFragment.fingerprintPreferences")
  public static void injectFingerprintPreferences(LoginFragment instance,
      FingerprintPreferences fingerprintPreferences) {
    instance.fingerprintPreferences = fingerprintPreferences;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.LoginFragment.secureLoginPreferences")
  public static void injectSecureLoginPreferences(LoginFragment instance,
      SecureLoginPreferences secureLoginPreferences) {
    instance.secureLoginPreferences = secureLoginPreferences;
  }
}

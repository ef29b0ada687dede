/*
 * Dagger members injector for LoginFragment: it holds one Provider per dependency, and
 * injectMembers reads each provider and writes the value into the matching field of the fragment.
 * The first four fields it sets are not declared in LoginFragment, so they come from its
 * InvestBaseFragment superclass; the last four are LoginFragment's own @Inject fields. Injection
 * has to happen before onCreate, which already uses sessionInfo and fingerprintPreferences, and
 * before onCreateView, which reads sessionInfo through updateFingerprintButton.
 */
package app.access;

import dagger.MembersInjector;
import dagger.internal.Provider;
import app.action.ActionResolversFactory;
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
 * The providers are fixed at construction and reused for every fragment this injector fills.
 */
@DaggerGenerated
@QualifierMetadata
public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
  public final Provider<ActionResolversFactory> appActionResolversFactoryProvider;

  public final Provider<ManagerFactory> windowHelperFactoryProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  public final Provider<DynamicActionResolver> dynamicActionResolverProvider;

  /**
   * Supplies the object whose isReady() flag drives most of the branches in LoginFragment.
   */
  public final Provider<ProfileManager> sessionInfoProvider;

  public final Provider<ActivationPreferences> activationPreferencesProvider;

  public final Provider<FingerprintPreferences> fingerprintPreferencesProvider;

  public final Provider<SecureLoginPreferences> secureLoginPreferencesProvider;

  /**
   * Private, so instances are obtained only through create.
   */
  private LoginFragmentMembersInjector(
      Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<DynamicActionResolver> dynamicActionResolverProvider,
      Provider<ProfileManager> sessionInfoProvider,
      Provider<ActivationPreferences> activationPreferencesProvider,
      Provider<FingerprintPreferences> fingerprintPreferencesProvider,
      Provider<SecureLoginPreferences> secureLoginPreferencesProvider) {
    this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.dynamicActionResolverProvider = dynamicActionResolverProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.activationPreferencesProvider = activationPreferencesProvider;
    this.fingerprintPreferencesProvider = fingerprintPreferencesProvider;
    this.secureLoginPreferencesProvider = secureLoginPreferencesProvider;
  }

  /**
   * Builds an injector from the eight providers, given in the same order as the constructor
   * parameters.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<DynamicActionResolver> dynamicActionResolverProvider,
      Provider<ProfileManager> sessionInfoProvider,
      Provider<ActivationPreferences> activationPreferencesProvider,
      Provider<FingerprintPreferences> fingerprintPreferencesProvider,
      Provider<SecureLoginPreferences> secureLoginPreferencesProvider) {
    return new LoginFragmentMembersInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, cacheManagerProvider, dynamicActionResolverProvider, sessionInfoProvider, activationPreferencesProvider, fingerprintPreferencesProvider, secureLoginPreferencesProvider);
  }

  /**
   * Calls get() on each provider once per injection, so the providers' scoping decides whether
   * fragments share an instance. Superclass fields are set before the fragment's own.
   */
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

  /**
   * Each static helper sets just one of the fragment's fields, for code that injects that single
   * dependency without the other providers.
   */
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

/*
 * Fills a LoginSettingsFragment's injected fields from Dagger providers. create stores five
 * providers, and injectMembers calls get on each one and assigns four base-class fields plus
 * secureLoginPreferences. Injection has to run before onCreate, because the fragment reads
 * secureLoginPreferences through a getter that throws while it is unset. injectSecurePreferences
 * sets only that one field, from a value the caller already has.
 */
package app.loginsettings;

import dagger.internal.Provider;
import app.action5.DynamicActionResolver;
import app.action.ActionResolversFactory;
import app.cache.PackageCache;
import app.window.ManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginSettingsFragmentMembersInjector implements MembersInjector<LoginSettingsFragment> {
  /**
   * There is one provider per injected field. Each get call happens at injection time, so the
   * fragment keeps whatever instance the provider returns at that moment.
   */
  public final Provider<ActionResolversFactory> appActionResolversFactoryProvider;

  public final Provider<ManagerFactory> windowHelperFactoryProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  public final Provider<DynamicActionResolver> dynamicActionResolverProvider;

  public final Provider<SecureLoginPreferences> secureLoginPreferencesProvider;

  private LoginSettingsFragmentMembersInjector(
      Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<DynamicActionResolver> dynamicActionResolverProvider,
      Provider<SecureLoginPreferences> secureLoginPreferencesProvider) {
    this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.dynamicActionResolverProvider = dynamicActionResolverProvider;
    this.secureLoginPreferencesProvider = secureLoginPreferencesProvider;
  }

  /**
   * Static factory, the only way to build this class because the constructor is private.
   */
  public static MembersInjector<LoginSettingsFragment> create(
      Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<DynamicActionResolver> dynamicActionResolverProvider,
      Provider<SecureLoginPreferences> secureLoginPreferencesProvider) {
    return new LoginSettingsFragmentMembersInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, cacheManagerProvider, dynamicActionResolverProvider, secureLoginPreferencesProvider);
  }

  /**
   * The assignments are independent and none of them reads the instance, so their order does not
   * matter.
   */
  @Override
  public void injectMembers(LoginSettingsFragment instance) {
    instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    instance.dynamicActionResolver = dynamicActionResolverProvider.get();
    instance.secureLoginPreferences = secureLoginPreferencesProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.settings.LoginSettingsFragment.secureLoginPreferences")
  public static void injectSecurePreferences(LoginSettingsFragment instance,
      SecureLoginPreferences securePreferences) {
    instance.secureLoginPreferences = securePreferences;
  }
}

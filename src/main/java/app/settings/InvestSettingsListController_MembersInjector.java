/*
 * Dagger MembersInjector that fills an InvestSettingsListController's injectable fields from four
 * providers. create stores the providers. injectMembers calls get on each provider and assigns the
 * values: the inherited preferences and cacheManager fields, plus the controller's own sessionInfo
 * and windowHelper. The static injectSessionInfo and injectWindowHelper each set one field from a
 * value the caller already holds.
 */
package app.settings;

import app.action8.ApplicationWindowHelper;
import app.cache.PackageCache;
import dagger.MembersInjector;
import dagger.internal.Provider;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class InvestSettingsListController_MembersInjector implements MembersInjector<InvestSettingsListController> {
  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  public final Provider<ProfileManager> sessionInfoProvider;

  public final Provider<ApplicationWindowHelper> windowHelperProvider;

  /**
   * Private, so instances come only from create.
   */
  private InvestSettingsListController_MembersInjector(
      Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<ProfileManager> sessionInfoProvider,
      Provider<ApplicationWindowHelper> windowHelperProvider) {
    this.prefferProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.windowHelperProvider = windowHelperProvider;
  }

  public static MembersInjector<InvestSettingsListController> create(
      Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<ProfileManager> sessionInfoProvider,
      Provider<ApplicationWindowHelper> windowHelperProvider) {
    return new InvestSettingsListController_MembersInjector(prefferProvider, cacheManagerProvider, sessionInfoProvider, windowHelperProvider);
  }

  @Override
  public void injectMembers(InvestSettingsListController instance) {
    // Each provider is queried once per injectMembers call, in this order, and its value
    // overwrites whatever the field held.
    instance.preferences = prefferProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    instance.sessionInfo = sessionInfoProvider.get();
    instance.windowHelper = windowHelperProvider.get();
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.settings.InvestSettingsListController.sessionInfo")
  public static void injectSessionInfo(
      InvestSettingsListController instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.settings.InvestSettingsListController.windowHelper")
  public static void injectWindowHelper(
      InvestSettingsListController instance, ApplicationWindowHelper windowHelper) {
    instance.windowHelper = windowHelper;
  }
}

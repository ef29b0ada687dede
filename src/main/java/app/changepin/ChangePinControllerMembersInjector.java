/*
 * Dagger-generated injector that fills three ChangePinController fields, preferences, cacheManager
 * and sessionInfo, from the three providers passed to create. Each injectMembers call takes one
 * fresh value from every provider and assigns it, so the injector must run before the controller
 * touches preferences, for example during migration in onOk.
 */
package app.changepin;

import dagger.internal.Provider;
import app.cache.PackageCache;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata({})
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePinControllerMembersInjector implements MembersInjector<ChangePinController> {
  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  public final Provider<ProfileManager> sessionInfoProvider;

  private ChangePinControllerMembersInjector(Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider, Provider<ProfileManager> sessionInfoProvider) {
    this.prefferProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static MembersInjector<ChangePinController> create(Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider, Provider<ProfileManager> sessionInfoProvider) {
    return new ChangePinControllerMembersInjector(prefferProvider, cacheManagerProvider, sessionInfoProvider);
  }

  @Override
  public void injectMembers(ChangePinController instance) {
    // preferences and cacheManager are assigned directly, while sessionInfo goes through the
    // static injectSessionInfo, which is tied to the field by its signature annotation.
    instance.preferences = prefferProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    injectSessionInfo(instance, sessionInfoProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.pin.ChangePINFormController.sessionInfo")
  public static void injectSessionInfo(ChangePinController instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}

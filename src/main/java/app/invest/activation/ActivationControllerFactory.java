/*
 * Dagger members injector for ActivationController: it holds one provider per injected field, and
 * injectMembers pulls a value from each provider and writes it into the instance. Instances come
 * only from create, because the constructor is private. injectSessionInfo sets just the one field
 * that ActivationController declares itself.
 */
package app.invest.activation;

import app.cache.PackageCache;
import dagger.internal.Provider;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ActivationControllerFactory implements MembersInjector<ActivationController> {
  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  public final Provider<ProfileManager> sessionInfoProvider;

  private ActivationControllerFactory(
      Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<ProfileManager> sessionInfoProvider) {
    this.prefferProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public void injectMembers(ActivationController instance) {
    // preferences and cacheManager are inherited fields; sessionInfo is the one ActivationController
    // declares.
    instance.preferences = prefferProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    instance.sessionInfo = sessionInfoProvider.get();
  }

  /**
   * Only wraps the three providers; get() is called on them only when injectMembers runs.
   */
  public static MembersInjector<ActivationController> create(
      Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<ProfileManager> sessionInfoProvider) {
    return new ActivationControllerFactory(prefferProvider, cacheManagerProvider, sessionInfoProvider);
  }

  /**
   * Static helper that sets sessionInfo alone, for per-field injection that doesn't need the other
   * two providers.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.activation.InvestActivationController.sessionInfo")
  public static void injectSessionInfo(ActivationController instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}

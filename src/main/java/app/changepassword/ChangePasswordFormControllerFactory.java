/*
 * Dagger member injector for ChangePasswordFormController, buildable only through create.
 * injectMembers pulls a value from each of the four providers on every call. The two static
 * methods set just the form's own sessionInfo or cacheManager from a given value and leave the
 * inherited fields alone.
 */
package app.changepassword;

import app.cache.PackageCache;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills four fields, including preferences and FormController's cacheManager, which are declared outside this
 * class. Two separate PackageCache providers feed the inherited and the own cacheManager, so the two
 * may be different instances.
 */
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordFormControllerFactory implements MembersInjector<ChangePasswordFormController> {
  private final Provider<PrefsFactory> prefferProvider;

  private final Provider<PackageCache> cacheManagerProvider;

  private final Provider<ProfileManager> sessionInfoProvider;

  private final Provider<PackageCache> secondCacheManagerProvider;

  private ChangePasswordFormControllerFactory(Provider<PrefsFactory> prefferProvider,
      Provider<PackageCache> cacheManagerProvider, Provider<ProfileManager> sessionInfoProvider,
      Provider<PackageCache> secondCacheManagerProvider) {
    this.prefferProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.secondCacheManagerProvider = secondCacheManagerProvider;
  }

  public static MembersInjector<ChangePasswordFormController> create(
      Provider<PrefsFactory> prefferProvider, Provider<PackageCache> cacheManagerProvider,
      Provider<ProfileManager> sessionInfoProvider,
      Provider<PackageCache> secondCacheManagerProvider) {
    return new ChangePasswordFormControllerFactory(prefferProvider, cacheManagerProvider, sessionInfoProvider, secondCacheManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFormController instance) {
    // preferences and the inherited cacheManager are set first. The cast on the cacheManager
    // assignment selects FormController's field, which the form's own cacheManager hides; without
    // it both assignments would write the subclass field.
    instance.preferences = prefferProvider.get();
    ((app.form3.FormController) instance).cacheManager = cacheManagerProvider.get();
    instance.sessionInfo = sessionInfoProvider.get();
    // The form's own cacheManager comes from a separate provider; this is the one handleQuery
    // reads.
    instance.cacheManager = secondCacheManagerProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.ui.access.eChangePasswordFormControler.sessionInfo")
  public static void injectSessionInfo(ChangePasswordFormController instance,
      ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.ui.access.eChangePasswordFormControler.cacheManager")
  public static void injectCacheManager(ChangePasswordFormController instance,
      PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }
}

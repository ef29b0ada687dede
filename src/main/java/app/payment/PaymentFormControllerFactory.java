/*
 * Dagger members injector for PaymentFormController. It holds one provider per injected field, and
 * on each injectMembers call it asks every provider for a value and writes it straight into the
 * controller's public fields.
 */
package app.payment;

import dagger.internal.Provider;

import app.cache.PackageCache;
import app.cryptoparams.NaiveCryptoParams;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import org.simpleframework.xml.core.Persister;

@DaggerGenerated
@QualifierMetadata
public final class PaymentFormControllerFactory implements dagger.MembersInjector<PaymentFormController> {
  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  public final Provider<NaiveCryptoParams> naiveCryptoParamsProvider;

  /**
   * A second PackageCache provider, kept apart from cacheManagerProvider; its value goes into
   * cacheManager3.
   */
  public final Provider<PackageCache> secondCacheManagerProvider;

  public final Provider<ProfileManager> sessionInfoProvider;

  public final Provider<Persister> persisterProvider;

  /**
   * Private, so instances come only from create.
   */
  private PaymentFormControllerFactory(Provider<PrefsFactory> prefferProvider, Provider<PackageCache> cacheManagerProvider, Provider<NaiveCryptoParams> naiveCryptoParamsProvider, Provider<PackageCache> secondCacheManagerProvider, Provider<ProfileManager> sessionInfoProvider, Provider<Persister> persisterProvider) {
    this.prefferProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.naiveCryptoParamsProvider = naiveCryptoParamsProvider;
    this.secondCacheManagerProvider = secondCacheManagerProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.persisterProvider = persisterProvider;
  }

  public static dagger.MembersInjector<PaymentFormController> create(Provider<PrefsFactory> prefferProvider, Provider<PackageCache> cacheManagerProvider, Provider<NaiveCryptoParams> naiveCryptoParamsProvider, Provider<PackageCache> secondCacheManagerProvider, Provider<ProfileManager> sessionInfoProvider, Provider<Persister> persisterProvider) {
    return new PaymentFormControllerFactory(prefferProvider, cacheManagerProvider, naiveCryptoParamsProvider, secondCacheManagerProvider, sessionInfoProvider, persisterProvider);
  }

  @Override
  public void injectMembers(PaymentFormController instance) {
    // Each provider's get is called once per injection; whether repeated calls return the same
    // object depends on that provider's binding.
    instance.preferences = prefferProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    instance.naiveCryptoParams = naiveCryptoParamsProvider.get();
    instance.cacheManager3 = secondCacheManagerProvider.get();
    instance.sessionInfo = sessionInfoProvider.get();
    // persister is the one field PaymentFormController itself declares with @Inject; the other
    // five are members it inherits.
    instance.persister = persisterProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.payment.PaymentTemplateDynamicFormController.persister")
  public static void injectPersister(PaymentFormController instance, Persister persister) {
    instance.persister = persister;
  }
}

/*
 * An injector that fills QuareLioPage's injected fields from three providers. injectMembers sets
 * the preferences, the cache manager and the formatter, calling get() on each provider once per
 * injection. The static create method is the only way to obtain an instance.
 */
package app.quarelio;

import app.cache.PackageCache;
import app.details.format.QuareLioFormatter;
import app.prefs2.PrefsFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class QuareLioPage_MembersInjector implements MembersInjector<QuareLioPage> {
  private final dagger.internal.Provider<PrefsFactory> prefferProvider;

  private final dagger.internal.Provider<PackageCache> cacheManagerProvider;

  private final dagger.internal.Provider<QuareLioFormatter> quareLioUtilsProvider;

  /**
   * The constructor is private; instances come only from create.
   */
  private QuareLioPage_MembersInjector(
      dagger.internal.Provider<PrefsFactory> prefferProvider,
      dagger.internal.Provider<PackageCache> cacheManagerProvider,
      dagger.internal.Provider<QuareLioFormatter> quareLioUtilsProvider) {
    this.prefferProvider = prefferProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.quareLioUtilsProvider = quareLioUtilsProvider;
  }

  public static MembersInjector<QuareLioPage> create(
      dagger.internal.Provider<PrefsFactory> prefferProvider,
      dagger.internal.Provider<PackageCache> cacheManagerProvider,
      dagger.internal.Provider<QuareLioFormatter> quareLioUtilsProvider) {
    return new QuareLioPage_MembersInjector(prefferProvider, cacheManagerProvider, quareLioUtilsProvider);
  }

  @Override
  public void injectMembers(QuareLioPage instance) {
    // preferences and cacheManager are not declared in QuareLioPage itself, so they are fields it
    // inherits.
    instance.preferences = prefferProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    instance.quareLioUtils = quareLioUtilsProvider.get();
  }

  /**
   * Sets only the formatter field. The annotation names that field by the class listed in its
   * string.
   */
  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.genericdetails.eGenericDetailsController.quareLioUtils")
  public static void injectQuareLioUtils(QuareLioPage instance,
      QuareLioFormatter quareLioUtils) {
    instance.quareLioUtils = quareLioUtils;
  }
}

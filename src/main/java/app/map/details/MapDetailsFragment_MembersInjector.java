/*
 * Dagger members injector for MapDetailsFragment: create captures one provider per dependency, and
 * each injectMembers call takes a value from every provider and assigns the five fields in turn.
 * dateFormatter, the one @Inject field MapDetailsFragment declares itself, also gets a static
 * setter for injecting it alone.
 */
package app.map.details;

import dagger.internal.Provider;
import app.action.ActionResolversFactory;
import app.window.ManagerFactory;
import app.cache.PackageCache;
import app.action5.DynamicActionResolver;
import app.format.DateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MapDetailsFragment_MembersInjector implements dagger.MembersInjector<MapDetailsFragment> {
  public final Provider<ActionResolversFactory> appActionResolversFactoryProvider;

  public final Provider<ManagerFactory> windowHelperFactoryProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  public final Provider<DynamicActionResolver> dynamicActionResolverProvider;

  public final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Private, so instances come only from create, which takes the providers in the same order.
   */
  private MapDetailsFragment_MembersInjector(
      Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<DynamicActionResolver> dynamicActionResolverProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.dynamicActionResolverProvider = dynamicActionResolverProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static dagger.MembersInjector<MapDetailsFragment> create(
      Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider,
      Provider<PackageCache> cacheManagerProvider,
      Provider<DynamicActionResolver> dynamicActionResolverProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new MapDetailsFragment_MembersInjector(
        appActionResolversFactoryProvider,
        windowHelperFactoryProvider,
        cacheManagerProvider,
        dynamicActionResolverProvider,
        dateFormatterProvider);
  }

  @Override
  public void injectMembers(MapDetailsFragment instance) {
    // Each get() is called once per injection, so the fragment receives whatever instance the
    // binding yields at that moment.
    instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    instance.dynamicActionResolver = dynamicActionResolverProvider.get();
    // dateFormatter has to be set before the repository update arrives, because onUpdate hands it
    // to MapDetailsBuilder.
    instance.dateFormatter = dateFormatterProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.maps.details.MapDetailsFragment.dateFormatter")
  public static void injectDateFormatter(MapDetailsFragment instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}

package app.map.details;

import a.eg.l;
import app.action.dispatch.ActionResolversFactory;
import app.window.ManagerFactory;
import app.cache.PackageCache;
import app.action5.DynamicActionResolver;
import app.format.DateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MapDetailsFragment_MembersInjector implements a.dg.b<MapDetailsFragment> {
  public final l<ActionResolversFactory> appActionResolversFactoryProvider;

  public final l<ManagerFactory> windowHelperFactoryProvider;

  public final l<PackageCache> cacheManagerProvider;

  public final l<DynamicActionResolver> dynamicActionResolverProvider;

  public final l<DateFormatter> dateFormatterProvider;

  private MapDetailsFragment_MembersInjector(
      l<ActionResolversFactory> appActionResolversFactoryProvider,
      l<ManagerFactory> windowHelperFactoryProvider,
      l<PackageCache> cacheManagerProvider,
      l<DynamicActionResolver> dynamicActionResolverProvider,
      l<DateFormatter> dateFormatterProvider) {
    this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.dynamicActionResolverProvider = dynamicActionResolverProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static a.dg.b<MapDetailsFragment> create(
      l<ActionResolversFactory> appActionResolversFactoryProvider,
      l<ManagerFactory> windowHelperFactoryProvider,
      l<PackageCache> cacheManagerProvider,
      l<DynamicActionResolver> dynamicActionResolverProvider,
      l<DateFormatter> dateFormatterProvider) {
    return new MapDetailsFragment_MembersInjector(
        appActionResolversFactoryProvider,
        windowHelperFactoryProvider,
        cacheManagerProvider,
        dynamicActionResolverProvider,
        dateFormatterProvider);
  }

  @Override
  public void injectMembers(MapDetailsFragment instance) {
    // The fields are assigned directly, so they must be non-private. dateFormatter must be set
    // before onUpdate builds a MapDetailsBuilder.
    instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    instance.dynamicActionResolver = dynamicActionResolverProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
  }

  /**
   * Sets only dateFormatter, for callers that inject that field alone.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.maps.details.MapDetailsFragment.dateFormatter")
  public static void injectDateFormatter(MapDetailsFragment instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}

/*
 * Dagger members injector that fills six dependency fields of TransactionDetailsFragment. It keeps
 * one provider per dependency. injectMembers calls get() on each provider and assigns the result
 * to the matching fragment field. Instances come only from the static create method because the
 * constructor is private. The two static inject methods set a single field each for callers that
 * already hold the value.
 */
package app.transactiondetails;

import dagger.internal.Provider;
import app.action.ActionResolversFactory;
import app.cache.PackageCache;
import app.action5.DynamicActionResolver;
import app.format.DateFormatter;
import app.format.MoneyFormatter;
import app.window.ManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransactionDetailsInjector implements MembersInjector<TransactionDetailsFragment> {
  public final Provider<ActionResolversFactory> appActionResolversFactoryProvider;

  public final Provider<ManagerFactory> windowHelperFactoryProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  public final Provider<DynamicActionResolver> dynamicActionResolverProvider;

  public final Provider<MoneyFormatter> moneyFormatterProvider;

  public final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Each provider is stored as given; none is resolved until injectMembers runs.
   */
  private TransactionDetailsInjector(Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PackageCache> cacheManagerProvider,
      Provider<DynamicActionResolver> dynamicActionResolverProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<DateFormatter> dateFormatterProvider) {
    this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.dynamicActionResolverProvider = dynamicActionResolverProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public void injectMembers(TransactionDetailsFragment instance) {
    // Each field is assigned from its provider's get() at injection time, so whether values are
    // shared across fragments depends on each provider's scope.
    instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    instance.dynamicActionResolver = dynamicActionResolverProvider.get();
    instance.moneyFormatter = moneyFormatterProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
  }

  /**
   * Factory entry point; the argument order must match the constructor's parameter order.
   */
  public static MembersInjector<TransactionDetailsFragment> create(
      Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PackageCache> cacheManagerProvider,
      Provider<DynamicActionResolver> dynamicActionResolverProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<DateFormatter> dateFormatterProvider) {
    return new TransactionDetailsInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, cacheManagerProvider, dynamicActionResolverProvider, moneyFormatterProvider, dateFormatterProvider);
  }

  /**
   * The annotation records the fully qualified fragment field this method writes.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.transactions.details.TransactionDetailsFragment.dateFormatter")
  public static void injectDateFormatter(TransactionDetailsFragment instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.transactions.details.TransactionDetailsFragment.moneyFormatter")
  public static void injectMoneyFormatter(TransactionDetailsFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}

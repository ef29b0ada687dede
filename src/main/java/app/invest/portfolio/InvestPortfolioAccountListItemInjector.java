/*
 * Dagger members injector for InvestPortfolioAccountListItem. Built through create with providers
 * for MoneyFormatter and PackageCache, it fills both injected fields in injectMembers. The static
 * injectMoneyFormatter and injectCacheManager each set one field from a value passed in. Injection
 * has to finish before bindHolder formats amounts or the context menu uses the cache.
 */
package app.invest.portfolio;

import dagger.internal.Provider;
import app.cache.PackageCache;
import app.format.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InvestPortfolioAccountListItemInjector implements dagger.MembersInjector<InvestPortfolioAccountListItem> {
  public final Provider<MoneyFormatter> moneyFormatterProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private InvestPortfolioAccountListItemInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PackageCache> cacheManagerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static dagger.MembersInjector<InvestPortfolioAccountListItem> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PackageCache> cacheManagerProvider) {
    return new InvestPortfolioAccountListItemInjector(moneyFormatterProvider, cacheManagerProvider);
  }

  @Override
  public void injectMembers(InvestPortfolioAccountListItem instance) {
    // Sets the formatter first and then the cache, asking each provider once per injected item.
    instance.moneyFormatter = moneyFormatterProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.portfolio.InvestPortfolioAccountListItem.cacheManager")
  public static void injectCacheManager(InvestPortfolioAccountListItem instance,
      PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.portfolio.InvestPortfolioAccountListItem.moneyFormatter")
  public static void injectMoneyFormatter(InvestPortfolioAccountListItem instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}

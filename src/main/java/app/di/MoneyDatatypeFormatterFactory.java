/*
 * Supplies AccountSummaryFormatter by passing a MoneyFormatter into
 * AppModule.provideMoneyConverter. An instance from create takes the formatter from
 * moneyDatatypeFormatterProvider, while the static proxyProvide takes one the caller already
 * holds. The scope metadata names javax.inject.Singleton.
 */
package app.di;

import app.format.MoneyFormatter;
import app.invest2.AccountSummaryFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MoneyDatatypeFormatterFactory implements Factory<AccountSummaryFormatter> {
  public final AppModule module;

  public final Provider<MoneyFormatter> moneyDatatypeFormatterProvider;

  private MoneyDatatypeFormatterFactory(AppModule module,
      Provider<MoneyFormatter> moneyDatatypeFormatterProvider) {
    this.module = module;
    this.moneyDatatypeFormatterProvider = moneyDatatypeFormatterProvider;
  }

  /**
   * The MoneyFormatter is fetched anew on every call before the module builds the converter, so a
   * fresh provider value reaches each result.
   */
  @Override
  public AccountSummaryFormatter get() {
    return module.provideMoneyConverter(moneyDatatypeFormatterProvider.get());
  }

  public static MoneyDatatypeFormatterFactory create(AppModule module,
      Provider<MoneyFormatter> moneyDatatypeFormatterProvider) {
    return new MoneyDatatypeFormatterFactory(module, moneyDatatypeFormatterProvider);
  }

  public static AccountSummaryFormatter proxyProvide(AppModule instance,
      MoneyFormatter moneyDatatypeFormatter) {
    return instance.provideMoneyConverter(moneyDatatypeFormatter);
  }
}

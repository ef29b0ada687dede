/*
 * Dagger members injector for DetailsHeaderPresenter. It keeps one provider per formatter, and
 * injectMembers takes a value from each and writes it straight into the presenter's public fields.
 * The two create overloads differ only in whether javax.inject providers are adapted first. The
 * static inject methods set one field each, for callers that already hold the value.
 */
package app.details2;

import dagger.MembersInjector;
import dagger.internal.Providers;
import app.format.DateFormatter;
import app.format.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DetailsHeaderMembersInjector
    implements MembersInjector<DetailsHeaderPresenter> {
  /**
   * Read on every injectMembers call, not at construction, so the provider's binding decides
   * whether presenters share one formatter instance.
   */
  public final dagger.internal.Provider<MoneyFormatter> moneyFormatterProvider;

  public final dagger.internal.Provider<DateFormatter> dateFormatterProvider;

  public DetailsHeaderMembersInjector(dagger.internal.Provider<MoneyFormatter> moneyFormatterProvider, dagger.internal.Provider<DateFormatter> dateFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Takes Dagger's own provider type and stores both providers unchanged.
   */
  public static MembersInjector<DetailsHeaderPresenter> create(
      dagger.internal.Provider<MoneyFormatter> moneyFormatterProvider, dagger.internal.Provider<DateFormatter> dateFormatterProvider) {
    return new DetailsHeaderMembersInjector(moneyFormatterProvider, dateFormatterProvider);
  }

/**
 * Converts each Provider with Providers.asDaggerProvider and then builds the same injector as the
 * other overload.
 */
public static MembersInjector<DetailsHeaderPresenter> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<DateFormatter> dateFormatterProvider) {
    return new DetailsHeaderMembersInjector(Providers.asDaggerProvider(moneyFormatterProvider), Providers.asDaggerProvider(dateFormatterProvider));
  }

  @InjectedFieldSignature("eu.pelravex.android.finance.modules.genericdetails.list.GenericDetailsHeader.moneyFormatter")
public static void injectMoneyFormatter(DetailsHeaderPresenter instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  @InjectedFieldSignature("eu.pelravex.android.finance.modules.genericdetails.list.GenericDetailsHeader.dateFormatter")
public static void injectDateFormatter(DetailsHeaderPresenter instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  /**
   * Sets moneyFormatter before dateFormatter; each call fetches from the providers again, so
   * injecting the same instance twice replaces both fields.
   */
  @Override
  public void injectMembers(DetailsHeaderPresenter instance) {
    instance.moneyFormatter = moneyFormatterProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
  }
}

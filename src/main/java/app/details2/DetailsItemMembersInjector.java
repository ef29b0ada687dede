/*
 * Dagger members injector for DetailsItemPresenter. It holds a money-formatter provider and a
 * date-formatter provider, and injectMembers assigns one value from each to the matching public
 * field of the presenter. The create overloads differ only in that one adapts javax.inject
 * providers with Providers.asDaggerProvider. injectMoneyFormatter and injectDateFormatter each set
 * one field from a value the caller already has.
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
public final class DetailsItemMembersInjector
    implements MembersInjector<DetailsItemPresenter> {
  /**
   * Not called until injectMembers runs, so building this injector does not create a formatter.
   */
  public final dagger.internal.Provider<MoneyFormatter> moneyFormatterProvider;

  public final dagger.internal.Provider<DateFormatter> dateFormatterProvider;

  public DetailsItemMembersInjector(dagger.internal.Provider<MoneyFormatter> moneyFormatterProvider, dagger.internal.Provider<DateFormatter> dateFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Accepts Dagger providers directly and passes them to the constructor without wrapping.
   */
  public static MembersInjector<DetailsItemPresenter> create(
      dagger.internal.Provider<MoneyFormatter> moneyFormatterProvider, dagger.internal.Provider<DateFormatter> dateFormatterProvider) {
    return new DetailsItemMembersInjector(moneyFormatterProvider, dateFormatterProvider);
  }

/**
 * Wraps both Providers with Providers.asDaggerProvider, then delegates to the same constructor.
 */
public static MembersInjector<DetailsItemPresenter> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<DateFormatter> dateFormatterProvider) {
    return new DetailsItemMembersInjector(Providers.asDaggerProvider(moneyFormatterProvider), Providers.asDaggerProvider(dateFormatterProvider));
  }

  @InjectedFieldSignature("eu.pelravex.android.finance.modules.genericdetails.list.GenericDetailsItem.moneyFormatter")
public static void injectMoneyFormatter(DetailsItemPresenter instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  @InjectedFieldSignature("eu.pelravex.android.finance.modules.genericdetails.list.GenericDetailsItem.dateFormatter")
public static void injectDateFormatter(DetailsItemPresenter instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  /**
   * Calls get on both providers on every invocation, so repeated injection overwrites the fields
   * with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(DetailsItemPresenter instance) {
    instance.moneyFormatter = moneyFormatterProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
  }
}

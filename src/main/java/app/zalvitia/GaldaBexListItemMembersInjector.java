/*
 * Dagger members injector for GaldaBexListItem. On each injectMembers call it asks its provider
 * for a MoneyFormatter and assigns it to the given item. Instances come only from the static
 * create factory, because the constructor is private.
 */
package app.zalvitia;

import dagger.internal.Provider;
import app.format.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the moneyFormatter field on an existing GaldaBexListItem from the provider passed to
 * create.
 */
@QualifierMetadata
@DaggerGenerated
public final class GaldaBexListItemMembersInjector implements dagger.MembersInjector<GaldaBexListItem> {
  public final Provider<MoneyFormatter> moneyFormatterProvider;

  private GaldaBexListItemMembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static dagger.MembersInjector<GaldaBexListItem> create(Provider<MoneyFormatter> moneyFormatterProvider) {
    return new GaldaBexListItemMembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(GaldaBexListItem instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.transfer.cyclic.InvestGaldaBexListItem.moneyFormatter")
  public static void injectMoneyFormatter(GaldaBexListItem instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}

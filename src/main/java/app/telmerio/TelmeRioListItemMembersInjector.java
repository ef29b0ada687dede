package app.telmerio;

import a.dg.b;
import a.eg.l;

import app.format.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the list item's MoneyFormatter from its provider. injectMoneyFormatter does the same with a
 * formatter the caller already holds.
 */
@QualifierMetadata
@DaggerGenerated
public final class TelmeRioListItemMembersInjector implements b<TelmeRioListItem> {
  public final l<MoneyFormatter> moneyFormatterProvider;

  private TelmeRioListItemMembersInjector(l<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public void injectMembers(TelmeRioListItem instance) {
    // The provider is queried again for each item injected.
    instance.moneyFormatter = moneyFormatterProvider.get();
  }

  public static b<TelmeRioListItem> create(
      l<MoneyFormatter> moneyFormatterProvider) {
    return new TelmeRioListItemMembersInjector(moneyFormatterProvider);
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.card.blockade.InvestTelmeRioListItem.moneyFormatter")
  public static void injectMoneyFormatter(TelmeRioListItem instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}

/*
 * Fills TelmeRioListItem's moneyFormatter from moneyFormatterProvider. injectMembers sets that one
 * field, and the static injectMoneyFormatter sets it from a value the caller passes. create is the
 * only way to get an instance, since the constructor is private.
 */
package app.telmerio;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.format.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TelmeRioListItemMembersInjector implements MembersInjector<TelmeRioListItem> {
  public final Provider<MoneyFormatter> moneyFormatterProvider;

  private TelmeRioListItemMembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public void injectMembers(TelmeRioListItem instance) {
    instance.moneyFormatter = moneyFormatterProvider.get();
  }

  public static MembersInjector<TelmeRioListItem> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new TelmeRioListItemMembersInjector(moneyFormatterProvider);
  }

  /**
   * Writes the field directly with the given formatter, bypassing any provider.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.card.blockade.InvestTelmeRioListItem.moneyFormatter")
  public static void injectMoneyFormatter(TelmeRioListItem instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}

/*
 * Dagger member injector for CardLoanListItem: create wraps a MoneyFormatter provider, and
 * injectMembers asks that provider for a value on each call and writes it into the item's public
 * moneyFormatter field.
 */
package app.cardhistory2;

import app.format.MoneyFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CardLoanListItemMembersInjector implements MembersInjector<CardLoanListItem> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private CardLoanListItemMembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<CardLoanListItem> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new CardLoanListItemMembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(CardLoanListItem instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.ui.cards.credit.CardLoanListItem.moneyFormatter")
  public static void injectMoneyFormatter(CardLoanListItem instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}

/*
 * Sets DepositListItem's moneyFormatter from a Provider: create wraps the provider, and each
 * injectMembers call fetches one MoneyFormatter and assigns it through injectMoneyFormatter.
 */
package app.deposit;

import dagger.internal.Provider;

import app.format.MoneyFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DepositListItemMembersInjector implements MembersInjector<DepositListItem> {
  public final Provider<MoneyFormatter> provider;

  private DepositListItemMembersInjector(Provider<MoneyFormatter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<DepositListItem> create(Provider<MoneyFormatter> provider) {
    return new DepositListItemMembersInjector(provider);
  }

  @Override
  public void injectMembers(DepositListItem instance) {
    // Each call asks the provider for a formatter again, so scoping is decided by the provider.
    injectMoneyFormatter(instance, provider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.deposits.InvestDepositListItem.moneyFormatter")
  public static void injectMoneyFormatter(DepositListItem instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}

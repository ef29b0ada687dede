/*
 * Dagger-generated injector that fills the moneyFormatter field of an AccountListItem, either from
 * a provider in injectMembers or from a formatter passed to injectMoneyFormatter.
 */
package app.deposit.accountlist;

import app.format.MoneyFormatter;
import dagger.internal.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AccountListItem_MembersInjector implements MembersInjector<AccountListItem> {
  public final Provider<MoneyFormatter> moneyFormatterProvider2;

  private AccountListItem_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider2) {
    this.moneyFormatterProvider2 = moneyFormatterProvider2;
  }

  public static MembersInjector<AccountListItem> create(Provider<MoneyFormatter> moneyFormatterProvider2) {
    return new AccountListItem_MembersInjector(moneyFormatterProvider2);
  }

  @Override
  public void injectMembers(AccountListItem instance) {
    // get is called once for each item injected, so whether items share one formatter depends on
    // how the MoneyFormatter binding is scoped.
    instance.moneyFormatter = moneyFormatterProvider2.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.deposits.accountlist.InvestNewDepositAccountListItem.moneyFormatter")
  public static void injectMoneyFormatter(AccountListItem instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}

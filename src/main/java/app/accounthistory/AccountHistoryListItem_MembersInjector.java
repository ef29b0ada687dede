/*
 * Dagger-generated injector that sets the receipt store and money formatter on an
 * AccountHistoryListItem. create wraps the two providers, and injectMembers takes one value from
 * each on every call and assigns it through the static inject methods, receipt store first. The
 * static methods can also be called on their own to set a single field.
 */
package app.accounthistory;

import dagger.internal.Provider;

import app.format.MoneyFormatter;
import app.receipt.ReceiptStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AccountHistoryListItem_MembersInjector implements MembersInjector<AccountHistoryListItem> {
  /**
   * Source of ReceiptStore instances; get is called once for each injected item.
   */
  public final Provider<ReceiptStore> receiptProvider;

  public final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Private, so instances are made only through create.
   */
  private AccountHistoryListItem_MembersInjector(Provider<ReceiptStore> receiptProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.receiptProvider = receiptProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<AccountHistoryListItem> create(
      Provider<ReceiptStore> receiptProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    return new AccountHistoryListItem_MembersInjector(receiptProvider, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(AccountHistoryListItem instance) {
    injectReceiptProvider(instance, receiptProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.account.history.InvestAccountHistoryListItem.moneyFormatter")
  public static void injectMoneyFormatter(AccountHistoryListItem instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.account.history.InvestAccountHistoryListItem.receiptProvider")
  public static void injectReceiptProvider(AccountHistoryListItem instance,
      ReceiptStore receiptProvider) {
    instance.receiptProvider = receiptProvider;
  }
}

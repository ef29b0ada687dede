/*
 * Fills the receipt store and money formatter fields of an InvestCardHistoryListItem. create keeps
 * the two providers, and injectMembers calls each provider once per item and assigns the results.
 * The two static methods each set a single field directly, without going through a provider.
 */
package app.cardhistory;

import app.format.MoneyFormatter;
import app.receipt.ReceiptStore;

import dagger.internal.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CardHistoryListItemMembersInjector implements dagger.MembersInjector<InvestCardHistoryListItem> {
  public final Provider<ReceiptStore> receiptProviderFactory;

  public final Provider<MoneyFormatter> moneyFormatterFactory;

  private CardHistoryListItemMembersInjector(Provider<ReceiptStore> receiptProviderFactory,
      Provider<MoneyFormatter> moneyFormatterFactory) {
    this.receiptProviderFactory = receiptProviderFactory;
    this.moneyFormatterFactory = moneyFormatterFactory;
  }

  public static dagger.MembersInjector<InvestCardHistoryListItem> create(
      Provider<ReceiptStore> receiptProviderFactory,
      Provider<MoneyFormatter> moneyFormatterFactory) {
    return new CardHistoryListItemMembersInjector(receiptProviderFactory, moneyFormatterFactory);
  }

  @Override
  public void injectMembers(InvestCardHistoryListItem instance) {
    // Each call to get may hand back a new or a shared instance, depending on how the provider is
    // scoped.
    instance.receiptProvider = receiptProviderFactory.get();
    instance.moneyFormatter = moneyFormatterFactory.get();
  }

  /**
   * Sets only moneyFormatter and leaves receiptProvider as it is.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.card.history.InvestCardHistoryListItem.moneyFormatter")
  public static void injectMoneyFormatter(
      InvestCardHistoryListItem instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Sets only receiptProvider and leaves moneyFormatter as it is.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.card.history.InvestCardHistoryListItem.receiptProvider")
  public static void injectReceiptProvider(
      InvestCardHistoryListItem instance, ReceiptStore receiptProvider) {
    instance.receiptProvider = receiptProvider;
  }
}

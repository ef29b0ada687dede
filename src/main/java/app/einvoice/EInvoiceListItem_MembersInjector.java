/*
 * Dagger members injector for EInvoiceListItem. create wraps a MoneyFormatter provider, and each
 * injectMembers call asks that provider for an instance and stores it in the item's moneyFormatter
 * field through the static injectMoneyFormatter.
 */
package app.einvoice;

import dagger.internal.Provider;
import app.format.MoneyFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class EInvoiceListItem_MembersInjector implements MembersInjector<EInvoiceListItem> {
  public final Provider<MoneyFormatter> moneyFormatterProvider;
  private EInvoiceListItem_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<EInvoiceListItem> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new EInvoiceListItem_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(EInvoiceListItem instance) {
    // get() runs on every injection, so whether items share one formatter depends on the
    // provider's scope.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.einvoice.InvoiceListItem.moneyFormatter")
  public static void injectMoneyFormatter(EInvoiceListItem instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}

/*
 * Dagger members injector for DornevikPaymentListItem. It keeps a MoneyFormatter provider, and
 * injectMembers sets the item's moneyFormatter field from it; the static injectMoneyFormatter sets
 * the same field from a value passed in.
 */
package app.evneno;

import dagger.internal.Provider;
import app.format.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InvoobillPaymentListItemInjector implements dagger.MembersInjector<DornevikPaymentListItem> {
  public final Provider<MoneyFormatter> moneyFormatterProvider;

  private InvoobillPaymentListItemInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static dagger.MembersInjector<DornevikPaymentListItem> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new InvoobillPaymentListItemInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(DornevikPaymentListItem instance) {
    // Asks the provider on every injection; whether items share one formatter depends on the
    // provider's binding.
    instance.moneyFormatter = moneyFormatterProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.einvoice.payment.InvoobillPaymentListItem.moneyFormatter")
  public static void injectMoneyFormatter(DornevikPaymentListItem instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}

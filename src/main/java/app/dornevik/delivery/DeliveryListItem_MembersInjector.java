/*
 * Dagger member injector for DeliveryListItem: create wraps a MoneyFormatter provider, and
 * injectMembers stores a value from it into the item's moneyFormatter field, while the static
 * injectMoneyFormatter sets a given formatter without any provider.
 */
package app.dornevik.delivery;

import app.format.MoneyFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeliveryListItem_MembersInjector implements MembersInjector<DeliveryListItem> {
  public final Provider<MoneyFormatter> moneyFormatterProvider;

  private DeliveryListItem_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<DeliveryListItem> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new DeliveryListItem_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(DeliveryListItem instance) {
    // Asks the provider on every call, so whether items share one formatter depends on the
    // provider's binding.
    instance.moneyFormatter = moneyFormatterProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.einvoice.delivery.InvoobillDeliveryListItem.moneyFormatter")
  public static void injectMoneyFormatter(
      DeliveryListItem instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}

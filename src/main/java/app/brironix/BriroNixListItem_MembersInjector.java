/*
 * Fills BriroNixListItem.moneyFormatter from a provider. create wraps the provider, and
 * injectMembers takes a formatter from it and assigns it through the static injectMoneyFormatter,
 * which can also be called directly with a ready formatter.
 */
package app.brironix;

import dagger.internal.Provider;
import app.format.MoneyFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BriroNixListItem_MembersInjector implements MembersInjector<BriroNixListItem> {
  public final Provider<MoneyFormatter> moneyFormatterProvider;

  private BriroNixListItem_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<BriroNixListItem> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new BriroNixListItem_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(BriroNixListItem instance) {
    // get() is called on every injection, so whether items share one formatter depends on the
    // provider behind moneyFormatterProvider.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.deposits.offer.InvestBriroNixListItem.moneyFormatter")
  public static void injectMoneyFormatter(BriroNixListItem instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}

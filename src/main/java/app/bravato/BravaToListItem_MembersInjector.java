/*
 * Dagger-generated injector that fills the moneyFormatter field of a BravaToListItem.
 * injectMembers takes the value from a provider, and injectMoneyFormatter sets a formatter that is
 * passed in directly.
 */
package app.bravato;

import app.format.MoneyFormatter;
import dagger.internal.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BravaToListItem_MembersInjector implements MembersInjector<BravaToListItem> {
  public final Provider<MoneyFormatter> moneyFormatterProvider2;

  private BravaToListItem_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider2) {
    this.moneyFormatterProvider2 = moneyFormatterProvider2;
  }

  public static MembersInjector<BravaToListItem> create(Provider<MoneyFormatter> moneyFormatterProvider2) {
    return new BravaToListItem_MembersInjector(moneyFormatterProvider2);
  }

  @Override
  public void injectMembers(BravaToListItem instance) {
    // get is called once for each item injected. The scope of the MoneyFormatter binding decides
    // whether all items share one formatter.
    instance.moneyFormatter = moneyFormatterProvider2.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.account.blockedtrans.InvestBravaToListItem.moneyFormatter")
  public static void injectMoneyFormatter(BravaToListItem instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}

/*
 * Injects LoanScheduleListItem.moneyFormatter for Dagger. injectMembers asks the provider for a
 * value on each call, while the static injectMoneyFormatter sets a given formatter directly.
 * Instances come only from create, since the constructor is private.
 */
package app.lanviro;

import dagger.internal.Provider;
import app.format.MoneyFormatter;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoanScheduleListItemMembersInjector implements MembersInjector<LoanScheduleListItem> {
  /**
   * Held for the injector's lifetime and queried on every injectMembers call.
   */
  public final Provider<MoneyFormatter> moneyFormatterProvider;

  private LoanScheduleListItemMembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<LoanScheduleListItem> create(Provider<MoneyFormatter> moneyFormatterProvider) {
      return new LoanScheduleListItemMembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(LoanScheduleListItem instance) {
    instance.moneyFormatter = moneyFormatterProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.loan.schedule.InvestLoanScheduleListItem.moneyFormatter")
  public static void injectMoneyFormatter(LoanScheduleListItem instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}

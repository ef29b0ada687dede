/*
 * Sets the moneyFormatter field of a CreditHistoryItem for Dagger. An injector made through create
 * takes a formatter from its provider on each injectMembers call, while the static
 * injectMoneyFormatter sets the field from a formatter the caller already holds.
 */
package app.loanhistory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.format.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreditHistoryItemMembersInjector implements MembersInjector<CreditHistoryItem> {
    /**
     * Asked on every injectMembers call, so each item gets whatever the provider returns at that
     * moment.
     */
    public final Provider<MoneyFormatter> moneyFormatterProvider;

    private CreditHistoryItemMembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
        this.moneyFormatterProvider = moneyFormatterProvider;
    }

    @Override
    public void injectMembers(CreditHistoryItem instance) {
        instance.moneyFormatter = moneyFormatterProvider.get();
    }

    public static MembersInjector<CreditHistoryItem> create(
            Provider<MoneyFormatter> moneyFormatterProvider) {
        return new CreditHistoryItemMembersInjector(moneyFormatterProvider);
    }

    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.loan.history.InvestLoanHistoryListItem.moneyFormatter")
    public static void injectMoneyFormatter(CreditHistoryItem instance,
                                            MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }
}

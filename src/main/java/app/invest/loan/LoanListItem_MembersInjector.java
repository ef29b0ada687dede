/*
 * Assigns a `MoneyFormatter` to `LoanListItem.moneyFormatter`. `create` wraps a provider, and
 * `injectMembers` asks that provider for an instance on each call before handing it to the static
 * `injectMoneyFormatter`. The static method can also be called on its own with an already obtained
 * formatter.
 */
package app.invest.loan;

import app.format.MoneyFormatter;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for {@link LoanListItem}.
 *
 */
@QualifierMetadata
@DaggerGenerated
public final class LoanListItem_MembersInjector implements MembersInjector<LoanListItem> {
    public final Provider<MoneyFormatter> providerMoneyFormatter;

    private LoanListItem_MembersInjector(Provider<MoneyFormatter> providerMoneyFormatter) {
        this.providerMoneyFormatter = providerMoneyFormatter;
    }

    public static MembersInjector<LoanListItem> create(Provider<MoneyFormatter> providerMoneyFormatter) {
        return new LoanListItem_MembersInjector(providerMoneyFormatter);
    }

    @Override
    public void injectMembers(LoanListItem instance) {
        // The instance comes from the provider at injection time, not when the injector was
        // created.
        injectMoneyFormatter(instance, providerMoneyFormatter.get());
    }

    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.loan.InvestLoanListItem.moneyFormatter")
    public static void injectMoneyFormatter(LoanListItem instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }
}

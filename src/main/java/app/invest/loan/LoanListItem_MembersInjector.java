package app.invest.loan;

import app.format.MoneyFormatter;

import a.dg.b;
import a.eg.l;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for {@link LoanListItem}.
 *
 */
@QualifierMetadata
@DaggerGenerated
public final class LoanListItem_MembersInjector implements b<LoanListItem> {
    /**
     * The provider is asked again on every injectMembers call, so each item gets whatever instance
     * it supplies at that moment.
     */
    public final l<MoneyFormatter> providerMoneyFormatter;

    private LoanListItem_MembersInjector(l<MoneyFormatter> providerMoneyFormatter) {
        this.providerMoneyFormatter = providerMoneyFormatter;
    }

    public static b<LoanListItem> create(l<MoneyFormatter> providerMoneyFormatter) {
        return new LoanListItem_MembersInjector(providerMoneyFormatter);
    }

    /**
     * Only moneyFormatter is injected. All other fields keep the values the constructor set.
     */
    @Override
    public void injectMembers(LoanListItem instance) {
        injectMoneyFormatter(instance, providerMoneyFormatter.get());
    }

    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.loan.InvestLoanListItem.moneyFormatter")
    public static void injectMoneyFormatter(LoanListItem instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }
}

package app.invest.cardloan;

import a.eg.l;
import app.format.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Fills the item's single injected field, moneyFormatter. Every injectMembers call asks the
 * provider again.
 */
@DaggerGenerated
@QualifierMetadata
public final class InstallmentLoanItemInjector implements a.dg.b<InvestCardLoanListItem> {
    public final l<MoneyFormatter> moneyFormatterProvider;

    private InstallmentLoanItemInjector(l<MoneyFormatter> moneyFormatterProvider) {
        this.moneyFormatterProvider = moneyFormatterProvider;
    }

    public static a.dg.b<InvestCardLoanListItem> create(
            l<MoneyFormatter> moneyFormatterProvider) {
        return new InstallmentLoanItemInjector(moneyFormatterProvider);
    }

    @Override
    public void injectMembers(InvestCardLoanListItem instance) {
        instance.moneyFormatter = moneyFormatterProvider.get();
    }

    /**
     * Sets the field directly, bypassing the provider.
     */
    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.card.loan.InvestCardLoanListItem.moneyFormatter")
    public static void injectMoneyFormatter(InvestCardLoanListItem instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }
}

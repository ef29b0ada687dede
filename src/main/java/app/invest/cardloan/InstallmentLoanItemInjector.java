/*
 * Gives an InvestCardLoanListItem its MoneyFormatter, either from the held provider through
 * injectMembers or from a given value through the static injectMoneyFormatter.
 */
package app.invest.cardloan;

import dagger.internal.Provider;
import app.format.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Built only through create, because the constructor is private; the provider is read once per
 * injectMembers call.
 */
@DaggerGenerated
@QualifierMetadata
public final class InstallmentLoanItemInjector implements dagger.MembersInjector<InvestCardLoanListItem> {
    public final Provider<MoneyFormatter> moneyFormatterProvider;

    private InstallmentLoanItemInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
        this.moneyFormatterProvider = moneyFormatterProvider;
    }

    public static dagger.MembersInjector<InvestCardLoanListItem> create(
            Provider<MoneyFormatter> moneyFormatterProvider) {
        return new InstallmentLoanItemInjector(moneyFormatterProvider);
    }

    /**
     * Overwrites any formatter already set on the item.
     */
    @Override
    public void injectMembers(InvestCardLoanListItem instance) {
        instance.moneyFormatter = moneyFormatterProvider.get();
    }

    /**
     * Bypasses the provider and stores the given formatter directly.
     */
    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.card.loan.InvestCardLoanListItem.moneyFormatter")
    public static void injectMoneyFormatter(InvestCardLoanListItem instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }
}

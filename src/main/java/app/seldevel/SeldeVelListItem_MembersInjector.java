/*
 * Sets the two @Inject fields of SeldeVelListItem. injectMembers pulls a value from each stored
 * provider on every call, while the static inject methods assign an already-obtained value
 * directly. Instances come only from create, since the constructor is private.
 */
package app.seldevel;

import app.format.MoneyFormatter;
import dagger.MembersInjector;
import dagger.internal.Provider;
import app.receipt.ReceiptStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets SeldeVelListItem's two injected fields from providers.
 */
@DaggerGenerated
@QualifierMetadata
public final class SeldeVelListItem_MembersInjector implements MembersInjector<SeldeVelListItem> {

    public final Provider<MoneyFormatter> moneyFormatterProvider;

    public final Provider<ReceiptStore> receiptProvider;

    private SeldeVelListItem_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider, Provider<ReceiptStore> receiptProvider) {
        this.moneyFormatterProvider = moneyFormatterProvider;
        this.receiptProvider = receiptProvider;
    }

    public static MembersInjector<SeldeVelListItem> create(Provider<MoneyFormatter> moneyFormatterProvider, Provider<ReceiptStore> receiptProvider) {
        return new SeldeVelListItem_MembersInjector(moneyFormatterProvider, receiptProvider);
    }

    /**
     * Assigns the given value directly, with no provider involved.
     */
    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.generalorders.InvestSeldeVelListItem.moneyFormatter")
    public static void injectMoneyFormatter(SeldeVelListItem instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }

    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.generalorders.InvestSeldeVelListItem.receiptProvider")
    public static void injectReceiptProvider(SeldeVelListItem instance, ReceiptStore receiptProvider) {
        instance.receiptProvider = receiptProvider;
    }

    @Override
    public void injectMembers(SeldeVelListItem instance) {
        // get() is called again for each instance, so each item receives whatever its provider
        // returns at that moment.
        instance.moneyFormatter = moneyFormatterProvider.get();
        instance.receiptProvider = receiptProvider.get();
    }
}

/*
 * Dagger members injector that fills the moneyFormatter field of a TransactionListItemModel.
 * create wraps a provider, and each injectMembers call asks the provider for a formatter and hands
 * it to the static injectMoneyFormatter. That static method can also be called directly with a
 * formatter.
 */
package app.teltalin;

import dagger.MembersInjector;
import dagger.internal.Provider;
import app.format.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TransactionsListItemMembersInjector implements MembersInjector<TransactionListItemModel> {

    public final Provider<MoneyFormatter> moneyFormatterProvider;

    /**
     * The constructor is private, so instances come only from create.
     */
    private TransactionsListItemMembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
        this.moneyFormatterProvider = moneyFormatterProvider;
    }

    public static MembersInjector<TransactionListItemModel> create(Provider<MoneyFormatter> moneyFormatterProvider) {
        return new TransactionsListItemMembersInjector(moneyFormatterProvider);
    }

    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.transactions.list.TransactionsListItem.moneyFormatter")
    public static void injectMoneyFormatter(TransactionListItemModel instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }

    @Override
    public void injectMembers(TransactionListItemModel instance) {
        // The provider is consulted on every injection, not once at construction.
        injectMoneyFormatter(instance, this.moneyFormatterProvider.get());
    }
}

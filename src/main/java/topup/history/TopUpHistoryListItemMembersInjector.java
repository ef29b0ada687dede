/*
 * Dagger-generated injector that sets the moneyFormatter field on a TopUpHistoryListItem. create
 * wraps a MoneyFormatter provider, and injectMembers asks that provider for a formatter and
 * assigns it through the static injectMoneyFormatter.
 */
package topup.history;

import dagger.MembersInjector;
import dagger.internal.Provider;
import app.format.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TopUpHistoryListItemMembersInjector implements MembersInjector<TopUpHistoryListItem> {
    public final Provider<MoneyFormatter> moneyFormatterProvider;

    private TopUpHistoryListItemMembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
        this.moneyFormatterProvider = moneyFormatterProvider;
    }

    @Override
    public void injectMembers(TopUpHistoryListItem instance) {
        // The provider is queried on each call, so the provider's scoping decides whether
        // instances share one formatter.
        injectMoneyFormatter(instance, this.moneyFormatterProvider.get());
    }

    public static MembersInjector<TopUpHistoryListItem> create(Provider<MoneyFormatter> moneyFormatterProvider) {
        return new TopUpHistoryListItemMembersInjector(moneyFormatterProvider);
    }

    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.topup.InvestTopUpHistoryListItem.moneyFormatter")
    public static void injectMoneyFormatter(TopUpHistoryListItem instance, MoneyFormatter moneyFormatter) {
        // Plain field assignment, which works because the field is public.
        instance.moneyFormatter = moneyFormatter;
    }
}

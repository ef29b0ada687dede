/*
 * Sets the five injected fields of a CardInstallmentScreen from providers held since construction.
 * create wraps the providers into an injector, and injectMembers calls get on each provider once
 * per call and writes the results in a fixed order. The field names on the screen do not match the
 * provider names: the PrefsFactory value goes into eventBus and the ProfileManager value into
 * demoChecker. The two static inject methods each set one field from a given value, with no
 * provider involved.
 */
package app.invest.cardloan;

import dagger.internal.Provider;
import app.action.ActionResolversFactory;
import app.format.MoneyFormatter;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;
import app.window.ManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injected fields of CardInstallmentScreen from five providers. Instances come only
 * through create, because the constructor is private.
 */
@DaggerGenerated
@QualifierMetadata
public final class CardLoanListFragmentInjector implements dagger.MembersInjector<CardInstallmentScreen> {
    /**
     * Providers are stored as passed and read only inside injectMembers, so whether each injection
     * gets a new object or a shared one depends on each provider.
     */
    public final Provider<ActionResolversFactory> appActionResolversProvider;

    public final Provider<ManagerFactory> windowHelperProvider;

    public final Provider<PrefsFactory> preferencesProvider;

    public final Provider<MoneyFormatter> moneyFormatterProvider;

    public final Provider<ProfileManager> sessionInfoProvider;

    private CardLoanListFragmentInjector(Provider<ActionResolversFactory> appActionResolversProvider,
                                         Provider<ManagerFactory> windowHelperProvider,
                                         Provider<PrefsFactory> preferencesProvider,
                                         Provider<MoneyFormatter> moneyFormatterProvider,
                                         Provider<ProfileManager> sessionInfoProvider) {
        this.appActionResolversProvider = appActionResolversProvider;
        this.windowHelperProvider = windowHelperProvider;
        this.preferencesProvider = preferencesProvider;
        this.moneyFormatterProvider = moneyFormatterProvider;
        this.sessionInfoProvider = sessionInfoProvider;
    }

    public static dagger.MembersInjector<CardInstallmentScreen> create(
            Provider<ActionResolversFactory> appActionResolversProvider,
            Provider<ManagerFactory> windowHelperProvider,
            Provider<PrefsFactory> preferencesProvider,
            Provider<MoneyFormatter> moneyFormatterProvider,
            Provider<ProfileManager> sessionInfoProvider) {
        return new CardLoanListFragmentInjector(
                appActionResolversProvider,
                windowHelperProvider,
                preferencesProvider,
                moneyFormatterProvider,
                sessionInfoProvider);
    }

    /**
     * Calls every provider's get exactly once per call and overwrites any values already on the
     * screen; a null instance fails with NullPointerException at the first assignment.
     */
    @Override
    public void injectMembers(CardInstallmentScreen instance) {
        instance.appActionResolversFactory = appActionResolversProvider.get();
        instance.windowHelperFactory = windowHelperProvider.get();
        // The PrefsFactory from preferencesProvider is stored in the field named eventBus.
        instance.eventBus = preferencesProvider.get();
        instance.moneyFormatter = moneyFormatterProvider.get();
        instance.demoChecker = sessionInfoProvider.get();
    }

    /**
     * Sets only moneyFormatter and leaves the other four fields as they are.
     */
    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.card.loan.InvestCardLoanListFragment.moneyFormatter")
    public static void injectMoneyFormatter(CardInstallmentScreen instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }

    /**
     * Stores the given ProfileManager in demoChecker, the same field that injectMembers fills from
     * sessionInfoProvider.
     */
    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.card.loan.InvestCardLoanListFragment.sessionInfo")
    public static void injectSessionInfo(CardInstallmentScreen instance, ProfileManager sessionInfo) {
        instance.demoChecker = sessionInfo;
    }
}

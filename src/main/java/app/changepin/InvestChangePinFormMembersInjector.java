/*
 * Fills the injectable fields of a ChangePinFragment from five Dagger providers that are captured
 * once by create. Each injectMembers call asks every provider for a value again and assigns it, so
 * the providers decide whether instances are shared. Two ProfileManager providers feed two
 * separate fields: one declared on FormFragment and one declared on ChangePinFragment itself.
 */
package app.changepin;

import app.action.ActionResolversFactory;
import app.form3.FormFragment;
import dagger.MembersInjector;
import app.prefs2.PrefsFactory;
import dagger.internal.Provider;
import app.session.ProfileManager;
import app.window.ManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Only the static create method can build an instance, because the constructor is private.
 */
@DaggerGenerated
@QualifierMetadata
public final class InvestChangePinFormMembersInjector implements MembersInjector<ChangePinFragment> {
    public final Provider<ActionResolversFactory> actionResolversFactoryProvider;

    public final Provider<ManagerFactory> windowHelperFactoryProvider;

    public final Provider<PrefsFactory> preferenceProvider;

    public final Provider<ProfileManager> sessionInfoProvider;

    /**
     * This provider is kept apart from sessionInfoProvider, although both supply ProfileManager.
     */
    public final Provider<ProfileManager> secondSessionInfoProvider;

    private InvestChangePinFormMembersInjector(Provider<ActionResolversFactory> appActionResolversFactoryProvider, Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PrefsFactory> prefferProvider, Provider<ProfileManager> sessionInfoProvider, Provider<ProfileManager> secondSessionInfoProvider) {
        this.actionResolversFactoryProvider = appActionResolversFactoryProvider;
        this.windowHelperFactoryProvider = windowHelperFactoryProvider;
        this.preferenceProvider = prefferProvider;
        this.sessionInfoProvider = sessionInfoProvider;
        this.secondSessionInfoProvider = secondSessionInfoProvider;
    }

    public static MembersInjector<ChangePinFragment> create(Provider<ActionResolversFactory> appActionResolversFactoryProvider, Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PrefsFactory> prefferProvider, Provider<ProfileManager> sessionInfoProvider, Provider<ProfileManager> secondSessionInfoProvider) {
        return new InvestChangePinFormMembersInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, prefferProvider, sessionInfoProvider, secondSessionInfoProvider);
    }

    /**
     * Sets only ChangePinFragment's own sessionInfo; the other four fields are left as they are.
     */
    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.pin.InvestChangePINFormFragment.sessionInfo")
    public static void injectSessionInfo(ChangePinFragment instance, ProfileManager sessionInfo) {
        instance.sessionInfo = sessionInfo;
    }

    /**
     * FormFragment's sessionInfo is set before the fragment's own, and each field is written
     * directly with no null check on the provided value.
     */
    @Override
    public void injectMembers(ChangePinFragment instance) {
        instance.appActionResolversFactory = actionResolversFactoryProvider.get();
        instance.windowHelperFactory = windowHelperFactoryProvider.get();
        // The PrefsFactory from preferenceProvider is stored in the fragment's eventBus field.
        instance.eventBus = preferenceProvider.get();
        ((FormFragment<?>) instance).sessionInfo = sessionInfoProvider.get();
        // The fragment's own sessionInfo has its own provider, apart from FormFragment's, so the two fields need not
        // hold the same ProfileManager.
        instance.sessionInfo = secondSessionInfoProvider.get();
    }
}

/*
 * Dagger MembersInjector for ChangeAppearanceFormFragment. create stores four Providers, and
 * injectMembers takes one value from each and assigns it to the fragment. Three of the target
 * fields are inherited, since the fragment itself declares only sessionInfo. injectSessionInfo
 * sets just that field from a supplied ProfileManager.
 */
package app.appearance;

import dagger.internal.Provider;

import app.action.ActionResolversFactory;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;
import app.window.ManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangeAppearanceFormFragmentMembersInjector implements MembersInjector<ChangeAppearanceFormFragment> {
    public final Provider<ActionResolversFactory> appActionResolversFactoryProvider;

    public final Provider<ManagerFactory> windowHelperFactoryProvider;

    public final Provider<PrefsFactory> prefferProvider;

    public final Provider<ProfileManager> sessionInfoProvider;

    /**
     * The constructor is private, so create is the only way to obtain an instance.
     */
    private ChangeAppearanceFormFragmentMembersInjector(Provider<ActionResolversFactory> appActionResolversFactoryProvider, Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PrefsFactory> prefferProvider, Provider<ProfileManager> sessionInfoProvider) {
        this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
        this.windowHelperFactoryProvider = windowHelperFactoryProvider;
        this.prefferProvider = prefferProvider;
        this.sessionInfoProvider = sessionInfoProvider;
    }

    public static MembersInjector<ChangeAppearanceFormFragment> create(Provider<ActionResolversFactory> appActionResolversFactoryProvider, Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PrefsFactory> prefferProvider, Provider<ProfileManager> sessionInfoProvider) {
        return new ChangeAppearanceFormFragmentMembersInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, prefferProvider, sessionInfoProvider);
    }

    @Override
    public void injectMembers(ChangeAppearanceFormFragment instance) {
        // Each field gets its own get() call on every injection, in the order written here.
        instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
        instance.windowHelperFactory = windowHelperFactoryProvider.get();
        // The inherited eventBus field receives the PrefsFactory value, so its declared type must
        // accept a PrefsFactory.
        instance.eventBus = prefferProvider.get();
        instance.sessionInfo = sessionInfoProvider.get();
    }

    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.skin.ChangeAppearanceFormFragment.sessionInfo")
    public static void injectSessionInfo(ChangeAppearanceFormFragment instance, ProfileManager sessionInfo) {
        // The value is assigned directly with no Provider, so the caller decides which
        // ProfileManager instance the fragment holds.
        instance.sessionInfo = sessionInfo;
    }
}

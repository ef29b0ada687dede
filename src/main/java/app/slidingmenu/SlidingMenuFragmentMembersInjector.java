/*
 * Fills five injected fields of a SlidingMenuFragment from Dagger providers. create stores the
 * providers in a fixed parameter order, and each injectMembers call takes one fresh get() from
 * every provider and assigns the fields in declaration order. injectSessionInfo sets sessionInfo
 * alone, from a value the caller supplies.
 */
package app.slidingmenu;

import dagger.internal.Provider;

import app.menu.MenuActionHandler;
import app.window.ManagerFactory;
import app.prefs2.PrefsFactory;
import app.action.ActionResolversFactory;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.mobilebanking.ui.slidingmenu.SlidingMenuController;

@QualifierMetadata
@DaggerGenerated
public final class SlidingMenuFragmentMembersInjector<T extends SlidingMenuController> implements MembersInjector<SlidingMenuFragment<T>> {
    public final Provider<ActionResolversFactory> appActionResolversFactoryProvider;

    public final Provider<ManagerFactory> windowHelperFactoryProvider;

    /**
     * Supplies a PrefsFactory that injectMembers stores in the fragment's eventBus field.
     */
    public final Provider<PrefsFactory> prefferProvider;

    public final Provider<MenuActionHandler> actionManagerProvider;

    /**
     * Feeds sessionInfo, the one field SlidingMenuFragment declares itself; the other four writes
     * go to inherited fields.
     */
    public final Provider<ProfileManager> sessionInfoProvider;

    private SlidingMenuFragmentMembersInjector(Provider<ActionResolversFactory> appActionResolversFactoryProvider,
                                               Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PrefsFactory> prefferProvider,
                                               Provider<MenuActionHandler> actionManagerProvider, Provider<ProfileManager> sessionInfoProvider) {

        this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
        this.windowHelperFactoryProvider = windowHelperFactoryProvider;
        this.prefferProvider = prefferProvider;
        this.actionManagerProvider = actionManagerProvider;
        this.sessionInfoProvider = sessionInfoProvider;
    }

    /**
     * Arguments follow the constructor order; the five types all differ, so a swapped pair fails
     * to compile.
     */
    public static <T extends SlidingMenuController> MembersInjector<SlidingMenuFragment<T>> create(
            Provider<ActionResolversFactory> appActionResolversFactoryProvider,
            Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PrefsFactory> prefferProvider,
            Provider<MenuActionHandler> actionManagerProvider, Provider<ProfileManager> sessionInfoProvider) {
        return new SlidingMenuFragmentMembersInjector<>(appActionResolversFactoryProvider,
                windowHelperFactoryProvider, prefferProvider, actionManagerProvider, sessionInfoProvider);
    }

    @Override
    public void injectMembers(SlidingMenuFragment<T> instance) {
        // Each get() runs on every injection, so an unscoped provider hands each fragment its own
        // instance.
        instance.appActionResolversFactory = this.appActionResolversFactoryProvider.get();
        instance.windowHelperFactory = this.windowHelperFactoryProvider.get();
        instance.eventBus = this.prefferProvider.get();
        instance.actionManager = this.actionManagerProvider.get();
        instance.sessionInfo = this.sessionInfoProvider.get();
    }

    /**
     * The annotation names the field being set; the value is stored as given, with no provider
     * lookup.
     */
    @InjectedFieldSignature("eu.pelravex.mobilebanking.ui.slidingmenu.SlidingMenuFragment.sessionInfo")
    public static <T extends SlidingMenuController> void injectSessionInfo(SlidingMenuFragment<T> instance, ProfileManager sessionInfo) {
        instance.sessionInfo = sessionInfo;
    }
}

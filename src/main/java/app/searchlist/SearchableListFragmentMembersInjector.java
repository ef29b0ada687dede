/*
 * Dagger members injector for SearchableListFragment. It keeps one Provider per injected
 * dependency, and injectMembers pulls a value from each and writes it into the fragment. Instances
 * come only from the static create factory, because the constructor is private. Three fields are
 * assigned directly, while actionManager goes through the public static injectActionManager
 * helper, which needs no injector instance.
 */
package app.searchlist;

import dagger.MembersInjector;
import dagger.internal.Provider;
import app.action.ActionResolversFactory;
import app.dynamiclist.BaseListController;
import app.menu.MenuActionHandler;
import app.prefs2.PrefsFactory;
import app.window.ManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SearchableListFragmentMembersInjector<T extends BaseListController> implements MembersInjector<SearchableListFragment<T>> {
    public final Provider<ActionResolversFactory> appActionResolversFactoryProvider;
    public final Provider<ManagerFactory> windowHelperFactoryProvider;
    /**
     * This provider supplies a PrefsFactory, which injectMembers stores in the fragment's eventBus
     * field.
     */
    public final Provider<PrefsFactory> preferencesProvider;
    public final Provider<MenuActionHandler> actionManagerProvider;

    private SearchableListFragmentMembersInjector(Provider<ActionResolversFactory> appActionResolversFactoryProvider, Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PrefsFactory> prefferProvider, Provider<MenuActionHandler> actionManagerProvider) {
        this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
        this.windowHelperFactoryProvider = windowHelperFactoryProvider;
        this.preferencesProvider = prefferProvider;
        this.actionManagerProvider = actionManagerProvider;
    }

    public static <T extends BaseListController> MembersInjector<SearchableListFragment<T>> create(Provider<ActionResolversFactory> appActionResolversFactoryProvider, Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PrefsFactory> prefferProvider, Provider<MenuActionHandler> actionManagerProvider) {
        return new SearchableListFragmentMembersInjector<>(appActionResolversFactoryProvider, windowHelperFactoryProvider, prefferProvider, actionManagerProvider);
    }

    @Override
    public void injectMembers(SearchableListFragment<T> instance) {
        // Each provider's get is called once per injectMembers call. Whether it returns a new or
        // shared object depends on how the dependency is bound.
        instance.appActionResolversFactory = this.appActionResolversFactoryProvider.get();
        instance.windowHelperFactory = this.windowHelperFactoryProvider.get();
        instance.eventBus = this.preferencesProvider.get();
        injectActionManager(instance, this.actionManagerProvider.get());
    }

    /**
     * This helper overwrites any existing actionManager value. Being static, it can be called with
     * just the fragment and a MenuActionHandler.
     */
    @InjectedFieldSignature("eu.pelravex.mobilebanking.ui.list.PlusBankListFragment.actionManager")
    public static <T extends BaseListController> void injectActionManager(SearchableListFragment<T> instance, MenuActionHandler actionManager) {
        instance.actionManager = actionManager;
    }
}

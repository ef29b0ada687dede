/*
 * Fills the injectable fields of a BaseFragment from three providers that are passed once to
 * create and then kept. Each injectMembers call asks every provider for one get() result, so
 * whether fragments share instances depends on the providers, not on this class. Two fields are
 * assigned directly; the third goes through the public static injectPreffer, which can also be
 * called on its own.
 */
package app.dynamicmenu;

import app.action.ActionResolversFactory;
import app.prefs2.PrefsFactory;
import app.window.ManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;

@DaggerGenerated
@QualifierMetadata
public final class BaseFragmentMembersInjector implements MembersInjector<BaseFragment> {
    public final dagger.internal.Provider<ActionResolversFactory> appActionResolversFactoryProvider;
    public final dagger.internal.Provider<ManagerFactory> windowHelperFactoryProvider;
    public final dagger.internal.Provider<PrefsFactory> prefferProvider;

    /**
     * The constructor is private, so instances come only through create.
     */
    private BaseFragmentMembersInjector(dagger.internal.Provider<ActionResolversFactory> appActionResolversFactoryProvider,
                                        dagger.internal.Provider<ManagerFactory> windowHelperFactoryProvider,
                                        dagger.internal.Provider<PrefsFactory> prefferProvider) {
        this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
        this.windowHelperFactoryProvider = windowHelperFactoryProvider;
        this.prefferProvider = prefferProvider;
    }

    public static MembersInjector<BaseFragment> create(dagger.internal.Provider<ActionResolversFactory> appActionResolversFactoryProvider,
                                                       dagger.internal.Provider<ManagerFactory> windowHelperFactoryProvider,
                                                       dagger.internal.Provider<PrefsFactory> prefferProvider) {
        return new BaseFragmentMembersInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, prefferProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
        instance.windowHelperFactory = windowHelperFactoryProvider.get();
        injectPreffer(instance, prefferProvider.get());
    }

    /**
     * Stores the given PrefsFactory in the fragment's eventBus field; the annotation records the
     * signature of the injected field.
     */
    @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.eFragment.preffer")
    public static void injectPreffer(BaseFragment instance, PrefsFactory preffer) {
        instance.eventBus = preffer;
    }
}

/*
 * Fills TokenInputFragment's injected fields from three providers: the action resolvers factory
 * and the window helper factory, which are fields declared higher in the class hierarchy, and
 * detailsHelper. create takes the framework's own provider type, while createFromProviders adapts
 * javax.inject providers first; both build the same injector. injectMembers pulls one value from
 * each provider per call.
 */
package app.authorization4;

import dagger.MembersInjector;
import dagger.internal.Providers;
import app.action.ActionResolversFactory;

import app.adapter.ItemListAdapter;
import app.request.factory.RequestFactory;
import app.window.ManagerFactory;
import app.window.SimpleWindow2;

import com.dorrebex.android.modules.quarelio.QuareLioPackage;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TokenInputFragment_MembersInjector implements MembersInjector<TokenInputFragment> {
    /**
     * Providers are kept rather than values, so each injectMembers call asks them again.
     */
    public final dagger.internal.Provider<ActionResolversFactory> appActionResolversFactoryProvider;

    public final dagger.internal.Provider<ManagerFactory> windowHelperFactoryProvider;

    public final dagger.internal.Provider<RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter>> detailsHelperProvider;

    /**
     * Stores the three providers unchanged; no value is fetched until injectMembers.
     */
    public TokenInputFragment_MembersInjector(
            dagger.internal.Provider<ActionResolversFactory> appActionResolversFactoryProvider,
            dagger.internal.Provider<ManagerFactory> windowHelperFactoryProvider,
            dagger.internal.Provider<RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter>> detailsHelperProvider) {
        this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
        this.windowHelperFactoryProvider = windowHelperFactoryProvider;
        this.detailsHelperProvider = detailsHelperProvider;
    }

    public static MembersInjector<TokenInputFragment> create(
            dagger.internal.Provider<ActionResolversFactory> appActionResolversFactoryProvider,
            dagger.internal.Provider<ManagerFactory> windowHelperFactoryProvider,
            dagger.internal.Provider<RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter>> detailsHelperProvider) {
        return new TokenInputFragment_MembersInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, detailsHelperProvider);
    }

    public static MembersInjector<TokenInputFragment> createFromProviders(
            Provider<ActionResolversFactory> appActionResolversFactoryProvider,
            Provider<ManagerFactory> windowHelperFactoryProvider,
            Provider<RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter>> detailsHelperProvider) {
        // Providers.asDaggerProvider wraps each javax.inject provider so the single constructor
        // can be used.
        return new TokenInputFragment_MembersInjector(
                Providers.asDaggerProvider(appActionResolversFactoryProvider),
                Providers.asDaggerProvider(windowHelperFactoryProvider),
                Providers.asDaggerProvider(detailsHelperProvider));
    }

    @Override
    public void injectMembers(TokenInputFragment instance) {
        // Assigns directly to the instance fields; this must run before onCreateView, since
        // populateFields, reached from there, uses detailsHelper.
        instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
        instance.windowHelperFactory = windowHelperFactoryProvider.get();
        injectDetailsHelper(instance, detailsHelperProvider.get());
    }

    /**
     * Static so the detailsHelper field can be set on its own without building an injector or
     * supplying the other two providers.
     */
    @InjectedFieldSignature("eu.pelravex.android.finance.modules.authorization.AuthorizationInputTextFragment.detailsHelper")
    public static void injectDetailsHelper(TokenInputFragment instance, RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter> detailsHelper) {
        instance.detailsHelper = detailsHelper;
    }
}

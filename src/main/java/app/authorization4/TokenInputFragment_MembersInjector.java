package app.authorization4;

import app.inject.MembersInjector;
import app.provider.Provider2;
import app.provider.ProviderWrapper;
import app.actions.ActionResolversFactory;

import app.adapter.ItemListAdapter;
import app.request.factory.RequestFactory;
import app.window.ManagerFactory;
import app.window.SimpleWindow2;

import com.dorrebex.android.modules.quarelio.QuareLioPackage;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills TokenInputFragment's injected fields from three providers, one per field.
 */
@DaggerGenerated
@QualifierMetadata
public final class TokenInputFragment_MembersInjector implements MembersInjector<TokenInputFragment> {
    public final Provider2<ActionResolversFactory> appActionResolversFactoryProvider;

    public final Provider2<ManagerFactory> windowHelperFactoryProvider;

    public final Provider2<RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter>> detailsHelperProvider;

    public TokenInputFragment_MembersInjector(
            Provider2<ActionResolversFactory> appActionResolversFactoryProvider,
            Provider2<ManagerFactory> windowHelperFactoryProvider,
            Provider2<RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter>> detailsHelperProvider) {
        this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
        this.windowHelperFactoryProvider = windowHelperFactoryProvider;
        this.detailsHelperProvider = detailsHelperProvider;
    }

    public static MembersInjector<TokenInputFragment> create(
            Provider2<ActionResolversFactory> appActionResolversFactoryProvider,
            Provider2<ManagerFactory> windowHelperFactoryProvider,
            Provider2<RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter>> detailsHelperProvider) {
        return new TokenInputFragment_MembersInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, detailsHelperProvider);
    }

    /**
     * Accepts javax.inject providers and wraps each one into a Provider2.
     */
    public static MembersInjector<TokenInputFragment> createFromProviders(
            Provider<ActionResolversFactory> appActionResolversFactoryProvider,
            Provider<ManagerFactory> windowHelperFactoryProvider,
            Provider<RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter>> detailsHelperProvider) {
        return new TokenInputFragment_MembersInjector(
                ProviderWrapper.wrap(appActionResolversFactoryProvider),
                ProviderWrapper.wrap(windowHelperFactoryProvider),
                ProviderWrapper.wrap(detailsHelperProvider));
    }

    @Override
    public void injectMembers(TokenInputFragment instance) {
        // Each injection asks every provider again, so each fragment gets whatever instance its
        // provider hands out.
        instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
        instance.windowHelperFactory = windowHelperFactoryProvider.get();
        injectDetailsHelper(instance, detailsHelperProvider.get());
    }

    @InjectedFieldSignature("eu.pelravex.android.finance.modules.authorization.AuthorizationInputTextFragment.detailsHelper")
    public static void injectDetailsHelper(TokenInputFragment instance, RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter> detailsHelper) {
        instance.detailsHelper = detailsHelper;
    }
}

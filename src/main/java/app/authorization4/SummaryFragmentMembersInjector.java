/*
 * Injects SummaryFragment's members from three providers: an ActionResolversFactory into
 * appActionResolversFactory, a ManagerFactory into windowHelperFactory, and the request factory
 * into detailsHelper. Each injectMembers call invokes get() on every provider in that order and
 * assigns the fields directly, so those fields must not be private. createFromProviders wraps
 * javax.inject providers as Dagger providers before building the same injector.
 */
package app.authorization4;

import app.action.ActionResolversFactory;
import app.adapter.ItemListAdapter;
import app.request.factory.RequestFactory;
import app.window.ManagerFactory;
import app.window.SimpleWindow2;

import com.dorrebex.android.modules.quarelio.QuareLioPackage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SummaryFragmentMembersInjector implements MembersInjector<SummaryFragment> {
    /**
     * Providers are stored as given and only called in injectMembers, so nothing is resolved when
     * the injector is built.
     */
    public final Provider<ActionResolversFactory> eventsProvider;

    public final Provider<ManagerFactory> adapterProvider;

    public final Provider<RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter>> detailsHelperProvider;

    public SummaryFragmentMembersInjector(Provider<ActionResolversFactory> eventsProvider,
            Provider<ManagerFactory> adapterProvider,
            Provider<RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter>> detailsHelperProvider) {
        this.eventsProvider = eventsProvider;
        this.adapterProvider = adapterProvider;
        this.detailsHelperProvider = detailsHelperProvider;
    }

    /**
     * Equivalent to the constructor, but returns the MembersInjector interface type.
     */
    public static MembersInjector<SummaryFragment> create(
            Provider<ActionResolversFactory> eventsProvider,
            Provider<ManagerFactory> adapterProvider,
            Provider<RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter>> detailsHelperProvider) {
        return new SummaryFragmentMembersInjector(eventsProvider, adapterProvider, detailsHelperProvider);
    }

    /**
     * Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the stored fields
     * keep the Dagger Provider type.
     */
    public static MembersInjector<SummaryFragment> createFromProviders(
            javax.inject.Provider<ActionResolversFactory> eventsProvider,
            javax.inject.Provider<ManagerFactory> adapterProvider,
            javax.inject.Provider<RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter>> detailsHelperProvider) {
        return new SummaryFragmentMembersInjector(Providers.asDaggerProvider(eventsProvider), Providers.asDaggerProvider(adapterProvider), Providers.asDaggerProvider(detailsHelperProvider));
    }

    @Override
    public void injectMembers(SummaryFragment instance) {
        // The base fields are set before detailsHelper.
        instance.appActionResolversFactory = eventsProvider.get();
        instance.windowHelperFactory = adapterProvider.get();
        injectDetailsHelper(instance, detailsHelperProvider.get());
    }

    /**
     * Lets detailsHelper be set on its own, without resolving the other two providers.
     */
    @InjectedFieldSignature("eu.pelravex.android.finance.modules.authorization.AuthorizationSummaryFragment.detailsHelper")
    public static void injectDetailsHelper(SummaryFragment instance,
            RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter> detailsHelper) {
        instance.detailsHelper = detailsHelper;
    }
}

/*
 * Fills the injected fields of a ReceiptDetailsFragment2 the same way AllReceiptDetailsFragment is
 * filled. Five providers are kept from create, and injectMembers calls get on each once and writes
 * the results in a fixed order. The static injectReceiptProvider sets the receipt store from a
 * given value without touching the providers or the other four fields. Nothing here reads the
 * fields back; they are only written.
 */
package app.receipts.details;

import dagger.internal.Provider;
import app.action.ActionResolversFactory;
import app.action5.DynamicActionResolver;
import app.cache.PackageCache;
import app.receipt.ReceiptStore;
import app.window.ManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Fills the five injected fields of ReceiptDetailsFragment2, one per receipt page. Only
 * create builds instances, because the constructor is private.
 */
@DaggerGenerated
@QualifierMetadata
public final class ReceiptDetailsViewPagerFragmentInjector implements dagger.MembersInjector<ReceiptDetailsFragment2> {
    /**
     * Held as passed. The constructor parameter names differ from these field names, but they map
     * to the fields in order.
     */
    public final Provider<ActionResolversFactory> actionResolversProvider;

    public final Provider<ManagerFactory> windowHelperProvider;

    public final Provider<PackageCache> cacheManagerProvider;

    public final Provider<DynamicActionResolver> dynamicActionResolverProvider;

    public final Provider<ReceiptStore> receiptProviderProvider;

    private ReceiptDetailsViewPagerFragmentInjector(Provider<ActionResolversFactory> appActionResolversFactoryProvider,
                                                    Provider<ManagerFactory> windowHelperFactoryProvider,
                                                    Provider<PackageCache> cacheManagerProvider,
                                                    Provider<DynamicActionResolver> dynamicActionResolverProvider,
                                                    Provider<ReceiptStore> receiptProviderProvider) {
        this.actionResolversProvider = appActionResolversFactoryProvider;
        this.windowHelperProvider = windowHelperFactoryProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.dynamicActionResolverProvider = dynamicActionResolverProvider;
        this.receiptProviderProvider = receiptProviderProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, so callers see only injectMembers.
     */
    public static dagger.MembersInjector<ReceiptDetailsFragment2> create(Provider<ActionResolversFactory> appActionResolversFactoryProvider,
                                                                Provider<ManagerFactory> windowHelperFactoryProvider,
                                                                Provider<PackageCache> cacheManagerProvider,
                                                                Provider<DynamicActionResolver> dynamicActionResolverProvider,
                                                                Provider<ReceiptStore> receiptProviderProvider) {
        return new ReceiptDetailsViewPagerFragmentInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, cacheManagerProvider, dynamicActionResolverProvider, receiptProviderProvider);
    }

    /**
     * A null instance fails at the first assignment; otherwise all five fields are overwritten on
     * every call.
     */
    @Override
    public void injectMembers(ReceiptDetailsFragment2 instance) {
        instance.appActionResolversFactory = actionResolversProvider.get();
        instance.windowHelperFactory = windowHelperProvider.get();
        instance.cacheManager = cacheManagerProvider.get();
        instance.dynamicActionResolver = dynamicActionResolverProvider.get();
        // Whether this is the same ReceiptStore the hosting list fragment received depends on the
        // provider's binding.
        instance.receiptProvider = receiptProviderProvider.get();
    }

    /**
     * Sets only receiptProvider, for callers that already have a ReceiptStore.
     */
    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.receipts.details.ReceiptDetailsViewPagerFragment.receiptProvider")
    public static void injectReceiptProvider(ReceiptDetailsFragment2 instance, ReceiptStore receiptProvider) {
        instance.receiptProvider = receiptProvider;
    }
}

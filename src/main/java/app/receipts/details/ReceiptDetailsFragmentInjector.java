/*
 * Sets the five injected fields of an AllReceiptDetailsFragment from providers held since
 * construction. create wraps the providers, and injectMembers reads each provider once per call
 * and assigns the results in a fixed order. The static injectReceiptProvider sets the receipt
 * store alone. The fragment's getReceiptProvider throws until receiptProvider has been filled by
 * one of these two paths, so injection must happen before onActivityCreated.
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
 * Instances come only through create, because the constructor is private.
 */
@DaggerGenerated
@QualifierMetadata
public final class ReceiptDetailsFragmentInjector implements dagger.MembersInjector<AllReceiptDetailsFragment> {
    /**
     * The constructor's parameter names differ from these field names, but the parameters are
     * assigned to the fields in the same order.
     */
    public final Provider<ActionResolversFactory> actionResolversProvider;

    public final Provider<ManagerFactory> windowHelperProvider;

    public final Provider<PackageCache> cacheManagerProvider;

    public final Provider<DynamicActionResolver> dynamicActionResolverProvider;

    public final Provider<ReceiptStore> receiptProviderProvider;

    private ReceiptDetailsFragmentInjector(Provider<ActionResolversFactory> appActionResolversFactoryProvider,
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

    public static dagger.MembersInjector<AllReceiptDetailsFragment> create(Provider<ActionResolversFactory> appActionResolversFactoryProvider,
                                                          Provider<ManagerFactory> windowHelperFactoryProvider,
                                                          Provider<PackageCache> cacheManagerProvider,
                                                          Provider<DynamicActionResolver> dynamicActionResolverProvider,
                                                          Provider<ReceiptStore> receiptProviderProvider) {
        return new ReceiptDetailsFragmentInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, cacheManagerProvider, dynamicActionResolverProvider, receiptProviderProvider);
    }

    /**
     * Calls each get exactly once per call, and overwrites any value already in these fields.
     */
    @Override
    public void injectMembers(AllReceiptDetailsFragment instance) {
        instance.appActionResolversFactory = actionResolversProvider.get();
        instance.windowHelperFactory = windowHelperProvider.get();
        instance.cacheManager = cacheManagerProvider.get();
        instance.dynamicActionResolver = dynamicActionResolverProvider.get();
        // This is the store whose getProfileReceipts list the fragment pages through.
        instance.receiptProvider = receiptProviderProvider.get();
    }

    /**
     * Sets only receiptProvider, so the other four fields keep whatever they held.
     */
    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.receipts.details.AllReceiptDetailsFragment.receiptProvider")
    public static void injectReceiptProvider(AllReceiptDetailsFragment instance, ReceiptStore receiptProvider) {
        instance.receiptProvider = receiptProvider;
    }
}

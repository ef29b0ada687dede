package app.receipts.details;

import a.eg.l;
import app.actions.ActionResolversFactory;
import app.action5.DynamicActionResolver;
import app.cache.PackageCache;
import app.receipt.ReceiptStore;
import app.window.ManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Fills the five injected fields of AllReceiptDetailsFragment. Only create builds instances,
 * because the constructor is private.
 */
@DaggerGenerated
@QualifierMetadata
public final class ReceiptDetailsFragmentInjector implements a.dg.b<AllReceiptDetailsFragment> {
    public final l<ActionResolversFactory> actionResolversProvider;

    public final l<ManagerFactory> windowHelperProvider;

    public final l<PackageCache> cacheManagerProvider;

    public final l<DynamicActionResolver> dynamicActionResolverProvider;

    public final l<ReceiptStore> receiptProviderProvider;

    /**
     * Parameter names differ from field names; for example, appActionResolversFactoryProvider goes
     * to actionResolversProvider. The mapping is purely by position, in the same order as create.
     */
    private ReceiptDetailsFragmentInjector(l<ActionResolversFactory> appActionResolversFactoryProvider,
                                           l<ManagerFactory> windowHelperFactoryProvider,
                                           l<PackageCache> cacheManagerProvider,
                                           l<DynamicActionResolver> dynamicActionResolverProvider,
                                           l<ReceiptStore> receiptProviderProvider) {
        this.actionResolversProvider = appActionResolversFactoryProvider;
        this.windowHelperProvider = windowHelperFactoryProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.dynamicActionResolverProvider = dynamicActionResolverProvider;
        this.receiptProviderProvider = receiptProviderProvider;
    }

    public static a.dg.b<AllReceiptDetailsFragment> create(l<ActionResolversFactory> appActionResolversFactoryProvider,
                                                          l<ManagerFactory> windowHelperFactoryProvider,
                                                          l<PackageCache> cacheManagerProvider,
                                                          l<DynamicActionResolver> dynamicActionResolverProvider,
                                                          l<ReceiptStore> receiptProviderProvider) {
        return new ReceiptDetailsFragmentInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, cacheManagerProvider, dynamicActionResolverProvider, receiptProviderProvider);
    }

    /**
     * Every call asks each provider again. The store set here is what getReceiptProvider later
     * returns, and onActivityCreated depends on it already being set.
     */
    @Override
    public void injectMembers(AllReceiptDetailsFragment instance) {
        instance.appActionResolvers = actionResolversProvider.get();
        instance.windowHelper = windowHelperProvider.get();
        instance.cacheManager = cacheManagerProvider.get();
        instance.dynamicActionResolver = dynamicActionResolverProvider.get();
        instance.receiptProvider = receiptProviderProvider.get();
    }

    /**
     * Sets only receiptProvider, directly and without a provider.
     */
    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.receipts.details.AllReceiptDetailsFragment.receiptProvider")
    public static void injectReceiptProvider(AllReceiptDetailsFragment instance, ReceiptStore receiptProvider) {
        instance.receiptProvider = receiptProvider;
    }
}

/*
 * Dagger member injector for ReceiptListFragment. create keeps five providers, and injectMembers
 * writes one value from each into the fragment. The action resolver factory, window helper
 * factory, cache manager and dynamic action resolver fields are not declared in
 * ReceiptListFragment, so they belong to its superclasses, and only receiptProvider is the
 * fragment's own.
 */
package app.receipts;

import dagger.MembersInjector;
import dagger.internal.Provider;
import app.action5.DynamicActionResolver;
import app.cache.PackageCache;
import app.receipt.ReceiptStore;
import app.action.ActionResolversFactory;
import app.window.ManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReceiptListFragmentInjector implements MembersInjector<ReceiptListFragment> {
    public final Provider<ActionResolversFactory> appActionResolversProvider;
    public final Provider<ManagerFactory> windowHelperProvider;
    public final Provider<PackageCache> cacheManagerProvider;
    public final Provider<DynamicActionResolver> dynamicActionResolverProvider;
    public final Provider<ReceiptStore> receiptProvider;

    /**
     * Private, so instances come from create.
     */
    private ReceiptListFragmentInjector(Provider<ActionResolversFactory> provider, Provider<ManagerFactory> provider2, Provider<PackageCache> provider3, Provider<DynamicActionResolver> provider4, Provider<ReceiptStore> provider5) {
        this.appActionResolversProvider = provider;
        this.windowHelperProvider = provider2;
        this.cacheManagerProvider = provider3;
        this.dynamicActionResolverProvider = provider4;
        this.receiptProvider = provider5;
    }

    public static MembersInjector<ReceiptListFragment> create(Provider<ActionResolversFactory> provider, Provider<ManagerFactory> provider2, Provider<PackageCache> provider3, Provider<DynamicActionResolver> provider4, Provider<ReceiptStore> provider5) {
        return new ReceiptListFragmentInjector(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public void injectMembers(ReceiptListFragment receiptListFragment) {
        receiptListFragment.appActionResolversFactory = this.appActionResolversProvider.get();
        receiptListFragment.windowHelperFactory = this.windowHelperProvider.get();
        receiptListFragment.cacheManager = this.cacheManagerProvider.get();
        receiptListFragment.dynamicActionResolver = this.dynamicActionResolverProvider.get();
        // receiptProvider must be set before onCreate, which reads it through getReceiptProvider.
        receiptListFragment.receiptProvider = this.receiptProvider.get();
    }

    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.bill.list.ReceiptListFragment.receiptProvider")
    public static void injectReceiptProvider(ReceiptListFragment instance, ReceiptStore receiptProvider) {
        instance.receiptProvider = receiptProvider;
    }
}

/*
 * Dagger members injector for ReceiptListFragment. It holds five providers, and injectMembers
 * writes one get() from each into the fragment's public fields: action resolver factory, window
 * helper factory, package cache, dynamic action resolver and receipt store. Only the receipt store
 * also has a static setter, injectReceiptProvider, which assigns an instance it is handed
 * directly. The constructor is private, so instances come only through create.
 */
package app.receipt2;

import app.action5.DynamicActionResolver;
import app.action.ActionResolversFactory;
import app.cache.PackageCache;
import app.receipt.ReceiptStore;
import app.window.ManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated @QualifierMetadata public final class ReceiptFragmentMembersInjector implements dagger.MembersInjector<ReceiptListFragment> {
  public final dagger.internal.Provider<ActionResolversFactory> appActionResolversFactoryProvider;

  public final dagger.internal.Provider<ManagerFactory> windowHelperFactoryProvider;

  public final dagger.internal.Provider<PackageCache> cacheManagerProvider;

  public final dagger.internal.Provider<DynamicActionResolver> dynamicActionResolverProvider;

  public final dagger.internal.Provider<ReceiptStore> receiptProvider;

  /**
   * The providers are stored as given, not resolved, so no dependency is obtained until
   * injectMembers runs.
   */
  private ReceiptFragmentMembersInjector(dagger.internal.Provider<ActionResolversFactory> appActionResolversFactoryProvider, dagger.internal.Provider<ManagerFactory> windowHelperFactoryProvider, dagger.internal.Provider<PackageCache> cacheManagerProvider, dagger.internal.Provider<DynamicActionResolver> dynamicActionResolverProvider, dagger.internal.Provider<ReceiptStore> receiptProvider) {
    this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.dynamicActionResolverProvider = dynamicActionResolverProvider;
    this.receiptProvider = receiptProvider;
  }

  public static dagger.MembersInjector<ReceiptListFragment> create(dagger.internal.Provider<ActionResolversFactory> appActionResolversFactoryProvider, dagger.internal.Provider<ManagerFactory> windowHelperFactoryProvider, dagger.internal.Provider<PackageCache> cacheManagerProvider, dagger.internal.Provider<DynamicActionResolver> dynamicActionResolverProvider, dagger.internal.Provider<ReceiptStore> receiptProvider) {
    return new ReceiptFragmentMembersInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, cacheManagerProvider, dynamicActionResolverProvider, receiptProvider);
  }

  @Override public void injectMembers(ReceiptListFragment instance) {
    // Fields are set in this fixed order, one provider call each; a provider that throws leaves
    // the later fields unset.
    instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    instance.dynamicActionResolver = dynamicActionResolverProvider.get();
    instance.receiptProvider = receiptProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.receipts.AllReceiptListFragment.receiptProvider")
  public static void injectReceiptProvider(ReceiptListFragment instance, ReceiptStore receiptProvider) {
    instance.receiptProvider = receiptProvider;
  }
}

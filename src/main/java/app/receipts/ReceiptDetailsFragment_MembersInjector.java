/*
 * A Dagger MembersInjector for ReceiptDetailsFragment. It holds one Provider for each injected
 * field, and injectMembers assigns a value from each Provider. Four of those fields are not
 * declared in ReceiptDetailsFragment and come from its superclasses; receiptProvider is the
 * fragment's own field. create is the only way to get an instance. injectReceiptProvider sets just
 * receiptProvider, for a caller that already has a ReceiptStore.
 */
package app.receipts;

import dagger.internal.Provider;
import app.action5.DynamicActionResolver;
import app.action.ActionResolversFactory;
import app.cache.PackageCache;
import app.receipt.ReceiptStore;
import app.window.ManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReceiptDetailsFragment_MembersInjector implements MembersInjector<ReceiptDetailsFragment> {
	public final Provider<ActionResolversFactory> appActionResolversFactoryProvider;
	public final Provider<ManagerFactory> windowHelperFactoryProvider;
	public final Provider<PackageCache> cacheManagerProvider;
	public final Provider<DynamicActionResolver> dynamicActionResolverProvider;
	public final Provider<ReceiptStore> receiptProviderProvider;

	/**
	 * Private, so instances can be made only through create.
	 */
	private ReceiptDetailsFragment_MembersInjector(Provider<ActionResolversFactory> appActionResolversFactoryProvider, Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PackageCache> cacheManagerProvider, Provider<DynamicActionResolver> dynamicActionResolverProvider, Provider<ReceiptStore> receiptProviderProvider) {
		this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
		this.windowHelperFactoryProvider = windowHelperFactoryProvider;
		this.cacheManagerProvider = cacheManagerProvider;
		this.dynamicActionResolverProvider = dynamicActionResolverProvider;
		this.receiptProviderProvider = receiptProviderProvider;
	}

	public static MembersInjector<ReceiptDetailsFragment> create(
			Provider<ActionResolversFactory> appActionResolversFactoryProvider, Provider<ManagerFactory> windowHelperFactoryProvider, Provider<PackageCache> cacheManagerProvider, Provider<DynamicActionResolver> dynamicActionResolverProvider, Provider<ReceiptStore> receiptProviderProvider) {
		return new ReceiptDetailsFragment_MembersInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, cacheManagerProvider, dynamicActionResolverProvider, receiptProviderProvider);
	}

	/**
	 * Calls get on every provider for each injection. Whether two fragments end up sharing an
	 * instance depends on how each provider is scoped.
	 */
	@Override
	public void injectMembers(ReceiptDetailsFragment instance) {
		instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
		instance.windowHelperFactory = windowHelperFactoryProvider.get();
		instance.cacheManager = cacheManagerProvider.get();
		instance.dynamicActionResolver = dynamicActionResolverProvider.get();
		instance.receiptProvider = receiptProviderProvider.get();
	}

	@InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.bill.list.ReceiptDetailsFragment.receiptProvider")
	public static void injectReceiptProvider(ReceiptDetailsFragment instance, ReceiptStore receiptProvider) {
		instance.receiptProvider = receiptProvider;
	}
}

/*
 * Fills the injected fields of a BaseMapFragment from three providers, one provider for each
 * field. create takes providers directly. createFromProviders first wraps plain javax.inject
 * providers with Providers.asDaggerProvider. Both end in the same constructor. injectMembers calls
 * get() on each provider when injection happens, so each fragment receives what its provider
 * returns at that moment, including the MultipleApisProvider that onCreate needs.
 * injectVendorServicesMultipleApisProvider sets only that one field.
 */
package app.map3;

import app.action.ActionResolversFactory;
import app.vendor.MultipleApisProvider;
import app.window.ManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BaseMapFragmentMembersInjector implements MembersInjector<BaseMapFragment> {
  public final Provider<ActionResolversFactory> actionProviderDep;

  public final Provider<ManagerFactory> lifecycleDep;

  public final Provider<MultipleApisProvider> vendorServicesDep;

  public BaseMapFragmentMembersInjector(Provider<ActionResolversFactory> actionProviderDep,
      Provider<ManagerFactory> lifecycleDep, Provider<MultipleApisProvider> vendorServicesDep) {
    this.actionProviderDep = actionProviderDep;
    this.lifecycleDep = lifecycleDep;
    this.vendorServicesDep = vendorServicesDep;
  }

  public static MembersInjector<BaseMapFragment> create(
      Provider<ActionResolversFactory> actionProviderDep,
      Provider<ManagerFactory> lifecycleDep,
      Provider<MultipleApisProvider> vendorServicesDep) {
    return new BaseMapFragmentMembersInjector(actionProviderDep, lifecycleDep, vendorServicesDep);
  }

  public static MembersInjector<BaseMapFragment> createFromProviders(
      javax.inject.Provider<ActionResolversFactory> actionProviderDep,
      javax.inject.Provider<ManagerFactory> lifecycleDep,
      javax.inject.Provider<MultipleApisProvider> vendorServicesDep) {
    return new BaseMapFragmentMembersInjector(Providers.asDaggerProvider(actionProviderDep), Providers.asDaggerProvider(lifecycleDep), Providers.asDaggerProvider(
        vendorServicesDep));
  }

  @Override
  public void injectMembers(BaseMapFragment instance) {
    // The three assignments are independent, and none of the fields is read during injection, so
    // their order has no effect.
    instance.appActionResolversFactory = actionProviderDep.get();
    instance.windowHelperFactory = lifecycleDep.get();
    instance.vendorServicesMultipleApisProvider = vendorServicesDep.get();
  }

  @InjectedFieldSignature("eu.pelravex.android.finance.maps.BaseMapFragment.vendorServicesMultipleApisProvider")
  public static void injectVendorServicesMultipleApisProvider(BaseMapFragment instance,
      MultipleApisProvider vendorServicesMultipleApisProvider) {
    // Lets a caller set the api provider without supplying the other two dependencies.
    instance.vendorServicesMultipleApisProvider = vendorServicesMultipleApisProvider;
  }
}

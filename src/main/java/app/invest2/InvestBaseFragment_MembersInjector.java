/*
 * Dagger members injector for InvestBaseFragment of any RESULT type: create keeps four providers,
 * and injectMembers takes one value from each and assigns it to the fragment. The action-resolvers
 * factory and the manager factory go into fields the fragment inherits from its superclass, while
 * the PackageCache and DynamicActionResolver go through the static inject methods. Injection has
 * to come before the fragment's onCreate, which builds its ActionsController and ActionMenuBuilder
 * from those last two values.
 */
package app.invest2;

import app.action.ActionResolversFactory;
import app.cache.PackageCache;
import app.action5.DynamicActionResolver;
import app.window.ManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class InvestBaseFragment_MembersInjector<RESULT> implements MembersInjector<InvestBaseFragment<RESULT>> {
  /**
   * Supplies appActionResolversFactory, a field that InvestBaseFragment itself does not declare.
   */
  public final dagger.internal.Provider<ActionResolversFactory> appActionResolversFactoryProvider;

  public final dagger.internal.Provider<ManagerFactory> windowHelperFactoryProvider;

  public final dagger.internal.Provider<PackageCache> cacheManagerProvider;

  public final dagger.internal.Provider<DynamicActionResolver> dynamicActionResolverProvider;

  private InvestBaseFragment_MembersInjector(
      dagger.internal.Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      dagger.internal.Provider<ManagerFactory> windowHelperFactoryProvider,
      dagger.internal.Provider<PackageCache> cacheManagerProvider,
      dagger.internal.Provider<DynamicActionResolver> dynamicActionResolverProvider) {
    this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.dynamicActionResolverProvider = dynamicActionResolverProvider;
  }

  public static <RESULT> MembersInjector<InvestBaseFragment<RESULT>> create(
      dagger.internal.Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      dagger.internal.Provider<ManagerFactory> windowHelperFactoryProvider,
      dagger.internal.Provider<PackageCache> cacheManagerProvider,
      dagger.internal.Provider<DynamicActionResolver> dynamicActionResolverProvider) {
    return new InvestBaseFragment_MembersInjector<>(appActionResolversFactoryProvider, windowHelperFactoryProvider, cacheManagerProvider, dynamicActionResolverProvider);
  }

  /**
   * Callable on its own to set only cacheManager, with no other field touched.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow.cacheManager")
  public static <RESULT> void injectCacheManager(InvestBaseFragment<RESULT> instance,
      PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow.dynamicActionResolver")
  public static <RESULT> void injectDynamicActionResolver(InvestBaseFragment<RESULT> instance,
      DynamicActionResolver dynamicActionResolver) {
    instance.dynamicActionResolver = dynamicActionResolver;
  }

  @Override
  public void injectMembers(InvestBaseFragment<RESULT> instance) {
    // Assignments run in field order, and each provider is consulted once per call.
    instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    injectCacheManager(instance, cacheManagerProvider.get());
    injectDynamicActionResolver(instance, dynamicActionResolverProvider.get());
  }
}

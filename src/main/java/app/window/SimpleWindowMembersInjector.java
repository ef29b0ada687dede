/*
 * Dagger members injector for SimpleWindow2. It holds one provider for the action resolvers
 * factory and one for the manager factory, and injectMembers calls get on each and writes the
 * results straight into the window's fields. The two static factories build it either from Dagger
 * providers or from javax.inject providers adapted with Providers.asDaggerProvider, and
 * injectWindowHelperFactory sets only the manager factory.
 */
package app.window;

import app.action.ActionResolversFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SimpleWindowMembersInjector implements MembersInjector<SimpleWindow2> {

  public final Provider<ActionResolversFactory> serviceProvider;
  public final Provider<ManagerFactory> windowHelperFactoryProvider;

    public SimpleWindowMembersInjector(Provider<ActionResolversFactory> serviceProvider, Provider<ManagerFactory> windowHelperFactoryProvider) {
        this.serviceProvider = serviceProvider;
        this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    }

  public static MembersInjector<SimpleWindow2> create( Provider<ActionResolversFactory> serviceProvider, Provider<ManagerFactory> windowserviceProvider

  ) {
    return new SimpleWindowMembersInjector(serviceProvider,windowserviceProvider);
  }
    public static MembersInjector<SimpleWindow2> createProvider( javax.inject.Provider<ActionResolversFactory> serviceProvider, javax.inject.Provider<ManagerFactory> windowHelperFactoryProvider) {
        return new SimpleWindowMembersInjector( Providers.asDaggerProvider (serviceProvider),Providers.asDaggerProvider(windowHelperFactoryProvider));
    }

    @InjectedFieldSignature("eu.pelravex.android.finance.base.window.SimpleWindow.windowHelperFactory")
    public static void injectWindowHelperFactory(SimpleWindow2 instance, ManagerFactory windowserviceProvider ) {
        instance.windowHelperFactory = windowserviceProvider;
    }

    @Override
    public void injectMembers(SimpleWindow2 instance) {
        // Both fields have to be set before createActionProvider runs, since it reads them to
        // build the manager.
        instance.appActionResolversFactory = serviceProvider.get();
        instance.windowHelperFactory = windowHelperFactoryProvider.get();
    }
}

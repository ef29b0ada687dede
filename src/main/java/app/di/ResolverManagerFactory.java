/*
 * Builds the ApplicationWindowHelper from three inputs: an ActionResolversFactory, the Application
 * and a Communicator. get resolves the providers in that order and passes the values to
 * AppModule.provideResolverManager, returning the module's result without a null check. The
 * factory stores only providers, so no input is obtained until get runs, and all three are looked
 * up again on every call.
 */
package app.di;

import android.app.Application;

import app.communication.manager.Communicator;
import app.action8.ApplicationWindowHelper;
import app.action.ActionResolversFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ResolverManagerFactory implements Factory<ApplicationWindowHelper> {
  public final AppModule module;

  /**
   * Provider of ActionResolversFactory; its value is the first argument to the module method.
   */
  public final Provider<ActionResolversFactory> parentResolversFactoryProvider;

  /**
   * Provider of the Application; ApplicationFactory in this package returns that type after a null
   * check.
   */
  public final Provider<Application> appProvider;

  /**
   * Provider of the Communicator, passed as the last argument.
   */
  public final Provider<Communicator> communicatorManagerProvider;

  private ResolverManagerFactory(AppModule module,
      Provider<ActionResolversFactory> parentResolversFactoryProvider,
      Provider<Application> appProvider,
      Provider<Communicator> communicatorManagerProvider) {
    this.module = module;
    this.parentResolversFactoryProvider = parentResolversFactoryProvider;
    this.appProvider = appProvider;
    this.communicatorManagerProvider = communicatorManagerProvider;
  }

  @Override
  public ApplicationWindowHelper get() {
    return provideResolverManager(module, parentResolversFactoryProvider.get(), appProvider.get(), communicatorManagerProvider.get());
  }

  public static ResolverManagerFactory create(AppModule module,
      Provider<ActionResolversFactory> parentResolversFactoryProvider,
      Provider<Application> appProvider, Provider<Communicator> communicatorManagerProvider) {
    return new ResolverManagerFactory(module, parentResolversFactoryProvider, appProvider, communicatorManagerProvider);
  }

  /**
   * The three parameter types all differ, so the compiler enforces the argument order.
   */
  public static ApplicationWindowHelper provideResolverManager(AppModule instance,
      ActionResolversFactory parentResolversFactory, Application app,
      Communicator communicatorManager) {
    return instance.provideResolverManager(parentResolversFactory, app, communicatorManager);
  }
}

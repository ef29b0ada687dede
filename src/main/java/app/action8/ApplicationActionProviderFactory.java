/*
 * Builds ApplicationActionProvider for Dagger from two providers, one for ActionResolversFactory
 * and one for Application. get pulls both values and passes them to newInstance, which calls the
 * injectable constructor. create and createFromProviders differ only in the provider types they
 * accept.
 */
package app.action8;

import dagger.internal.Factory;
import dagger.internal.Providers;
import app.action.ActionResolversFactory;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationActionProviderFactory implements Factory<ApplicationActionProvider> {
  public final dagger.internal.Provider<ActionResolversFactory> actionContextProvider;

  public final dagger.internal.Provider<Application> applicationProvider;

  public ApplicationActionProviderFactory(dagger.internal.Provider<ActionResolversFactory> actionContextProvider,
      dagger.internal.Provider<Application> applicationProvider) {
    this.actionContextProvider = actionContextProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationActionProvider get() {
    // Both providers are queried on every call and no instance is cached here, so each get
    // constructs a new ApplicationActionProvider. A null actionContext is accepted by the
    // constructor; a null application is rejected after super runs.
    return newInstance(actionContextProvider.get(), applicationProvider.get());
  }

  public static ApplicationActionProviderFactory create(
      dagger.internal.Provider<ActionResolversFactory> actionContextProvider,
      dagger.internal.Provider<Application> applicationProvider) {
    return new ApplicationActionProviderFactory(actionContextProvider, applicationProvider);
  }

  /**
   * Same as create, but takes javax.inject.Provider values and passes each through Providers.asDaggerProvider.
   */
  public static ApplicationActionProviderFactory createFromProviders(
      Provider<ActionResolversFactory> actionContextProvider,
      Provider<Application> applicationProvider) {
    return new ApplicationActionProviderFactory(
        Providers.asDaggerProvider(actionContextProvider),
        Providers.asDaggerProvider(applicationProvider));
  }

  /**
   * Constructs directly from values already in hand, without going through any provider.
   */
  public static ApplicationActionProvider newInstance(ActionResolversFactory actionContext,
      Application application) {
    return new ApplicationActionProvider(actionContext, application);
  }
}

package app.action8;

import a.eg.e;
import a.eg.l;
import a.eg.n;
import app.action.ActionResolversFactory;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for ApplicationActionProvider. Each get() builds a new instance, and singleton scope is
 * left to the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationActionProviderFactory implements e<ApplicationActionProvider> {
  public final l<ActionResolversFactory> actionContextProvider;

  public final l<Application> applicationProvider;

  public ApplicationActionProviderFactory(l<ActionResolversFactory> actionContextProvider,
      l<Application> applicationProvider) {
    this.actionContextProvider = actionContextProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationActionProvider get() {
    // Both dependencies are resolved on every call.
    return newInstance(actionContextProvider.get(), applicationProvider.get());
  }

  public static ApplicationActionProviderFactory create(
      l<ActionResolversFactory> actionContextProvider,
      l<Application> applicationProvider) {
    return new ApplicationActionProviderFactory(actionContextProvider, applicationProvider);
  }

  /**
   * Same as create, but takes javax.inject.Provider values and passes each through n.a.
   */
  public static ApplicationActionProviderFactory createFromProviders(
      Provider<ActionResolversFactory> actionContextProvider,
      Provider<Application> applicationProvider) {
    return new ApplicationActionProviderFactory(
        n.a(actionContextProvider),
        n.a(applicationProvider));
  }

  public static ApplicationActionProvider newInstance(ActionResolversFactory actionContext,
      Application application) {
    return new ApplicationActionProvider(actionContext, application);
  }
}

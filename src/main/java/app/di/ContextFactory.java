/*
 * Turns the Application into a Context for the graph: get resolves the Application from its
 * provider, passes it to AppModule.provideContext and rejects a null result. AppDatabaseFactory in
 * this package takes a Provider of Context, the type produced here.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContextFactory implements Factory<Context> {
  public final AppModule module;

  /**
   * Queried on each get; the Application it returns is the only input to the module method.
   */
  public final Provider<Application> applicationProvider;

  private ContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static ContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  /**
   * The null check turns a null Context from the module into an exception when the value is
   * provided, not a later failure in the code that uses it.
   */
  public static Context provideContext(AppModule instance, Application application) {
    Context context = instance.provideContext(application);
    // Rejects a null result from the module
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}

/*
 * Supplies AppServices by passing the Application from applicationProvider to
 * ApplicationModule.provideAppServices. Callers either build an instance with create and call get,
 * or call proxyProvide with values they already hold. Its scope metadata names
 * javax.inject.Singleton.
 */
package app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.services.AppServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModuleFactory implements Factory<AppServices> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  private ApplicationModuleFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Fetches the Application on each call and hands it to the module, which builds a new
   * AppServicesImpl each time; this method keeps no instance of its own.
   */
  @Override
  public AppServices get() {
    return module.provideAppServices(applicationProvider.get());
  }

  public static ApplicationModuleFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModuleFactory(module, applicationProvider);
  }

  /**
   * Same module call as get, but with an Application the caller supplies instead of one from a
   * provider.
   */
  public static AppServices proxyProvide(ApplicationModule instance, Application application) {
    return instance.provideAppServices(application);
  }
}

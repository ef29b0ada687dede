/*
 * Provides the Application object by calling AppModule.provideApplication and rejecting a null
 * result. Both provide and get take the same static path, so the null check applies whichever one
 * is used.
 */
package app.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationFactory implements Factory {
  public final AppModule module;

  private ApplicationFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Typed variant of get; it goes through the static method, so it also gets the null check.
   */
  public Application provide() {
    return provideApplication(module);
  }

  @Override
  public Object get() {
    return provideApplication(module);
  }

  public static ApplicationFactory create(AppModule module) {
    return new ApplicationFactory(module);
  }

  public static Application provideApplication(AppModule instance) {
    Application application = instance.provideApplication();
    // Rejects a null result from the module
    dagger.internal.Preconditions.checkNotNullFromProvides(application);
    return application;
  }
}

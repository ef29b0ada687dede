/*
 * Dagger factory for the @Singleton ProfileManager binding; provide() returns it typed, get() as a
 * raw Object. Both call AppModule.provideSessionInfo, which constructs a new ProfileManager on
 * each call.
 */
package app.di;

import app.session.ProfileManager;
import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionInfoProvider implements Factory {
  public final AppModule module;

  private SessionInfoProvider(AppModule module) {
    this.module = module;
  }

  public ProfileManager provide() {
    return proxyProvideSessionInfo(module);
  }

  @Override
  public Object get() {
    return proxyProvideSessionInfo(module);
  }

  public static SessionInfoProvider create(AppModule module) {
    return new SessionInfoProvider(module);
  }

  /**
   * Shared path for both accessors.
   */
  public static ProfileManager proxyProvideSessionInfo(AppModule instance) {
    return instance.provideSessionInfo();
  }
}

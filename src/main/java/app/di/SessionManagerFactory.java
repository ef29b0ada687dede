/*
 * Supplies an ActivationActivityHook from a ProfileManager: get resolves the ProfileManager
 * provider and passes it to AppModule.provideSessionState. No null check or caching happens here,
 * so the Singleton scope metadata takes effect outside this class.
 */
package app.di;

import app.activation.hooks.ActivationActivityHook;
import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SessionManagerFactory implements Factory<ActivationActivityHook> {
  public final AppModule module;

  /**
   * The only dependency; it is resolved on each get, not at construction.
   */
  public final Provider<ProfileManager> sessionInfoProvider;

  private SessionManagerFactory(AppModule module,
      Provider<ProfileManager> sessionInfoProvider) {
    this.module = module;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public ActivationActivityHook get() {
    return provideSessionManager(module, sessionInfoProvider.get());
  }

  public static SessionManagerFactory create(AppModule module,
      Provider<ProfileManager> sessionInfoProvider) {
    return new SessionManagerFactory(module, sessionInfoProvider);
  }

  /**
   * Named provideSessionManager but forwards to the module's provideSessionState; renaming either
   * side requires updating this call.
   */
  public static ActivationActivityHook provideSessionManager(AppModule instance,
      ProfileManager sessionInfo) {
    return instance.provideSessionState(sessionInfo);
  }
}

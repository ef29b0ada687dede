/*
 * Dagger factory for ApplicationWindowHelper. It holds three providers, and on each get it pulls
 * one ActionResolversFactory, Application and Communicator from them and passes them to the
 * ApplicationWindowHelper constructor. The class keeps no instance, so each get builds a new
 * helper; the Singleton scope metadata is read by Dagger's component code.
 */
package app.action8;

import android.app.Application;

import app.action.ActionResolversFactory;
import app.communication.manager.Communicator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionDependencyFactory implements Factory<ApplicationWindowHelper> {
  /**
   * Supplies the ActionResolversFactory, which is passed first to the helper constructor.
   */
  public final dagger.internal.Provider<ActionResolversFactory> sessionProvider;

  public final dagger.internal.Provider<Application> applicationProvider;

  /**
   * Supplies the Communicator, which is passed last to the helper constructor.
   */
  public final dagger.internal.Provider<Communicator> settingsProvider;

  public SessionDependencyFactory(dagger.internal.Provider<ActionResolversFactory> sessionProvider,
      dagger.internal.Provider<Application> applicationProvider,
      dagger.internal.Provider<Communicator> settingsProvider) {
    this.sessionProvider = sessionProvider;
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SessionDependencyFactory create(
      dagger.internal.Provider<ActionResolversFactory> sessionProvider,
      dagger.internal.Provider<Application> applicationProvider,
      dagger.internal.Provider<Communicator> settingsProvider) {
    return new SessionDependencyFactory(sessionProvider, applicationProvider, settingsProvider);
  }

  /**
   * Accepts plain javax.inject providers and adapts each one with Providers.asDaggerProvider
   * before building the factory.
   */
  public static SessionDependencyFactory createFromProviders(
      Provider<ActionResolversFactory> sessionProvider,
      Provider<Application> applicationProvider, Provider<Communicator> settingsProvider) {
    return new SessionDependencyFactory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(settingsProvider));
  }

  /**
   * Builds the helper from given values without any provider; get delegates here.
   */
  public static ApplicationWindowHelper newInstance(ActionResolversFactory session,
      Application application, Communicator settings) {
    return new ApplicationWindowHelper(session, application, settings);
  }

  @Override
  public ApplicationWindowHelper get() {
    return newInstance(sessionProvider.get(), applicationProvider.get(), settingsProvider.get());
  }
}

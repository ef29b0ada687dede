/*
 * Dagger-generated injector for SubmitPostHandler that holds a session provider and a Persister
 * provider. injectMembers writes the inherited session field through the base post handler
 * injector, then sets the persister, so a handler is fully wired only after both steps.
 */
package app.dynamicform.handler;

import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import org.simpleframework.xml.core.Persister;

@DaggerGenerated
@QualifierMetadata
public final class SubmitPostHandlerMembersInjector implements MembersInjector<SubmitPostHandler> {
  public final Provider<ProfileManager> sessionInfoProvider;

  public final Provider<Persister> persisterProvider;

  public SubmitPostHandlerMembersInjector(Provider<ProfileManager> sessionInfoProvider,
      Provider<Persister> persisterProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.persisterProvider = persisterProvider;
  }

  public static MembersInjector<SubmitPostHandler> create(
      Provider<ProfileManager> sessionInfoProvider, Provider<Persister> persisterProvider) {
    return new SubmitPostHandlerMembersInjector(sessionInfoProvider, persisterProvider);
  }

  public static MembersInjector<SubmitPostHandler> createFromProvider(
      javax.inject.Provider<ProfileManager> sessionInfoProvider, javax.inject.Provider<Persister> persisterProvider) {
    // Wraps javax.inject providers as Dagger providers, giving the same injector that create
    // builds.
    return new SubmitPostHandlerMembersInjector(Providers.asDaggerProvider(sessionInfoProvider), Providers.asDaggerProvider(persisterProvider));
  }

  @InjectedFieldSignature("com.dorrebex.finance.dynamicform.actions.AbstractSubmitActionResolver.persister")
  public static void injectPersister(SubmitPostHandler instance, Persister persister) {
    // Sets the persister field that SubmitPostHandler declares.
    instance.persister = persister;
  }

  @Override
  public void injectMembers(SubmitPostHandler instance) {
    // Each call asks both providers for a value, session first and then persister.
    PostHandlerMembersInjector.injectSessionInfo(instance, sessionInfoProvider.get());
    injectPersister(instance, persisterProvider.get());
  }
}

/*
 * Dagger-generated injector for AuthorizationHandler: each injectMembers call takes one value from
 * each of its two providers and stores them in sessionInfo and persister.
 */
package app.certificate;

import dagger.MembersInjector;
import dagger.internal.Provider;
import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import org.simpleframework.xml.core.Persister;

/**
 * Fills sessionInfo, which onAuth reads to choose between SummaryCreator and the raw "SU"
 * tables. Also fills persister, which serializes the request into TRANS_DATA.
 */
@DaggerGenerated
@QualifierMetadata
public final class AuthorizationHandlerMembersInjector implements MembersInjector<AuthorizationHandler> {
  public final Provider<ProfileManager> sessionInfoProvider;

  public final Provider<Persister> persisterProvider;

  private AuthorizationHandlerMembersInjector(Provider<ProfileManager> sessionInfoProvider, Provider<Persister> persisterProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.persisterProvider = persisterProvider;
  }

  /**
   * The constructor is private, so this factory is the only way to get an instance.
   */
  public static MembersInjector<AuthorizationHandler> create(Provider<ProfileManager> sessionInfoProvider, Provider<Persister> persisterProvider) {
    return new AuthorizationHandlerMembersInjector(sessionInfoProvider, persisterProvider);
  }

  @Override
  public void injectMembers(AuthorizationHandler instance) {
    // sessionInfo is assigned directly, while persister goes through the static injectPersister,
    // which can also be called on its own.
    instance.sessionInfo = sessionInfoProvider.get();
    injectPersister(instance, persisterProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.model.io.handle.ePostHandler.persister")
  public static void injectPersister(AuthorizationHandler instance, Persister persister) {
    instance.persister = persister;
  }
}

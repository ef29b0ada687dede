/*
 * Fills the injectable fields of a HelloAuthorizationHandler from four providers. injectMembers
 * writes two pairs: first the superclass's sessionInfo and persister, then the subclass's own
 * sessionInfo and persister2. The subclass declares its own sessionInfo, which hides the inherited
 * one. The cast to CommunicationEventHandler is therefore what makes the first assignment reach
 * the superclass field.
 */
package app.authorization.hello;

import dagger.internal.Provider;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import org.simpleframework.xml.core.Persister;

/**
 * Dagger-generated injector. It uses four separate providers: two for the inherited sessionInfo
 * (of CommunicationEventHandler) and persister fields, and two for this class's sessionInfo and
 * persister2.
 */
@QualifierMetadata
@DaggerGenerated
public final class HelloAuthorizationHandler_MembersInjector implements MembersInjector<HelloAuthorizationHandler> {
  /**
   * Provider for the inherited sessionInfo; sessionInfoProvider2 feeds the subclass's field of the
   * same name.
   */
  public final Provider<ProfileManager> sessionInfoProvider;

  public final Provider<Persister> persisterProvider;

  public final Provider<ProfileManager> sessionInfoProvider2;

  public final Provider<Persister> persisterProvider2;

  private HelloAuthorizationHandler_MembersInjector(Provider<ProfileManager> sessionInfoProvider,
                                                    Provider<Persister> persisterProvider,
                                                    Provider<ProfileManager> sessionInfoProvider2,
                                                    Provider<Persister> persisterProvider2) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.persisterProvider = persisterProvider;
    this.sessionInfoProvider2 = sessionInfoProvider2;
    this.persisterProvider2 = persisterProvider2;
  }

  /**
   * Each provider's get() is called once per injection, in field order; with two separate
   * providers, the two sessionInfo fields need not hold the same object.
   */
  @Override
  public void injectMembers(HelloAuthorizationHandler instance) {
    ((app.certificate.CommunicationEventHandler) instance).sessionInfo = sessionInfoProvider.get();
    instance.persister = persisterProvider.get();
    instance.sessionInfo = sessionInfoProvider2.get();
    instance.persister2 = persisterProvider2.get();
  }

  /**
   * Takes the providers in the order injectMembers uses them: inherited sessionInfo, inherited
   * persister, own sessionInfo, own persister2.
   */
  public static MembersInjector<HelloAuthorizationHandler> create(
      Provider<ProfileManager> sessionInfoProvider, Provider<Persister> persisterProvider, Provider<ProfileManager> sessionInfoProvider2, Provider<Persister> persisterProvider2) {
    return new HelloAuthorizationHandler_MembersInjector(sessionInfoProvider, persisterProvider, sessionInfoProvider2, persisterProvider2);
  }

  /**
   * Sets only the subclass field, not the inherited one.
   */
  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.hello.eHelloPostHandler.sessionInfo")
  public static void injectSessionInfo(HelloAuthorizationHandler instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.hello.eHelloPostHandler.persister")
  public static void injectPersister(HelloAuthorizationHandler instance, Persister persister) {
    // Writes persister2, the subclass field, and leaves the inherited persister untouched.
    instance.persister2 = persister;
  }
}

/*
 * Dagger members injector for AuthorizationSummaryWindow: create wraps a Persister provider, and
 * either injectMembers or the static injectPersister writes the window's persister field. The
 * constructor is private, so create is the only way to build one.
 */
package app.authorization;

import dagger.internal.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import org.simpleframework.xml.core.Persister;

/**
 * Dagger members injector that sets AuthorizationSummaryWindow.persister from persisterProvider, calling
 * get on it for each injectMembers call.
 */
@DaggerGenerated
@QualifierMetadata
public final class StatusAuthResolverFactory implements MembersInjector<AuthorizationSummaryWindow> {
  public final Provider<Persister> persisterProvider;

  private StatusAuthResolverFactory(Provider<Persister> persisterProvider) {
    this.persisterProvider = persisterProvider;
  }

  @Override
  public void injectMembers(AuthorizationSummaryWindow instance) {
    instance.persister = persisterProvider.get();
  }

  public static MembersInjector<AuthorizationSummaryWindow> create(
      Provider<Persister> persisterProvider) {
    return new StatusAuthResolverFactory(persisterProvider);
  }

  /**
   * Writes an already obtained Persister straight into the field without asking the provider; the
   * annotation string names the field it targets.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.authorization.StatusAuthResolver.persister")
  public static void injectPersister(AuthorizationSummaryWindow instance, Persister persister) {
    instance.persister = persister;
  }
}

/*
 * Dagger members injector for ReactivateActionResolver that fills its one injected field, preffer,
 * from a single PrefsFactory provider. Instances come from create, because the constructor is
 * private, and injectPreferences sets the field directly for per-field injection.
 */
package app.invest.activation;

import dagger.internal.Provider;
import app.prefs2.PrefsFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReactivateActionResolverFactory implements MembersInjector<ReactivateActionResolver> {
  public final Provider<PrefsFactory> prefferProvider;

  private ReactivateActionResolverFactory(
      Provider<PrefsFactory> prefferProvider) {
    this.prefferProvider = prefferProvider;
  }

  @Override
  public void injectMembers(ReactivateActionResolver instance) {
    // get() is called on each injection, so the field holds whatever the provider returns at that
    // moment.
    instance.preffer = prefferProvider.get();
  }

  public static MembersInjector<ReactivateActionResolver> create(
      Provider<PrefsFactory> prefferProvider) {
    return new ReactivateActionResolverFactory(prefferProvider);
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.activation.ReactivateActionResolver.preffer")
  public static void injectPreferences(ReactivateActionResolver instance, PrefsFactory preferences) {
    instance.preffer = preferences;
  }
}

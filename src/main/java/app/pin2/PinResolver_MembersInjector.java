/*
 * Sets PinResolver's preferences field from a single provider, calling get() once per
 * injectMembers call.
 */
package app.pin2;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.prefs2.PrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinResolver_MembersInjector implements MembersInjector<PinResolver> {
  public final Provider<PrefsFactory> prefferProvider;

  private PinResolver_MembersInjector(Provider<PrefsFactory> prefferProvider) {
    this.prefferProvider = prefferProvider;
  }

  // Static factory wrapping the provider in a new injector.
  public static MembersInjector<PinResolver> create(Provider<PrefsFactory> prefferProvider) {
    return new PinResolver_MembersInjector(prefferProvider);
  }

  @Override
  public void injectMembers(PinResolver instance) {
    injectPreffer(instance, prefferProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.activationwithtoken.ConfirmTokenResolver.preffer")
  public static void injectPreffer(PinResolver instance, PrefsFactory preffer) {
    instance.preffer = preffer;
  }
}

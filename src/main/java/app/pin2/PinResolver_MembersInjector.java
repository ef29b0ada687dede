package app.pin2;

import a.dg.b;
import a.eg.l;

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
public final class PinResolver_MembersInjector implements b<PinResolver> {
  public final l<PrefsFactory> prefferProvider;

  private PinResolver_MembersInjector(l<PrefsFactory> prefferProvider) {
    this.prefferProvider = prefferProvider;
  }

  public static b<PinResolver> create(l<PrefsFactory> prefferProvider) {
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

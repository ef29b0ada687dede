/*
 * Dagger-generated injector for ChangePinOtpResolver. create wraps a single PrefsFactory provider,
 * and injectMembers takes one value from it and assigns it to the resolver's preferences field
 * through injectPreferences. doInBackground and replaceToken both read that field, so injection
 * has to happen before execute.
 */
package app.changepin;

import dagger.internal.Provider;
import app.prefs2.PrefsFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata({})
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePinOtpResolverMembersInjector implements MembersInjector<ChangePinOtpResolver> {
  public final Provider<PrefsFactory> prefferProvider;

  private ChangePinOtpResolverMembersInjector(Provider<PrefsFactory> prefferProvider) {
    this.prefferProvider = prefferProvider;
  }

  public static MembersInjector<ChangePinOtpResolver> create(Provider<PrefsFactory> prefferProvider) {
    return new ChangePinOtpResolverMembersInjector(prefferProvider);
  }

  @Override
  public void injectMembers(ChangePinOtpResolver instance) {
    injectPreferences(instance, prefferProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.pin.ChangePinOTPResolver.preffer")
  public static void injectPreferences(ChangePinOtpResolver instance, PrefsFactory preferences) {
    instance.preferences = preferences;
  }
}

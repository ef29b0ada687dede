/*
 * Dagger members injector that fills TokenGenerateOTPResolver.preffer, the PrefsFactory the
 * resolver reads old and new token storage from. create is the only way to build it, and
 * injectMembers asks the provider for a value on each call.
 */
package app.authorization;

import dagger.internal.Provider;

import app.prefs2.PrefsFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TokenGenerateOTPResolverFactory implements MembersInjector<TokenGenerateOTPResolver> {
  public final Provider<PrefsFactory> prefferProvider;

  private TokenGenerateOTPResolverFactory(Provider<PrefsFactory> prefferProvider) {
    this.prefferProvider = prefferProvider;
  }

  @Override
  public void injectMembers(TokenGenerateOTPResolver instance) {
    instance.preffer = prefferProvider.get();
  }

  public static MembersInjector<TokenGenerateOTPResolver> create(Provider<PrefsFactory> prefferProvider) {
    return new TokenGenerateOTPResolverFactory(prefferProvider);
  }

  /**
   * Sets the field from a value already in hand, without using the provider.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.authorization.TokenGenerateOTPResolver.preffer")
  public static void injectPreffer(TokenGenerateOTPResolver instance, PrefsFactory preffer) {
    instance.preffer = preffer;
  }
}

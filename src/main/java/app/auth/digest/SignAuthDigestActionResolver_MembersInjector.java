/*
 * Fills the cmsModule field of a SignAuthDigestActionResolver from a provider. create takes a
 * Dagger Provider as it is, while createFromProvider adapts a javax.inject Provider first.
 * injectMembers asks the provider for a CryptoProcessor on each call and hands it to
 * injectCmsModule.
 */
package app.auth.digest;

import app.security.keys.CryptoProcessor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SignAuthDigestActionResolver_MembersInjector implements MembersInjector<SignAuthDigestActionResolver> {
  public final Provider<CryptoProcessor> cmsModuleProvider;

  public SignAuthDigestActionResolver_MembersInjector(
      Provider<CryptoProcessor> cmsModuleProvider) {
    this.cmsModuleProvider = cmsModuleProvider;
  }

  public static MembersInjector<SignAuthDigestActionResolver> create(
      Provider<CryptoProcessor> cmsModuleProvider) {
    return new SignAuthDigestActionResolver_MembersInjector(cmsModuleProvider);
  }

  /**
   * Providers.asDaggerProvider wraps the javax.inject provider, so both factory methods store the
   * same Provider type in the field.
   */
  public static MembersInjector<SignAuthDigestActionResolver> createFromProvider(
      javax.inject.Provider<CryptoProcessor> cmsModuleProvider) {
    return new SignAuthDigestActionResolver_MembersInjector(Providers.asDaggerProvider(cmsModuleProvider));
  }

  @Override
  public void injectMembers(SignAuthDigestActionResolver instance) {
    injectCmsModule(instance, cmsModuleProvider.get());
  }

  /**
   * Being static, this can assign a processor obtained elsewhere without going through the stored
   * provider.
   */
  @InjectedFieldSignature("eu.pelravex.android.finance.modules.authorization.actions.silent.digest.SignAuthDigestActionResolver.cmsModule")
  public static void injectCmsModule(SignAuthDigestActionResolver instance,
      CryptoProcessor cmsModule) {
    instance.cmsModule = cmsModule;
  }
}

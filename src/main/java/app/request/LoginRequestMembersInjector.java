/*
 * Member injector that fills LoginRequest.applicationInfo. create wraps a Provider of AppConfig.
 * injectMembers takes one value from that provider per call and passes it to the static
 * injectApplicationInfo. That method sets the public field directly and can also be called
 * separately with any instance and value.
 */
package app.request;

import app.session.AppConfig;
import dagger.internal.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LoginRequestMembersInjector implements MembersInjector<LoginRequest> {
  public final Provider<AppConfig> applicationInfoProvider;

  private LoginRequestMembersInjector(Provider<AppConfig> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  public static MembersInjector<LoginRequest> create(
      Provider<AppConfig> applicationInfoProvider) {
    return new LoginRequestMembersInjector(applicationInfoProvider);
  }

  @Override
  public void injectMembers(LoginRequest instance) {
    // The provider is asked again for every request injected, so sharing of the AppConfig instance
    // is up to the provider.
    injectApplicationInfo(instance, applicationInfoProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.io.post.eLoginPostCreator.applicationInfo")
  public static void injectApplicationInfo(LoginRequest instance, AppConfig applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }
}

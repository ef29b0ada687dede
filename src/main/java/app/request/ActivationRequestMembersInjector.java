/*
 * Member injector that fills ActivationRequest.applicationInfo. create wraps a Provider of
 * AppConfig. On each call, injectMembers takes a value from that provider and hands it to the
 * static injectApplicationInfo. That method assigns the public field directly and can also be
 * called on its own with any instance and value.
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
public final class ActivationRequestMembersInjector implements MembersInjector<ActivationRequest> {
  public final Provider<AppConfig> applicationInfoProvider;

  private ActivationRequestMembersInjector(Provider<AppConfig> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  public static MembersInjector<ActivationRequest> create(
      Provider<AppConfig> applicationInfoProvider) {
    return new ActivationRequestMembersInjector(applicationInfoProvider);
  }

  @Override
  public void injectMembers(ActivationRequest instance) {
    // The provider is queried on every injection, so whether separate requests share one AppConfig
    // depends on the provider.
    injectApplicationInfo(instance, applicationInfoProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.io.post.eActivatePostCreator.applicationInfo")
  public static void injectApplicationInfo(ActivationRequest instance,
      AppConfig applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }
}

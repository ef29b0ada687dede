/*
 * Member injector that fills HelloRequest.applicationInfo. create wraps a Provider of AppConfig.
 * injectMembers takes one value from that provider per call and passes it to the static
 * injectApplicationInfo. That method assigns the public field directly and can also be used on its
 * own with any instance and value.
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
public final class HelloRequestMembersInjector implements MembersInjector<HelloRequest> {
  public final Provider<AppConfig> applicationInfoProvider;

  private HelloRequestMembersInjector(Provider<AppConfig> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  public static MembersInjector<HelloRequest> create(
      Provider<AppConfig> applicationInfoProvider) {
    return new HelloRequestMembersInjector(applicationInfoProvider);
  }

  @Override
  public void injectMembers(HelloRequest instance) {
    // A fresh provider call is made for each injected request; whether the same AppConfig comes
    // back depends on the provider.
    injectApplicationInfo(instance, applicationInfoProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.io.post.eHelloPostCreator.applicationInfo")
  public static void injectApplicationInfo(HelloRequest instance, AppConfig applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }
}

/*
 * Sets the ProfileManager on a DynamicFormController from a provider. Either create overload
 * returns the injector; the one taking a javax.inject Provider adapts it first. injectMembers asks
 * the provider for a value on every call and assigns it through injectSessionInfo, which writes
 * the public sessionInfo field directly.
 */
package app.dynamicform3;

import dagger.MembersInjector;
import dagger.internal.Providers;

import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DynamicFormController_MembersInjector
    implements MembersInjector<DynamicFormController> {
  public final dagger.internal.Provider<ProfileManager> sessionInfoProvider;

  public DynamicFormController_MembersInjector(dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static MembersInjector<DynamicFormController> create(
      dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
    return new DynamicFormController_MembersInjector(sessionInfoProvider);
  }

  public static MembersInjector<DynamicFormController> create(
      Provider<ProfileManager> sessionInfoProvider) {
    return new DynamicFormController_MembersInjector(Providers.asDaggerProvider(sessionInfoProvider));
  }

  @Override
  public void injectMembers(DynamicFormController instance) {
    // A new get call is made for each injected instance, so whether instances share one
    // ProfileManager depends on the provider.
    injectSessionInfo(instance, sessionInfoProvider.get());
  }

  @InjectedFieldSignature("com.dorrebex.finance.dynamicform.template.BaseTemplateHelper.sessionInfo")
  public static void injectSessionInfo(DynamicFormController instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}

/*
 * Dagger members injector for ePushRegisterPostHandler: injectMembers asks both providers for a
 * value on each call and writes sessionInfo and applicationInfo. The constructor is private, so
 * create is the only way to build one.
 */
package app.push;

import dagger.internal.Provider;
import app.session.AppConfig;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PushRegisterPostHandlerFactory implements MembersInjector<ePushRegisterPostHandler> {
  public final Provider<ProfileManager> sessionInfoProvider;

  public final Provider<AppConfig> applicationInfoProvider;

  private PushRegisterPostHandlerFactory(Provider<ProfileManager> sessionInfoProvider,
      Provider<AppConfig> applicationInfoProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public void injectMembers(ePushRegisterPostHandler instance) {
    instance.sessionInfo = sessionInfoProvider.get();
    instance.applicationInfo = applicationInfoProvider.get();
  }

  public static MembersInjector<ePushRegisterPostHandler> create(
      Provider<ProfileManager> sessionInfoProvider, Provider<AppConfig> applicationInfoProvider) {
    return new PushRegisterPostHandlerFactory(sessionInfoProvider, applicationInfoProvider);
  }

  /**
   * Only applicationInfo has a static single-field setter here; sessionInfo is set only through
   * injectMembers.
   */
  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.notifications.ePushRegisterPostHandler.applicationInfo")
  public static void injectApplicationInfo(ePushRegisterPostHandler instance,
      AppConfig applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }
}

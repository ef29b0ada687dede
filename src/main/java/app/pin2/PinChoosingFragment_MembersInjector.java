package app.pin2;

import a.dg.b;
import a.eg.l;

import app.prefs2.PrefsFactory;
import app.resolvers.ActionResolversFactory;
import app.session.ProfileManager;
import app.window.ManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinChoosingFragment_MembersInjector implements b<PinChoosingFragment> {
  public final l<ActionResolversFactory> appActionResolversFactoryProvider;

  public final l<ManagerFactory> windowHelperFactoryProvider;

  public final l<PrefsFactory> prefferProvider;

  public final l<ProfileManager> sessionInfoProvider;

  public final l<ProfileManager> sessionInfoProvider2;

  private PinChoosingFragment_MembersInjector(
      l<ActionResolversFactory> appActionResolversFactoryProvider,
      l<ManagerFactory> windowHelperFactoryProvider,
      l<PrefsFactory> prefferProvider,
      l<ProfileManager> sessionInfoProvider,
      l<ProfileManager> sessionInfoProvider2) {
    this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.prefferProvider = prefferProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.sessionInfoProvider2 = sessionInfoProvider2;
  }

  public static b<PinChoosingFragment> create(
      l<ActionResolversFactory> appActionResolversFactoryProvider,
      l<ManagerFactory> windowHelperFactoryProvider,
      l<PrefsFactory> prefferProvider,
      l<ProfileManager> sessionInfoProvider,
      l<ProfileManager> sessionInfoProvider2) {
    return new PinChoosingFragment_MembersInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, prefferProvider, sessionInfoProvider, sessionInfoProvider2);
  }

  @Override
  public void injectMembers(PinChoosingFragment instance) {
    instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    instance.preffer = prefferProvider.get();
    // formSessionInfo and sessionInfo come from two separate providers of the same type, so which
    // instance each one gets depends on how those providers are bound.
    instance.formSessionInfo = sessionInfoProvider.get();
    injectSessionInfo(instance, sessionInfoProvider2.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.activationwithtoken.InvestAppActivationWithTokenPINFormFragment.sessionInfo")
  public static void injectSessionInfo(PinChoosingFragment instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}

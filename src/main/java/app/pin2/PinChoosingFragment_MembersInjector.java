/*
 * Fills PinChoosingFragment's injected fields from five providers. Three of them feed inherited
 * fields, one feeds FormFragment's sessionInfo, and one feeds the fragment's own sessionInfo. Each
 * injectMembers call calls get() once on every provider, in field order.
 */
package app.pin2;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.prefs2.PrefsFactory;
import app.action.ActionResolversFactory;
import app.session.ProfileManager;
import app.window.ManagerFactory;
import app.form3.FormFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinChoosingFragment_MembersInjector implements MembersInjector<PinChoosingFragment> {
  public final Provider<ActionResolversFactory> appActionResolversFactoryProvider;

  public final Provider<ManagerFactory> windowHelperFactoryProvider;

  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<ProfileManager> sessionInfoProvider;

  // Feeds the subclass's sessionInfo; the other ProfileManager provider feeds the field inherited
  // from FormFragment.
  public final Provider<ProfileManager> sessionInfoProvider2;

  private PinChoosingFragment_MembersInjector(
      Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider,
      Provider<PrefsFactory> prefferProvider,
      Provider<ProfileManager> sessionInfoProvider,
      Provider<ProfileManager> sessionInfoProvider2) {
    this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.prefferProvider = prefferProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.sessionInfoProvider2 = sessionInfoProvider2;
  }

  // Static factory; it takes the providers in the same order as the constructor.
  public static MembersInjector<PinChoosingFragment> create(
      Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider,
      Provider<PrefsFactory> prefferProvider,
      Provider<ProfileManager> sessionInfoProvider,
      Provider<ProfileManager> sessionInfoProvider2) {
    return new PinChoosingFragment_MembersInjector(appActionResolversFactoryProvider, windowHelperFactoryProvider, prefferProvider, sessionInfoProvider, sessionInfoProvider2);
  }

  @Override
  public void injectMembers(PinChoosingFragment instance) {
    instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    // The field named eventBus receives the PrefsFactory that prefferProvider returns.
    instance.eventBus = prefferProvider.get();
    // FormFragment's sessionInfo and this class's own come from two separate providers of the same
    // type, so which instance each one gets depends on how those providers are bound.
    ((FormFragment<?>) instance).sessionInfo = sessionInfoProvider.get();
    // Without the cast above, instance.sessionInfo would name the subclass field, which hides
    // FormFragment's field. This call fills that subclass field.
    injectSessionInfo(instance, sessionInfoProvider2.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.activationwithtoken.InvestAppActivationWithTokenPINFormFragment.sessionInfo")
  public static void injectSessionInfo(PinChoosingFragment instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}

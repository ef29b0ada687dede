/*
 * Dagger members injector for ActivationFormFragment. It takes five providers: four fill fields
 * declared higher in the FormFragment hierarchy, and one fills the fragment's own sessionInfo.
 * injectMembers reads each provider once per call and writes the results into the instance. The
 * fragment declares a field with the same name as one in FormFragment, so each of the two
 * ProfileManager providers fills a different field.
 */
package app.invest.activation;

import app.action.ActionResolversFactory;
import app.form3.FormFragment;
import dagger.internal.Provider;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;
import app.window.ManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ActivationFormFragmentInjector implements MembersInjector<ActivationFormFragment> {
  public final Provider<ActionResolversFactory> appActionResolversProvider;

  public final Provider<ManagerFactory> windowHelperProvider;

  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<ProfileManager> sessionInfoProvider;

  /**
   * Feeds the fragment's own sessionInfo, kept apart from sessionInfoProvider.
   */
  public final Provider<ProfileManager> sessionInfoProvider2;

  private ActivationFormFragmentInjector(
      Provider<ActionResolversFactory> appActionResolversProvider,
      Provider<ManagerFactory> windowHelperProvider,
      Provider<PrefsFactory> prefferProvider,
      Provider<ProfileManager> sessionInfoProvider,
      Provider<ProfileManager> sessionInfoProvider2) {
    this.appActionResolversProvider = appActionResolversProvider;
    this.windowHelperProvider = windowHelperProvider;
    this.prefferProvider = prefferProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.sessionInfoProvider2 = sessionInfoProvider2;
  }

  @Override
  public void injectMembers(ActivationFormFragment instance) {
    instance.appActionResolversFactory = appActionResolversProvider.get();
    instance.windowHelperFactory = windowHelperProvider.get();
    instance.eventBus = prefferProvider.get();
    ((FormFragment<?>) instance).sessionInfo = sessionInfoProvider.get();
    // Without a cast, instance.sessionInfo names the field declared in ActivationFormFragment; the
    // cast on the line above reaches the hidden FormFragment field, so both fields get a value.
    instance.sessionInfo = sessionInfoProvider2.get();
  }

  public static MembersInjector<ActivationFormFragment> create(
      Provider<ActionResolversFactory> appActionResolversProvider,
      Provider<ManagerFactory> windowHelperProvider,
      Provider<PrefsFactory> prefferProvider,
      Provider<ProfileManager> sessionInfoProvider,
      Provider<ProfileManager> sessionInfoProvider2) {
    return new ActivationFormFragmentInjector(appActionResolversProvider, windowHelperProvider, prefferProvider, sessionInfoProvider, sessionInfoProvider2);
  }

  /**
   * Static helper that sets only the fragment's own sessionInfo, not the one in FormFragment.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.access.activation.InvestActivationFormFragment.sessionInfo")
  public static void injectSessionInfo(ActivationFormFragment instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}

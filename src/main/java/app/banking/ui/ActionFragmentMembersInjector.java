/*
 * Fills four injectable fields of an ActionFragment. injectMembers takes one value from each
 * provider, writing the resolver factory, the window helper factory, the PrefsFactory value into
 * eventBus and the ProfileManager into sessionInfo; create is the only way to build the injector.
 * injectSessionInfo sets only sessionInfo, the field ActionFragment.isCustomBackEnabled reads.
 */
package app.banking.ui;

import dagger.internal.Provider;
import app.action.ActionResolversFactory;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;
import app.window.ManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ActionFragmentMembersInjector<T extends BaseActionActivity>
    implements dagger.MembersInjector<ActionFragment<T>> {
  public final Provider<ActionResolversFactory> appActionResolversFactoryProvider;

  public final Provider<ManagerFactory> windowHelperFactoryProvider;

  public final Provider<PrefsFactory> prefferProvider;

  public final Provider<ProfileManager> sessionInfoProvider;

  private ActionFragmentMembersInjector(
      Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider,
      Provider<PrefsFactory> prefferProvider,
      Provider<ProfileManager> sessionInfoProvider) {
    this.appActionResolversFactoryProvider = appActionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.prefferProvider = prefferProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public void injectMembers(ActionFragment<T> instance) {
     instance.appActionResolversFactory = appActionResolversFactoryProvider.get();
     instance.windowHelperFactory = windowHelperFactoryProvider.get();
     // The PrefsFactory from prefferProvider lands in the eventBus field, not in a field named
     // after preferences.
     instance.eventBus = prefferProvider.get();
     // sessionInfo must be set before isCustomBackEnabled runs, since that method calls isReady on
     // it.
     instance.sessionInfo = sessionInfoProvider.get();
  }

  public static <T extends BaseActionActivity> dagger.MembersInjector<ActionFragment<T>> create(
      Provider<ActionResolversFactory> appActionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider,
      Provider<PrefsFactory> prefferProvider,
      Provider<ProfileManager> sessionInfoProvider) {
    return new ActionFragmentMembersInjector<T>(
        appActionResolversFactoryProvider,
        windowHelperFactoryProvider,
        prefferProvider,
        sessionInfoProvider);
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.bankingactivity.eBankingFragment.sessionInfo")
  public static <T extends BaseActionActivity> void injectSessionInfo(
      ActionFragment<T> instance, ProfileManager sessionInfo) {
     instance.sessionInfo = sessionInfo;
  }
}

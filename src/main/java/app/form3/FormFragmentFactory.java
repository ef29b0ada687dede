/*
 * Dagger members injector that fills the injected fields of a FormFragment from four providers.
 * create builds it, and injectMembers has to run before the fragment uses sessionInfo or the other
 * injected fields. injectSessionInfo sets the session manager on its own.
 */
package app.form3;

import app.action.ActionResolversFactory;
import dagger.internal.Provider;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;
import app.window.ManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FormFragmentFactory<T extends FormController> implements MembersInjector<FormFragment<T>> {
  public final Provider<ActionResolversFactory> actionResolversFactoryProvider;

  public final Provider<ManagerFactory> windowHelperFactoryProvider;

  public final Provider<PrefsFactory> preferencesProvider;

  public final Provider<ProfileManager> sessionInfoProvider;

  private FormFragmentFactory(Provider<ActionResolversFactory> actionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider,
      Provider<PrefsFactory> preferencesProvider, Provider<ProfileManager> sessionInfoProvider) {  
    this.actionResolversFactoryProvider = actionResolversFactoryProvider;
    this.windowHelperFactoryProvider = windowHelperFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  /**
   * Each call asks every provider for a value, so whether fragments share instances depends on
   * each provider's scope. The PrefsFactory value goes into the field named eventBus.
   */
  @Override
  public void injectMembers(FormFragment<T> instance) {
    instance.appActionResolversFactory = actionResolversFactoryProvider.get();
    instance.windowHelperFactory = windowHelperFactoryProvider.get();
    instance.eventBus = preferencesProvider.get();
    instance.sessionInfo = sessionInfoProvider.get();
  }

  /**
   * The constructor is private, so this is the only way to get an instance; the type parameter
   * only fixes the fragment's controller type.
   */
  public static <T extends FormController> MembersInjector<FormFragment<T>> create(
      Provider<ActionResolversFactory> actionResolversFactoryProvider,
      Provider<ManagerFactory> windowHelperFactoryProvider,
      Provider<PrefsFactory> preferencesProvider, Provider<ProfileManager> sessionInfoProvider) {  
    return new FormFragmentFactory<T>(actionResolversFactoryProvider, windowHelperFactoryProvider, preferencesProvider, sessionInfoProvider);
  }

  /**
   * Sets only sessionInfo and leaves the other injected fields as they are.
   */
  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.form.eMobileBankingFormFragment.sessionInfo")
  public static <T extends FormController> void injectSessionInfo(FormFragment<T> instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}

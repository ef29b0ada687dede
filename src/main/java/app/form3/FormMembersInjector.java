/*
 * Dagger members injector that sets the session manager on an eMobileBankingForm. injectMembers
 * asks the provider for a value on each call, while the static injectSessionInfo sets the same
 * field from a value passed in directly.
 */
package app.form3;

import dagger.internal.Provider;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.base.mobilebanking.ui.base.form.eMobileBankingForm;

@QualifierMetadata
@DaggerGenerated
public final class FormMembersInjector<T extends FormController<?>> implements MembersInjector<eMobileBankingForm<T>> {
  public final Provider<ProfileManager> sessionInfoProvider;

  private FormMembersInjector(Provider<ProfileManager> sessionInfoProvider) {  
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public void injectMembers(eMobileBankingForm<T> instance) {
    // The value lands in the form's sessionManager field, though the signature annotation below
    // names sessionInfo.
    instance.sessionManager = sessionInfoProvider.get();
  }

  public static <T extends FormController<?>> MembersInjector<eMobileBankingForm<T>> create(Provider<ProfileManager> sessionInfoProvider) {  
    return new FormMembersInjector<T>(sessionInfoProvider);
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.form.eMobileBankingForm.sessionInfo")
  public static <T extends FormController<?>> void injectSessionInfo(eMobileBankingForm<T> instance, ProfileManager sessionInfo) {
    instance.sessionManager = sessionInfo;
  }
}

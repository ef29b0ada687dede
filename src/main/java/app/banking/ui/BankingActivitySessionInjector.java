/*
 * Sets the sessionChecker field of an eBankingActivity from a ProfileManager, either from the
 * provider through injectMembers, with create building the injector, or from a value the caller
 * supplies through injectSessionInfo.
 */
package app.banking.ui;

import dagger.internal.Provider;
import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.base.mobilebanking.ui.base.bankingactivity.eBankingActivity;

@DaggerGenerated
@QualifierMetadata
public final class BankingActivitySessionInjector<T extends BaseActionActivity>
    implements dagger.MembersInjector<eBankingActivity<T>> {
  public final Provider<ProfileManager> sessionInfoProvider;

  private BankingActivitySessionInjector(
      Provider<ProfileManager> sessionInfoProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public void injectMembers(eBankingActivity<T> instance) {
     // One provider call per injection; the provider decides whether instances are shared.
     instance.sessionChecker = sessionInfoProvider.get();
  }

  public static <T extends BaseActionActivity> dagger.MembersInjector<eBankingActivity<T>> create(
      Provider<ProfileManager> sessionInfoProvider) {
    return new BankingActivitySessionInjector<T>(sessionInfoProvider);
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.bankingactivity.eBankingActivity.sessionInfo")
  public static <T extends BaseActionActivity> void injectSessionInfo(
      eBankingActivity<T> instance, ProfileManager sessionInfo) {
     // The value passed as sessionInfo is stored in the sessionChecker field.
     instance.sessionChecker = sessionInfo;
  }
}

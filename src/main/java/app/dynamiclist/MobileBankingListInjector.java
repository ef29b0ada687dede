/*
 * Dagger members injector for eMobileBankingList of any BaseListController type. It sets
 * profileManager from the ProfileManager provider each time injectMembers runs. The static helper
 * does the same assignment for callers that already hold a ProfileManager.
 */
package app.dynamiclist;

import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingList;

@DaggerGenerated
@QualifierMetadata
public final class MobileBankingListInjector<T extends BaseListController> implements dagger.MembersInjector<eMobileBankingList<T>> {
  public final dagger.internal.Provider<ProfileManager> sessionInfoProvider;

  private MobileBankingListInjector(dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static <T extends BaseListController> dagger.MembersInjector<eMobileBankingList<T>> create(
      dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
    // A new injector is created per call; the type parameter only fixes the list's controller type
    // and does not change what is injected.
    return new MobileBankingListInjector<T>(sessionInfoProvider);
  }

  @Override
  public void injectMembers(eMobileBankingList<T> instance) {
    injectSessionInfo(instance, sessionInfoProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingList.sessionInfo")
  public static <T extends BaseListController> void injectSessionInfo(
      eMobileBankingList<T> instance, ProfileManager sessionInfo) {
    instance.profileManager = sessionInfo;
  }
}

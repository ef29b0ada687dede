/*
 * Dagger members injector for eMobileBankingDynamicList. create wraps two ProfileManager
 * providers, and injectMembers pulls one value from each, storing the first in profileManager and
 * the second in pageFetcher.
 */
package app.dynamiclist;

import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingDynamicList;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings("rawtypes")
public final class DynamicListMembersInjector implements dagger.MembersInjector<eMobileBankingDynamicList> {
  public final dagger.internal.Provider<ProfileManager> sessionInfoProvider;

  public final dagger.internal.Provider<ProfileManager> sessionInfoAltProvider;

  private DynamicListMembersInjector(
      dagger.internal.Provider<ProfileManager> sessionInfoProvider,
      dagger.internal.Provider<ProfileManager> sessionInfoAltProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.sessionInfoAltProvider = sessionInfoAltProvider;
  }

  public static dagger.MembersInjector<eMobileBankingDynamicList> create(
      dagger.internal.Provider<ProfileManager> sessionInfoProvider,
      dagger.internal.Provider<ProfileManager> sessionInfoAltProvider) {
    return new DynamicListMembersInjector(sessionInfoProvider, sessionInfoAltProvider);
  }

  @Override
  public void injectMembers(eMobileBankingDynamicList instance) {
    // The two providers are asked separately, so the two fields can hold different ProfileManager
    // instances.
    instance.profileManager = sessionInfoProvider.get();
    instance.pageFetcher = sessionInfoAltProvider.get();
  }

  /**
   * Writes the supplied ProfileManager into pageFetcher only and leaves profileManager as it was.
   */
  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingDynamicList.sessionInfo")
  public static void injectSessionInfo(
      eMobileBankingDynamicList instance, ProfileManager sessionInfo) {
    instance.pageFetcher = sessionInfo;
  }
}

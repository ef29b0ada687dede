package app.dynamiclist;

import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingList;

/**
 * Member injector for eMobileBankingList. It fills only the connectionMonitor field with a
 * ProfileManager.
 */
@DaggerGenerated
@QualifierMetadata
public final class MobileBankingListInjector<T extends BaseListController> implements a.dg.b<eMobileBankingList<T>> {
  public final a.eg.l<ProfileManager> sessionInfoProvider;

  private MobileBankingListInjector(a.eg.l<ProfileManager> sessionInfoProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static <T extends BaseListController> a.dg.b<eMobileBankingList<T>> create(
      a.eg.l<ProfileManager> sessionInfoProvider) {
    return new MobileBankingListInjector<T>(sessionInfoProvider);
  }

  @Override
  public void injectMembers(eMobileBankingList<T> instance) {
    // A fresh provider lookup is made for each injected instance.
    injectSessionInfo(instance, sessionInfoProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingList.sessionInfo")
  public static <T extends BaseListController> void injectSessionInfo(
      eMobileBankingList<T> instance, ProfileManager sessionInfo) {
    instance.connectionMonitor = sessionInfo;
  }
}

/*
 * Dagger members injector that sets the actionManager field of a TransferMenuListItem. create
 * wraps a provider, and each injectMembers call asks the provider for a MenuActionHandler and
 * assigns it through the static injectActionManager. That static method can also be called
 * directly with a ready handler.
 */
package app.transfer.menu;

import dagger.internal.Provider;

import app.menu.MenuActionHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TransferMenuListItem_MembersInjector implements MembersInjector<TransferMenuListItem> {
  public final Provider<MenuActionHandler> actionManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private TransferMenuListItem_MembersInjector(Provider<MenuActionHandler> actionManagerProvider) {
    this.actionManagerProvider = actionManagerProvider;
  }

  public static MembersInjector<TransferMenuListItem> create(
      Provider<MenuActionHandler> actionManagerProvider) {
    return new TransferMenuListItem_MembersInjector(actionManagerProvider);
  }

  @Override
  public void injectMembers(TransferMenuListItem instance) {
    // The provider is queried on every call, so whether items share one handler depends on the
    // provider's scope.
    injectActionManager(instance, actionManagerProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.transfer.TransferMenuDynamicListItem.actionManager")
  public static void injectActionManager(TransferMenuListItem instance,
      MenuActionHandler actionManager) {
    instance.actionManager = actionManager;
  }
}

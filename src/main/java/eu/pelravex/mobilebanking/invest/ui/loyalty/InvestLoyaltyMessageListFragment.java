/*
 * Lists loyalty messages through a MessageHeaderController built from the bundle. Each build sets
 * the title, requests a list refresh and adds a fade-in layout animation. Refresh handling is
 * claimed for the options-menu kind only.
 */
package eu.pelravex.mobilebanking.invest.ui.loyalty;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import app.messages.MessageHeaderController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class InvestLoyaltyMessageListFragment extends PlusBankExtendedListFragment<MessageHeaderController> {
  @Override
  protected final boolean isRefreshHandled(MobileBankingListFragment.RefreshKind refreshKind) {
    // Starts false, so every refresh kind other than OPTIONS_MENU is reported as unhandled.
    boolean handled = false;
    switch (refreshKind) {
      case OPTIONS_MENU:
        handled = true;
        break;
      default:
        break;
    }
    return handled;
  }

  @Override
  protected final void onBuild(eBuildMode buildMode ) {
    super.onBuild(buildMode);
    setTitle2(ResourceUtils.getString(R.string.MESSAGE_LIST_FORM_TITLE));

    // Refreshed on every build, so the list is reloaded each time the screen is built, after the
    // base build has run.
    refreshList();

    final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_fade_in);
    getListView().setLayoutAnimation(controller);
  }

  @Override
  protected final String getEmptyListText() {
    return ResourceUtils.getString(R.string.MESSAGE_LIST_MSG_EMPTY_LIST);
  }

  @Override
  protected final ActivityController createFormState(Bundle bundle) {
    return new MessageHeaderController(bundle);
  }

  @Override
  public final int getScreenId() {
    return 54;
  }
}

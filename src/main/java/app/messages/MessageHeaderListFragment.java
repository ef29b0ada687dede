/*
 * Screen that shows the message header list. It builds a MessageHeaderController from its fragment
 * arguments. After the base build step it sets the title, prepares the list and attaches a fade-in
 * layout animation to the adapter view. It shows a fixed text when the list has no items, and it
 * offers refresh only from the options menu.
 */
package app.messages;

import app.fragments.ControllerListFragment;
import app.resources.Strings;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.mobilebanking.invest.R;

public class MessageHeaderListFragment extends ControllerListFragment<MessageHeaderController> {

    @Override
    public String getEmptyMessage() {
        return Strings.get(R.string.MESSAGE_LIST_MSG_EMPTY_LIST);
    }

    @Override
    public void onBuildContent(eBuildMode mode) throws Exception {
        super.onBuildContent(mode);

        setTitle(Strings.get(R.string.MESSAGE_LIST_FORM_TITLE));

        prepareList();

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), eu.pelravex.mobilebanking.R.anim.layout_fade_in);
        getAdapterView().setLayoutAnimation(animation);
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle arguments) {
        return new MessageHeaderController(arguments);
    }

    @Override
    public int getMenuResId() {
        return 54;
    }

    @Override
    public boolean isRefreshEnabled(MobileBankingListFragment.RefreshKind type) {
        // Only RefreshKind.OPTIONS_MENU returns true; every other refresh kind falls to the
        // default branch and returns false.
        switch (type) {
            case OPTIONS_MENU:
                return true;
            default:
                return false;
        }
    }
}

/*
 * Shows the investment message list on top of the shared extended list fragment.
 * InvestMessageListForm, built from the fragment arguments, is the model, and the list is
 * pull-refreshable with its own empty-list text.
 */
package eu.pelravex.mobilebanking.invest.ui.messages;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class InvestMessageListFragment extends PlusBankExtendedListFragment<InvestMessageListForm> {

    /**
     * super.onBuild runs first so the list exists. The title is then set and the view refreshed,
     * and the fade-in layout animation is attached last so rows animate in when the list lays them
     * out.
     */
    @Override
    protected final void onBuild(eBuildMode mode) {
        super.onBuild(mode);
        setTitle2(ResourceUtils.getString(R.string.MESSAGE_LIST_TITLE));
        refreshView();
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(getContext(),
                R.anim.layout_fade_in);
        getListView().setLayoutAnimation(layoutAnimationController);
    }

    private void refreshTitle() {
        setTitle2(ResourceUtils.getString(R.string.MESSAGE_LIST_TITLE));
        refreshView();
    }

    @Override
    protected final String getEmptyListText() {
        // Uses the context-taking ResourceUtils overload, unlike the title lookup in onBuild.
        return ResourceUtils.getString(getContext(), R.string.MESSAGE_EMPTY_LIST_TEXT);
    }

    @Override
    protected final ActivityController createModel(Bundle arguments) {
        return new InvestMessageListForm(arguments);
    }

    @Override
    public final int getFragmentId() {
        return 242;
    }

    @Override
    protected final boolean isRefreshable() {
        return true;
    }
}

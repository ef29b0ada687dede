/*
 * Shows the cyclic prepaid list backed by InvestCyclicPrepaidListForm, built from the fragment
 * arguments. It adds a fixed title, a fade-in row animation, its own empty-list text and
 * pull-to-refresh on top of the base list fragment.
 */
package eu.pelravex.mobilebanking.invest.ui.prepaid.cyclic;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;

public class InvestCyclicPrepaidListFragment extends MobileBankingListFragment<InvestCyclicPrepaidListForm> {

    @Override
    protected final void onBuild(eBuildMode buildMode) {
        // super.onBuild runs first so getListView returns the built list before the animation is
        // attached to it.
        super.onBuild(buildMode);
        setTitleRes(R.string.CYCLIC_PREPAID_LIST_TITLE);
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(getContext(),
                R.anim.layout_fade_in);
        getListView().setLayoutAnimation(layoutAnimationController);
    }

    @Override
    protected final String getEmptyListText() {
        return ResourceUtils.getString(R.string.CYCLIC_PREPAID_LIST_EMPTY);
    }

    @Override
    protected final ActivityController createModel(Bundle arguments) {
        return new InvestCyclicPrepaidListForm(arguments);
    }

    @Override
    protected final boolean isRefreshable() {
        return true;
    }

    @Override
    public final int getFragmentId() {
        return 180;
    }
}

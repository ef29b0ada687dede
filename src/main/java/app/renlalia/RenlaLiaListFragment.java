/*
 * Binds the list screen to a RenlaLiaController built from the fragment arguments and adjusts the
 * base list fragment. The title and fade-in animation are applied after the base content build.
 * Legacy refresh is switched on, and 180 is reported as the menu resource id.
 */
package app.renlalia;

import app.util3.ResourceUtils;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;

/**
 * Shows the RenlaLiaController rows with a fade-in layout animation, and a dedicated message
 * when the list is empty.
 */
public class RenlaLiaListFragment
        extends MobileBankingListFragment<RenlaLiaController> {


    @Override
    public String getEmptyMessage() {
        return ResourceUtils.getString(eu.pelravex.mobilebanking.invest.R.string.CYCLIC_PREPAID_LIST_EMPTY);
    }

    @Override
    public void onBuildContent(eBuildMode mode) throws Exception {
        super.onBuildContent(mode);

        // Runs for every build mode the base class passes in, so the title and animation are set
        // again on each rebuild.
        setWindowTitleRes(eu.pelravex.mobilebanking.invest.R.string.CYCLIC_PREPAID_LIST_TITLE);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(),
                eu.pelravex.mobilebanking.R.anim.layout_fade_in);
        findListView().setLayoutAnimation(controller);
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle args) {
        // Builds a new controller on each call; the bundle goes straight to the BaseListController
        // constructor.
        return new RenlaLiaController(args);
    }

    @Override
    public boolean hasLegacyRefresh() {
        return true;
    }

    @Override
    public int getMenuResId() {
        // Same value 180 that RenlaLiaController passes to WindowDescription.
        return 180;
    }
}

/*
 * On every content build, the list view gets a cascade-scale layout animation and the screen gets
 * the agreement-list title. An empty list shows the localized empty-list message.
 */
package app.solvolin;

import app.searchlist.SearchableFragment;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.invest.R;

/**
 * Searchable screen over SolvoLinList, whose controller is built from the fragment
 * arguments.
 */
public class SolvoLinListFragment extends SearchableFragment<SolvoLinList> {

    @Override
    public String getEmptyMessage() {
        return ResourceUtils.getString3(R.string.EMPTY_LIST);
    }

    @Override
    public void onBuildContent(eBuildMode mode) throws Exception {
        // The animation and title are applied after the base build, whatever the build mode.
        super.onBuildContent(mode);

        // The animation comes from the base module's R class, not from the invest module's R
        // imported here.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(),
                eu.pelravex.mobilebanking.R.anim.layout_cascade_scale);
        findListView().setLayoutAnimation(animation);

        setTitle(ResourceUtils.getString3(R.string.EINVOICE_AGREEMENT_LIST_TITLE));
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle args) {
        return new SolvoLinList(args);
    }

    @Override
    public int getMenuResId() {
        // Must equal the value SolvoLinList passes to WindowDescription.
        return 254;
    }

}

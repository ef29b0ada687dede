/*
 * Shows the searchable loan history list, driven by a CreditHistoryList built from the fragment
 * arguments, with an empty-list message, a window title and a fade-in layout animation on the list
 * view.
 */
package app.loanhistory;

import app.searchlist.SearchableFragment;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.invest.R;

public class LoanHistoryFragment extends SearchableFragment<CreditHistoryList> {

    @Override
    public String getEmptyMessage() {
        return ResourceUtils.getString2(R.string.LOAN_HISTORY_EMPTY_LIST);
    }

    public void initListTitle() {
        setWindowTitleRes(R.string.LOAN_HISTORY_LIST_TITLE);
        updateTitleFromDescriptor();
    }

    @Override
    public void onBuildContent(eBuildMode buildMode) throws Exception {
        // Runs the base build first; the title and the list animation are then applied to what it
        // built.
        super.onBuildContent(buildMode);
        initListTitle();
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(),
                eu.pelravex.mobilebanking.R.anim.layout_fade_in);
        findListView().setLayoutAnimation(controller);
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle arguments) {
        return new CreditHistoryList(arguments);
    }

    @Override
    public boolean hasLegacyRefresh() {
        return true;
    }

    @Override
    public int getMenuResId() {
        // This is the same value that CreditHistoryList passes to WindowDescription.
        return -145;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Always reports the item as handled, whatever the base class returned.
        super.onContextItemSelected(item);
        return true;
    }

}

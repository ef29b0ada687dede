/*
 * Shows the loan schedule list, backed by a LanviRoController created from the bundle. A build
 * sets the title and a fade-in animation, then, once data has loaded, sets the visibility of
 * emptyView from the controller's items. The list is refreshable but not searchable.
 */
package eu.pelravex.mobilebanking.invest.ui.loan.schedule;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import app.lanviro.LanviRoController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class InvestLoanScheduleListFragment extends PlusBankExtendedListFragment<LanviRoController> {
    /**
     * Protected so a subclass can assign it; while it is null, the visibility step in onBuild does
     * nothing.
     */
    protected View emptyView;

    @Override
    protected final String getEmptyListText() {
        return ResourceUtils.getString(R.string.SCHEDULE_EMPTY_LIST);
    }

    @Override
    protected final void onBuild(eBuildMode eBuildMode) {
        super.onBuild(eBuildMode);
        setTitle2(ResourceUtils.getString(R.string.SCHEDULE_LIST_TITLE));
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_fade_in);
        getListView().setLayoutAnimation(controller);
        // Skipped until data has loaded, so an unfetched list does not decide visibility. A null
        // item list counts as empty.
        if (this.emptyView != null && isDataLoaded()) {
            // shown only while the schedule has items
            this.emptyView.setVisibility(getController().getItems() == null || getController().getItems().isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected final ActivityController createFormState(Bundle bundle) {
        return new LanviRoController(bundle);
    }

    @Override
    protected final boolean isRefreshable() {
        return true;
    }

    @Override
    public final boolean isSearchable() {
        return false;
    }

    @Override
    public final int getScreenId() {
        return 92;
    }
}

/*
 * Lists the investment loan history, backed by an InvestLoanHistoryListController built from the
 * bundle. Each build sets the title, requests a list refresh and attaches a fade-in layout
 * animation. The list is marked refreshable and has its own empty-list text.
 */
package eu.pelravex.mobilebanking.invest.ui.loan.history;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class InvestLoanHistoryListFragment  extends PlusBankExtendedListFragment<InvestLoanHistoryListController>
{
    @Override
    protected final void onBuild(eBuildMode buildMode) {
        super.onBuild(buildMode);
        setTitleRes(R.string.LOAN_HISTORY_LIST_TITLE);
        // The refresh is requested on every build, after the base build has set up the list.
        this.refreshList();

        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_fade_in);
        getListView().setLayoutAnimation(controller);
    }

    private void refreshHistory() {
        setTitleRes(R.string.LOAN_HISTORY_LIST_TITLE);
        this.refreshList();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The base handling still runs, but its result is ignored and true is returned, so every
        // selection counts as consumed.
        super.onContextItemSelected(item);
        return true;
    }

    @Override
    protected final String getEmptyListText() {
        return ResourceUtils.getString(R.string.LOAN_HISTORY_EMPTY_LIST);
    }

    @Override
    protected final ActivityController createController(Bundle bundle) {
        return new InvestLoanHistoryListController(bundle);
    }

    @Override
    protected final boolean isRefreshable() {
        return true;
    }

    @Override
    public final int getScreenId() {
        return -145;
    }
}

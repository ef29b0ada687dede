/*
 * Shows the investment portfolio list with a custom layout, a fade-in row animation and a title
 * taken from the list model's header. The list is refreshable and has search turned off. The model
 * is an InvestPortfolioListForm built from the arguments, and the header title is read from it
 * after super.onBuild.
 */
package eu.pelravex.mobilebanking.invest.ui.portfolio;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.mobilebanking.ui.list.PlusBankListFragment;

public class InvestPortfolioListFragment extends PlusBankListFragment<InvestPortfolioListForm> {

    @Override
    protected final void onBuild(eBuildMode buildMode) {
        super.onBuild(buildMode);
        setTitle2(getListModel().getHeaderTitle());
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(getContext(),
                R.anim.layout_fade_in);
        getListView().setLayoutAnimation(layoutAnimationController);
    }

    private void refreshTitle() {
        setTitle2(getListModel().getHeaderTitle());
    }

    /**
     * Each call hands back handling to eMobileBankingApp as a side effect, then returns false.
     */
    @Override
    protected final boolean isBackEnabled() {
        eMobileBankingApp.handleBack();
        return false;
    }

    @Override
    protected final ActivityController createModel(Bundle arguments) {
        return new InvestPortfolioListForm(arguments);
    }

    @Override
    protected final int getLayoutResId() {
        // Replaces the base list layout, so the list view found by getListView must exist in
        // invest_portfolio_list.
        return R.layout.invest_portfolio_list;
    }

    @Override
    protected final boolean isRefreshable() {
        return true;
    }

    @Override
    public final int getFragmentId() {
        return 136;
    }

    @Override
    public final boolean isSearchEnabled() {
        return false;
    }
}

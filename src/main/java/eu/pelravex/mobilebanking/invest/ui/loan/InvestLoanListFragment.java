/*
 * Shows the investment loan list. After the base build it sets the title and a fade-in layout
 * animation on the list, and it supplies the empty-list text and an InvestLoanListController
 * created from the bundle as the screen's controller.
 */
package eu.pelravex.mobilebanking.invest.ui.loan;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;
import loanlist.LoanListController;

public class InvestLoanListFragment extends PlusBankExtendedListFragment<LoanListController> {
    @Override
    protected final void onBuild(eBuildMode eBuildMode) {
        super.onBuild(eBuildMode);

        setTitle2(ResourceUtils.getString(R.string.LOAN_LIST_TITLE));
        // The animation is loaded from a resource on each build and applies to the list's child
        // views as they are laid out.
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_fade_in);
        getListView().setLayoutAnimation(controller);
    }

    @Override
    protected final String getEmptyListText() {
        return ResourceUtils.getString(getContext(), R.string.OFFER_LIST_EMPTY);
    }

    private LoanListController getAdapter() {
        return getController();
    }

    @Override
    protected final ActivityController createController(Bundle bundle) {
        return new InvestLoanListController(bundle);
    }

    @Override
    public final int getScreenId() {
        return 33;
    }
}

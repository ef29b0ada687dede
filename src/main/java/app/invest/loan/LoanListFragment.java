/*
 * Shows the searchable loan list. The fragment creates a `LoanListController` from its arguments,
 * and after the base content is built it sets the list title and a fade-in layout animation on the
 * list view. It also supplies the message shown when the list is empty.
 */
package app.invest.loan;

import app.credit.CreditListController;
import app.searchlist.SearchableFragment;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.invest.R;

public class LoanListFragment extends SearchableFragment<CreditListController> {

	@Override
	public String getEmptyMessage() {
		return ResourceUtils.getStringWithContext(getContext(), R.string.OFFER_LIST_EMPTY);
	}

	public CreditListController getController4() {
		return getController();
	}
	
	@Override
	public void onBuildContent(eBuildMode aBuildMode) throws Exception {
		// The base build runs first, so `findListView` is only called after the base content
		// exists.
		super.onBuildContent(aBuildMode);
		setTitle(ResourceUtils.getString3(R.string.LOAN_LIST_TITLE));
		LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(),
				eu.pelravex.mobilebanking.R.anim.layout_fade_in);
		findListView().setLayoutAnimation(controller);
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle arguments) {
		return new LoanListController(arguments);
	}

	@Override
	public int getMenuResId() {
		// Matches the 33 passed to `WindowDescription` in `LoanListController.createDataSource`.
		return 33;
	}
	
}

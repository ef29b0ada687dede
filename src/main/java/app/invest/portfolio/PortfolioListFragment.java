/*
 * The fragment for the portfolio list screen. It builds a PortfolioListController from its
 * arguments and uses the portfolio list layout. After each content build it sets the title from
 * the controller and gives the list a fade-in layout animation. State restore and cascade
 * animation are both turned off.
 */
package app.invest.portfolio;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import app.searchlist.SearchableListFragment;

public class PortfolioListFragment extends SearchableListFragment<PortfolioListController> {

	@Override
	public int getLayoutId() {
		return eu.pelravex.mobilebanking.invest.R.layout.invest_portfolio_list;
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle args) {
		return new PortfolioListController(args);
	}

	@Override
	public boolean hasLegacyRefresh() {
		return true;
	}

	private void updateTitle() {
		// The controller gives a null title until its cached portfolio package has been loaded.
		setTitle(getController().getWindowTitle());
	}

	@Override
	public void onBuildContent(eBuildMode mode) throws Exception {
		// The title is read after the base build, so it reflects any package loaded during that
		// build.
		super.onBuildContent(mode);
		updateTitle();
		LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(),
				eu.pelravex.mobilebanking.R.anim.layout_fade_in);
		findListView().setLayoutAnimation(controller);
	}

	@Override
	public int getMenuResId() {
		return 136;
	}

	@Override
	public boolean isRestorable() {
		return false;
	}

	@Override
	public boolean usesCascadeAnimation() {
		eMobileBankingApp.getStaticConfiguration();
		// The configuration is fetched, but the method returns false in every case.
		return false;
	}
}

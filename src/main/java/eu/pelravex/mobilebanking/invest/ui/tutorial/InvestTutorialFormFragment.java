/*
 * Shows a paged tutorial with a circle indicator and a close button. initViews looks up the views
 * and records in PreferencesHelper that the tutorial no longer needs to be shown. onBuildMode then
 * has the TutorialPagerController prepare its pages and supply the adapter, and binds the pager,
 * the indicator and the close handler.
 */
package eu.pelravex.mobilebanking.invest.ui.tutorial;

import preferences.PreferencesHelper;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.viewpagerindicator.CirclePageIndicator;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.form.eMobileBankingFormFragment;
import eu.pelravex.mobilebanking.invest.R;

public class InvestTutorialFormFragment extends eMobileBankingFormFragment<TutorialPagerController>{

	/**
	 * Package-private and assigned in onBuildMode, so it is null until the first build.
	 */
	TutorialPagerController pagerModel;
	
	private ViewPager pager;
	private CirclePageIndicator pageIndicator;
	private Button closeButton;
	
	
	@Override
	protected final int getLayoutId() {
		return R.layout.invest_showcase_fragment;
	}

	@Override
	protected final void initViews(boolean isRestored) {
		pager = (ViewPager) rootView.findViewById(R.id.pager);
		pageIndicator = (CirclePageIndicator) rootView.findViewById(R.id.indicator);
		closeButton = (Button) rootView.findViewById(R.id.close_btn);
		
		PreferencesHelper jphelper = getServiceLocator().get(PreferencesHelper.class);
		// The flag is cleared when the views are first initialised, before the user pages through
		// the tutorial or closes it.
		jphelper.setNeedTOShowTutorial(false);
	}
	
	@Override
	protected final void onBuildMode(eBuildMode buildMode) {
		super.onBuildMode(buildMode);
		
		pagerModel = getModel();
		// The fragment manager must be set before preparePages(), and the adapter is read only
		// after the pages are prepared.
		pagerModel.setFragmentManager(getFragmentManager());
		pagerModel.preparePages();
		
	    PagerAdapter adapter = pagerModel.getAdapter();
	    
	    pager.setAdapter(adapter);
	    
	    // The indicator is attached after the pager has its adapter, so it can read the page
	    // count.
	    pageIndicator.setViewPager(pager);

		closeButton.setOnClickListener(new CloseTutorialListener(this));
	}

	@Override
	protected final ActivityController createModel(Bundle savedInstanceState) {
		return new TutorialPagerController(savedInstanceState);
	}

	@Override
	public final int getWindowId() {
		return 261;
	}
}

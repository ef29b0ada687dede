/*
 * Tutorial screen that pages through tutorials with a ViewPager, a circle indicator and a close
 * button. rebuildContent finds the views and clears the show-tutorial preference. onBuildContent
 * then has the ShowcaseWindow controller build a fresh adapter and fill it with the loaded
 * tutorials, and hands that adapter to the pager and indicator.
 */
package app.showcase;

import app.form3.FormFragment;
import app.preferences.TutorialPreferences;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.invest.R;

import androidx.viewpager.widget.PagerAdapter;

public class ShowcaseFragment extends FormFragment<ShowcaseWindow> {
	public ViewPager pager;
	public CirclePageIndicator pageIndicator;
	public Button closeButton;
	public ShowcaseWindow showcaseWindow;

	@Override
	public void onBuildContent(eBuildMode aBuildMode) throws Exception {
		showcaseWindow = getController();

		// The adapter must exist before pages are added, since addTutorialPages writes into it;
		// building a new adapter on each pass keeps pages from piling up.
		showcaseWindow.createPagerAdapter(getFragmentManager());
		showcaseWindow.addTutorialPages();

		PagerAdapter adapter = showcaseWindow.getPagerAdapter();
		pager.setAdapter(adapter);
		// The indicator reads the pager's adapter, so it is attached after setAdapter.
		pageIndicator.setViewPager(pager);

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing only sends a close message through the controller, with no specific
				// reason.
				showcaseWindow.sendCloseMessage(eActivity.eCloseReason.Not_Defined);
			}
		});
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle aArgs) {
		return new ShowcaseWindow(aArgs);
	}

	@Override
	public int getMenuResId() {
		// Same number as the WindowDescription in ShowcaseWindow.createRequest().
		return 261;
	}

	@Override
	public int getLayoutId() {
		return R.layout.invest_showcase_fragment;
	}

	@Override
	public void rebuildContent(boolean aRebuild) throws Exception {
		pager = (ViewPager) containerView.findViewById(R.id.pager);
		pageIndicator = (CirclePageIndicator) containerView.findViewById(R.id.indicator);
		closeButton = (Button) containerView.findViewById(R.id.close_btn);

		TutorialPreferences tp = getEventBus().getPrefs(TutorialPreferences.class);
		// Marks the tutorial as no longer needed each time the views are looked up.
		tp.setNeedTOShowTutorial(false);
	}
}

/*
 * Shows a three-tab pager screen. Factory.newInstance puts the submenu parameter and a starting
 * tab index into the fragment arguments, under the same keys that the @Parameter fields name.
 * onCreateView inflates the layout, fills a TabsPagerAdapter with a submenu page, a
 * submitted-applications page and a general-orders page in that order, and then attaches the
 * adapter to the pager and the tab strip.
 */
package app.invest.tabs;

import app.applications.ApplicationsFragment;
import app.applications.GeneralOrdersFragment;
import app.invest2.InvestBaseFragment;
import app.submenu3.SubmenuFragment;
import app.util2.ResourceUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.utils.annotations.Parameter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Display three tabs with applications to submit, submitted applications and contracts
 */
public final class ApplicationsTabsFragment extends InvestBaseFragment<Void>
{

	/**
	 * This is the only Factory instance, because the Factory constructor is private.
	 */
	public static final Factory FACTORY = new Factory();

	public static final String BOOKMARK_KEY = "BOOKMARK_ID";

	/**
	 * This is used as a zero-based page index: 0 opens the first tab and 2 opens the third.
	 */
	@Parameter(BOOKMARK_KEY)
	private int bookmark;

	@Parameter("SUBMENU_PARAM")
	private String submenuParam;

	public TabsPagerAdapter adapter;

	public ViewPager viewPager;

	public TabLayout tabLayout;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setWindowTitleRes(R.string.EINVOICE_PROPOSAL_LIST_TITLE);
	}

	@Nullable
	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View fragmentView = inflater.inflate(R.layout.applications_tabs_fragment, container, false);

		viewPager = fragmentView.findViewById(R.id.pager);
		tabLayout = fragmentView.findViewById(R.id.tabs);

		// The child fragment manager keeps the page fragments nested inside this fragment's
		// lifecycle.
		adapter = new TabsPagerAdapter(getChildFragmentManager());

		SubmenuFragment fragment1 = SubmenuFragment.COMPANION.newInstance(submenuParam);
		adapter.addPage(fragment1, ResourceUtils.getString(R.string.APPLICATION_TO_SUBMIT_TAB_NAME));

		ApplicationsFragment fragment2 = new ApplicationsFragment();
		adapter.addPage(fragment2, ResourceUtils.getString(R.string.APPLICATION_SUBMITTED_TAB_NAME));

		GeneralOrdersFragment fragment3 = new GeneralOrdersFragment();
		adapter.addPage(fragment3, ResourceUtils.getString(R.string.APPLICATION_CONTRACT_TAB_NAME));

		// With three pages, a limit of 2 keeps every page alive from any position; from page 0,
		// both page 1 and page 2 lie within two steps.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setAdapter(adapter);
		// The current item is set only after setAdapter, so the bookmark index refers to the pages
		// added above.
		viewPager.setCurrentItem(bookmark);
		// The tabs take their labels from the adapter's getPageTitle, so the tab order follows the
		// addPage order.
		tabLayout.setupWithViewPager(viewPager);
		return fragmentView;
	}

	@NotNull
	@Override
	public String getIndexValue()
	{
		return submenuParam;
	}

	@NotNull
	@Override
	public String getViewIdentifier()
	{
		return "444";
	}

	public static final class Factory
	{
		@NotNull
		public final ApplicationsTabsFragment newInstance(@NotNull String submenuParam, int bookmarkId)
		{
			ApplicationsTabsFragment screen = new ApplicationsTabsFragment();
			Bundle bundle = new Bundle();
			// These keys must match the @Parameter names on the fields, or the fields will not
			// receive these values.
			bundle.putInt(BOOKMARK_KEY, bookmarkId);
			bundle.putString("SUBMENU_PARAM", submenuParam);
			screen.setArguments(bundle);
			return screen;
		}

		private Factory()
		{
		}
	}
}

/*
 * Shows three pages of application lists in a ViewPager with a tab strip bound to it.
 * createInstance writes the starting page index and a submenu parameter into the arguments, under
 * the keys named by the @Parameter fields. onCreateView builds the pages, gives the submenu
 * parameter only to the first page, and selects the starting page.
 */
package eu.pelravex.mobilebanking.invest.ui.applications

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow
import eu.pelravex.mobilebanking.invest.ui.applications.tabs.first.ApplicationsFirstTabFragment
import eu.pelravex.mobilebanking.invest.ui.applications.tabs.second.ApplicationsSecondTabFragment
import eu.pelravex.mobilebanking.invest.ui.applications.tabs.second.ApplicationsThirdTabFragment
import eu.pelravex.utils.annotations.Parameter
import resources.ResourceUtils

class ApplicationsTabsFragment: PlusSimpleWindow<Void>() {

    /**
     * Index of the page opened first, in the order of the addFragment calls below. 0 is the
     * to-submit list, 1 the submitted list and 2 the contracts list.
     */
    @field:Parameter(key = BOOKMARK_ID_KEY)
    private var bookmark: Int = 0

    lateinit private var adapter: ApplicationsPagerAdapter
    lateinit private var mViewPager: ViewPager
    lateinit private var tabLayout: TabLayout
    @field:Parameter(key = ApplicationsFirstTabFragment.SUBMENU_PARAM_KEY)
    lateinit private var submenuParam: String

    companion object {
        private const val BOOKMARK_ID_KEY = "BOOKMARK_ID"

        /**
         * menu is stored as the starting page index, not as a menu id. param is passed on to the
         * first tab.
         */
        fun createInstance(param: String, menu : Int) : ApplicationsTabsFragment {
            val fragment = ApplicationsTabsFragment()
            val args = Bundle()
            args.putInt(BOOKMARK_ID_KEY, menu)
            args.putString(ApplicationsFirstTabFragment.SUBMENU_PARAM_KEY, param)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.applications_tabs_fragment, container, false)
        mViewPager = view.findViewById(R.id.pager) as ViewPager
        tabLayout = view.findViewById(R.id.tabs) as TabLayout
        adapter = ApplicationsPagerAdapter(childFragmentManager)
        adapter.addFragment(ApplicationsFirstTabFragment.createInstance(submenuParam), ResourceUtils.getString(R.string.APPLICATION_TO_SUBMIT_TAB_NAME))
        adapter.addFragment(ApplicationsSecondTabFragment.createInstance(), ResourceUtils.getString(R.string.APPLICATION_SUBMITTED_TAB_NAME))
        adapter.addFragment(ApplicationsThirdTabFragment.createInstance(), ResourceUtils.getString(R.string.APPLICATION_CONTRACT_TAB_NAME))
        // With three pages, keeping two pages on each side of the current one means no page is
        // destroyed while swiping.
        mViewPager.offscreenPageLimit = 2
        mViewPager.adapter = adapter
        // This must come after the adapter is assigned, because the pager has no pages to select
        // before that.
        mViewPager.currentItem = bookmark
        // This is called last, so the tabs are built from a pager that already has its adapter and
        // current page.
        tabLayout.setupWithViewPager(mViewPager)

       return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setTitleRes(R.string.EINVOICE_PROPOSAL_LIST_TITLE);
    }
    override fun getMenuId(): String {
        return "444"
    }
    override fun getSubmenuParam(): String {
        return submenuParam
    }
}

/*
 * Shows a searchable RecyclerView of accounts with a bottom bar that flips through formatted
 * balance totals. onCreate loads the slide animations and creates the adapter. rebuildContent then
 * inflates the balance bar once, wires the arrow buttons and attaches the adapter, item animator
 * and VAT decoration, and onBuildContent fills the flipper from the controller's balances.
 * refreshItems turns the controller's accounts into list items, while onQueryTextChange filters
 * the adapter and hides the VAT markers while a query is typed. The flipper, arrows and animations
 * are shared state that the arrow listeners and updateBalanceSummary read after rebuildContent has
 * set them.
 */
package app.account

import a.adapter.FilterableAdapter
import app.listitem.AbstractListItem
import app.format.MoneyFormatter
import app.searchlist.SearchableListFragment
import app.util3.ResourceUtils
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrebex.android.modules.common.Capability
import eu.pelravex.base.mobilebanking.ui.base.ActivityController
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment
import eu.pelravex.mobilebanking.invest.R
import javax.inject.Inject

class AccountListFragment : SearchableListFragment<AccountListController>() {

    /**
     * Passed to each AccountListItem to format its amounts; it must be injected before
     * refreshItems runs, because reading an unset lateinit throws.
     */
    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    /**
     * Set in rebuildContent and read by updateBalanceSummary and the arrow listeners; it stays
     * null until the first rebuild.
     */
    private var balanceFlipper: ViewFlipper? = null
    private var leftArrow: ImageView? = null
    private var rightArrow: ImageView? = null
    /**
     * Loaded once in onCreate: the push-left pair animates moving forward through the balances and
     * the push-right pair animates moving back.
     */
    private var pushLeftIn: Animation? = null
    private var pushLeftOut: Animation? = null
    private var pushRightIn: Animation? = null
    private var pushRightOut: Animation? = null
    private lateinit var recyclerView: RecyclerView

    private lateinit var adapter: FilterableAdapter<AbstractListItem<out RecyclerView.ViewHolder>>
    /**
     * Built on first use because requireContext throws while the fragment is not attached, so it
     * cannot be created when the field is initialized; the same instance is then reused across
     * rebuilds and query changes.
     */
    private val decorationLazy: Lazy<VatDividerDecoration> = lazy { VatDividerDecoration(requireContext()) }

    private val decoration: VatDividerDecoration
        get() = decorationLazy.value

    override fun getEmptyMessage(): String {
        return ResourceUtils.getString3(R.string.ACC_LIST_EMPTY_LIST)
    }

    fun bindLeftButton() {
        // The left arrow steps back through the balances and slides the old row out to the right;
        // the listener only acts if the flipper exists at the moment of the tap.
        leftArrow?.setOnClickListener {
            balanceFlipper?.let { flipper ->
                flipper.setInAnimation(pushRightIn)
                flipper.setOutAnimation(pushRightOut)
                flipper.showPrevious()
            }
        }
    }

    fun bindRightButton() {
        // Mirrors the left arrow, but advances with the push-left pair; ViewFlipper wraps around,
        // so the last balance leads back to the first.
        rightArrow?.setOnClickListener {
            balanceFlipper?.let { flipper ->
                flipper.setInAnimation(pushLeftIn)
                flipper.setOutAnimation(pushLeftOut)
                flipper.showNext()
            }
        }
    }

    override fun isListEmpty(): Boolean {
        // Counts what the adapter currently holds.
        return adapter.itemCount == 0
    }

    fun updateBalanceSummary() {
        // Needs rebuildContent to have assigned the flipper and arrows first, or the !! throws;
        // old rows are removed so that repeated calls do not pile up rows.
        balanceFlipper!!.removeAllViews()
        val balances = getController().balanceCount
        if (balances > 0) {
            findContentView(R.id.simple_list_bottom_control_bar)!!.visibility = View.VISIBLE
            val summaryRowPrefix = "${ResourceUtils.getString3(R.string.BALANCE_SUMMARY_LIST_FORM_TITLE)}: "
            // Adds one row per balance: with 3 balances the flipper gets rows 0, 1 and 2, each
            // made of the shared title prefix followed by the controller's formatted value.
            for (balanceIndex in 0 until balances) {
                balanceFlipper!!.addView(createBalanceRow(summaryRowPrefix, getController().formatBalance(balanceIndex)))
            }
            // With several balances the arrows switch from the _sel backgrounds set in
            // rebuildContent to the plain ones; with exactly one, the _sel backgrounds stay but
            // updateArrowVisibility hides them.
            if (balances > 1) {
                leftArrow!!.setBackgroundResource(ResourceUtils.getResourceIdFromAttr(activity, eu.pelravex.mobilebanking.R.attr.ic_balance_summary_left_arrow))
                rightArrow!!.setBackgroundResource(ResourceUtils.getResourceIdFromAttr(activity, eu.pelravex.mobilebanking.R.attr.ic_balance_summary_right_arrow))
            }
            updateArrowVisibility(balances)
        } else {
            // With no balances the whole bar is hidden, and the arrows are left as they were.
            findContentView(R.id.simple_list_bottom_control_bar)!!.visibility = View.GONE
        }
    }

    fun createBalanceRow(label: String, value: String): View {
        // Built in code rather than inflated: a 16sp line, centred horizontally, in the theme's
        // default colour.
        val balanceTxt = TextView(activity)
        balanceTxt.text = label + value
        balanceTxt.visibility = View.VISIBLE
        balanceTxt.textSize = 16f
        balanceTxt.gravity = Gravity.CENTER_HORIZONTAL
        balanceTxt.setTextColor(ResourceUtils.getColorFromAttr(activity, eu.pelravex.mobilebanking.R.attr.default_colors))
        return balanceTxt
    }

    fun loadAnimations() {
        pushLeftIn = AnimationUtils.loadAnimation(activity,
                eu.pelravex.mobilebanking.R.anim.push_left_in)
        pushLeftOut = AnimationUtils.loadAnimation(activity,
                eu.pelravex.mobilebanking.R.anim.push_left_out)
        pushRightIn = AnimationUtils.loadAnimation(activity,
                eu.pelravex.mobilebanking.R.anim.push_right_in)
        pushRightOut = AnimationUtils.loadAnimation(activity,
                eu.pelravex.mobilebanking.R.anim.push_right_out)
    }

    fun updateArrowVisibility(balances: Int) {
        // INVISIBLE hides the arrows but keeps their space in the layout; any other count shows
        // them.
        if (balances == 1) {
            leftArrow!!.visibility = View.INVISIBLE
            rightArrow!!.visibility = View.INVISIBLE
        } else {
            leftArrow!!.visibility = View.VISIBLE
            rightArrow!!.visibility = View.VISIBLE
        }
    }


    override fun onBuildContent(buildMode: eBuildMode) {
        super.onBuildContent(buildMode)
        // Gives list rows a cascading scale animation as they are laid out, then fills the balance
        // bar.
        val layoutAnimationController = AnimationUtils.loadLayoutAnimation(activity,
                eu.pelravex.mobilebanking.R.anim.layout_cascade_scale)
        findListView().layoutAnimation = layoutAnimationController
        updateBalanceSummary()
    }

    override fun createControllerFromArguments(arguments: Bundle): ActivityController {
        return AccountListController(arguments)
    }

    /**
     * Synchronized on the fragment instance, so it cannot interleave with rebuildContent.
     */
    @Synchronized
    override fun refreshItems() {
        val visibleAccountNumbers = ArrayList<String>()
        // Takes the controller's account collection at the Capability.LIST ordinal.
        val accounts = getController().accounts.atIndex(Capability.LIST.ordinal)
        val items = ArrayList<AbstractListItem<out RecyclerView.ViewHolder>>()
        for (account in accounts) {
            // The last flag is false for the first account with a given number and true for each
            // later repeat, because the number is recorded only after the check; for example,
            // numbers A, B, A yield false, false, true.
            val item = AccountListItem(account, getController(), this, moneyFormatter, visibleAccountNumbers.contains(account.number))
            visibleAccountNumbers.add(account.number)
            items.add(item)
        }
        // The empty state is updated in the callback, after the adapter has taken the new items.
        adapter.setItems(items) { updateEmptyState() }
    }

    @Synchronized
    override fun rebuildContent(aRebuildHeader: Boolean) {
        super.rebuildContent(aRebuildHeader)

        val bottomBar = findContentView(R.id.simple_list_bottom_control_bar) as LinearLayout
        // The balance layout is inflated only when the bar does not already contain the flipper,
        // so repeated rebuilds reuse it instead of stacking copies.
        if (bottomBar.findViewById<View>(R.id.balance_summary_flipper) == null) {
            val balanceLayout = LayoutInflater.from(activity).inflate(R.layout.mobilebanking_balance_summary, null)
            bottomBar.addView(balanceLayout, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        bottomBar.visibility = View.VISIBLE

        balanceFlipper = findContentView(R.id.balance_summary_flipper) as ViewFlipper
        // Uses the forward animations until an arrow tap sets its own pair.
        balanceFlipper!!.setInAnimation(pushLeftIn)
        balanceFlipper!!.setOutAnimation(pushLeftOut)

        leftArrow = findContentView(R.id.balance_summary_left_btn) as ImageView
        // Starts with the _sel variant; updateBalanceSummary swaps in the plain one when there is
        // more than one balance.
        leftArrow!!.setBackgroundResource(
                ResourceUtils.getResourceIdFromAttr(activity,
                        eu.pelravex.mobilebanking.R.attr.ic_balance_summary_left_arrow_sel))
        bindLeftButton()

        rightArrow = findContentView(R.id.balance_summary_right_btn) as ImageView
        rightArrow!!.setBackgroundResource(
                ResourceUtils.getResourceIdFromAttr(activity,
                        eu.pelravex.mobilebanking.R.attr.ic_balance_summary_right_arrow_sel))
        bindRightButton()

        setWindowTitleRes(R.string.ACC_LIST_FORM_TITLE)

        recyclerView = findContentView(R.id.recycler_view) as RecyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        recyclerView.setAdapter(adapter)
        recyclerView.setItemAnimator(AccountListItemAnimator())
        // Removing first keeps a single copy of the shared decoration when rebuildContent runs
        // again on the same RecyclerView.
        recyclerView.removeItemDecoration(decoration)
        recyclerView.addItemDecoration(decoration)

    }

    override fun isRefreshEnabled(type: MobileBankingListFragment.RefreshKind): Boolean {
        // Refresh is offered only from the options menu; pull-to-refresh is off.
        return when (type) {
            MobileBankingListFragment.RefreshKind.OPTIONS_MENU -> true
            MobileBankingListFragment.RefreshKind.PULL_TO_REFRESH -> false
        }
    }

    override fun getMenuResId(): Int {
        return 7
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both the animations and the adapter are set before super.onCreate, so any overridden
        // method the base class reaches during creation finds them initialized rather than null or
        // an unset lateinit.
        loadAnimations()

        adapter = FilterableAdapter()

        super.onCreate(savedInstanceState)
    }

    override fun onQueryTextChange(aNewText: String): Boolean {
        // The block runs once filtering completes: any non-empty query hides the VAT padding, link
        // signs and dashed lines, and invalidating the decorations makes getItemOffsets recompute
        // each row's padding.
        adapter.getFilter().filter(aNewText) {
            decoration.hidden = !TextUtils.isEmpty(aNewText)
            recyclerView.invalidateItemDecorations()
            updateEmptyState()
        }
        // Returning true marks the query change as handled.
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.pelravex_simple_list_recycler
    }


}

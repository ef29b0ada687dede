/*
 * Shows investment accounts in a RecyclerView, with a bottom bar that flips through balance
 * summaries supplied by the controller. onCreate loads the push animations and creates the adapter
 * before the superclass runs. onContentVisibilityChanged then finds or inflates the summary bar,
 * wires the flipper and both arrows, and attaches the adapter. onBuildModeChanged refills the
 * flipper with one label per balance and expects the flipper and arrows to be found already, as it
 * dereferences them with !!. loadAccounts fills the adapter from the account repository, and
 * search text is filtered through that same adapter.
 */
package eu.pelravex.mobilebanking.invest.ui.account

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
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

import com.dorrebex.android.modules.common.Capability

import eu.pelravex.android.finance.utils.MoneyFormatter
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment
import eu.pelravex.base.utils.eResourceUtils
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.ui.list.PlusBankListFragment

import listadapter.ItemAdapter
import listitem.AdapterItem

import javax.inject.Inject

class InvestAccountListFragment : PlusBankListFragment<InvestAccountListController>() {
    /**
     * The flipper and both arrows are null until onContentVisibilityChanged looks them up in the
     * inflated bottom bar.
     */
    private var balanceFlipper: ViewFlipper? = null
    private var leftArrow: ImageView? = null
    private var rightArrow: ImageView? = null
    /**
     * These are loaded in onCreate, and onContentVisibilityChanged sets the left pair as the
     * flipper's in and out animations.
     */
    private var leftInAnimation: Animation? = null
    private var leftOutAnimation: Animation? = null
    private var rightInAnimation: Animation? = null
    private var rightOutAnimation: Animation? = null
    /**
     * This is assigned in onContentVisibilityChanged, while the adapter is created in onCreate, so
     * the adapter exists before the list view is wired to it.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ItemAdapter<AdapterItem<out RecyclerView.ViewHolder>>
    /**
     * Lazy, so requireContext is only called on first use, once the fragment is attached; the
     * single instance lets onContentVisibilityChanged remove and re-add the same decoration.
     */
    private val accountDecorator: AccountDecorator by lazy { AccountDecorator(requireContext()) }

    @Inject protected lateinit var moneyFormatter: MoneyFormatter

    override fun createModel(arguments: Bundle): InvestAccountListController {
        return InvestAccountListController(arguments)
    }

    @Synchronized
    override fun onContentVisibilityChanged(visible: Boolean) {
        super.onContentVisibilityChanged(visible)

        val bottomBarEnter = findViewById(R.id.simple_list_bottom_control_bar) as LinearLayout
        // The summary layout is inflated only while the flipper id cannot be found, so repeated
        // visibility changes do not stack extra copies into the bottom bar.
        if (findViewById(R.id.balance_summary_flipper) == null) {
            // Inflated without a parent; its width and height come from the layout params passed
            // to addView below.
            val bottomBarInflater = LayoutInflater.from(context).inflate(R.layout.mobilebanking_balance_summary, null)

            bottomBarEnter.visibility = View.VISIBLE
            bottomBarEnter.addView(bottomBarInflater, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        balanceFlipper = findViewById(R.id.balance_summary_flipper) as ViewFlipper
        balanceFlipper!!.inAnimation = leftInAnimation
        balanceFlipper!!.outAnimation = leftOutAnimation

        leftArrow = findViewById(R.id.balance_summary_left_btn) as ImageView
        // The arrows start with the selected-state drawable, and onBuildModeChanged swaps in the
        // plain one when there is more than one balance.
        leftArrow!!.setBackgroundResource(eResourceUtils.getResourceIdFromAttr(context, R.attr.ic_balance_summary_left_arrow_sel))
        leftArrow?.setOnClickListener(LeftArrowClickListener(this))

        rightArrow = findViewById(R.id.balance_summary_right_btn) as ImageView
        rightArrow!!.setBackgroundResource(eResourceUtils.getResourceIdFromAttr(context, R.attr.ic_balance_summary_right_arrow_sel))
        rightArrow?.setOnClickListener(RightArrowClickListener(this))

        setTitle(R.string.ACC_LIST_FORM_TITLE)

        recyclerView = findViewById(R.id.recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = AccountItemAnimator()
        // Removing before adding keeps exactly one instance of the decoration, however many times
        // visibility changes.
        recyclerView.removeItemDecoration(accountDecorator)
        recyclerView.addItemDecoration(accountDecorator)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Done before super.onCreate so the animations and adapter are set before any superclass
        // work begins.
        leftInAnimation = AnimationUtils.loadAnimation(context, R.anim.push_left_in)
        leftOutAnimation = AnimationUtils.loadAnimation(context, R.anim.push_left_out)
        rightInAnimation = AnimationUtils.loadAnimation(context, R.anim.push_right_in)
        rightOutAnimation = AnimationUtils.loadAnimation(context, R.anim.push_right_out)
        adapter = ItemAdapter()
        super.onCreate(savedInstanceState)
    }

    /**
     * Loads the same four animations as onCreate.
     */
    private fun initAnimations() {
        leftInAnimation = AnimationUtils.loadAnimation(context, R.anim.push_left_in)
        leftOutAnimation = AnimationUtils.loadAnimation(context, R.anim.push_left_out)
        rightInAnimation = AnimationUtils.loadAnimation(context, R.anim.push_right_in)
        rightOutAnimation = AnimationUtils.loadAnimation(context, R.anim.push_right_out)
    }

    private fun bindRightArrow() {
        rightArrow?.setOnClickListener(RightArrowClickListener(this))
    }

    private fun bindLeftArrow() {
        leftArrow?.setOnClickListener(LeftArrowClickListener(this))
    }

    override fun onBuildModeChanged(buildMode: eBuildMode) {
        super.onBuildModeChanged(buildMode)
        // The cascade-scale layout animation is attached to the superclass's listView each time
        // the build mode changes.
        val layoutAnimationController = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_cascade_scale)
        listView.layoutAnimation = layoutAnimationController

        // The flipper is cleared first so a rebuild replaces the labels rather than appending to
        // them; three balances built twice still give three children.
        balanceFlipper!!.removeAllViews()
        val balanceCount = activityController.balanceCount
        if (balanceCount > 0) {
            val bottomBarEnter = findViewById(R.id.simple_list_bottom_control_bar)
            bottomBarEnter!!.visibility = View.VISIBLE
            // Each label reads as the summary title, then ": ", then the controller's string for
            // that position.
            val title = eResourceUtils.getString(R.string.BALANCE_SUMMARY_LIST_FORM_TITLE) + ": "
            for (index in 0 until balanceCount) {
                balanceFlipper!!.addView(createBalanceLabel(title, activityController.getBalanceOnPosition(index)))
            }

            // With two or more balances the arrows switch to the plain drawable; with exactly one
            // they keep the selected drawable and are then hidden by setArrowsVisibility.
            if (balanceCount > 1) {
                leftArrow!!.setBackgroundResource(eResourceUtils.getResourceIdFromAttr(context, R.attr.ic_balance_summary_left_arrow))
                rightArrow!!.setBackgroundResource(eResourceUtils.getResourceIdFromAttr(context, R.attr.ic_balance_summary_right_arrow))
            }

            setArrowsVisibility(balanceCount)
        } else {
            val bottomBarEnter = findViewById(R.id.simple_list_bottom_control_bar)
            bottomBarEnter!!.visibility = View.GONE
        }
    }

    /**
     * Repeats the rebuild from onBuildModeChanged, without the superclass call or the layout
     * animation.
     */
    private fun updateBalanceSummary() {

        balanceFlipper!!.removeAllViews()
        val balanceCount = activityController.balanceCount
        if (balanceCount > 0) {
            val bottomBarEnter = findViewById(R.id.simple_list_bottom_control_bar)
            bottomBarEnter!!.visibility = View.VISIBLE
            val title = eResourceUtils.getString(R.string.BALANCE_SUMMARY_LIST_FORM_TITLE) + ": "
            for (index in 0 until balanceCount) {
                balanceFlipper!!.addView(createBalanceLabel(title, activityController.getBalanceOnPosition(index)))
            }

            if (balanceCount > 1) {
                leftArrow!!.setBackgroundResource(eResourceUtils.getResourceIdFromAttr(context, R.attr.ic_balance_summary_left_arrow))
                rightArrow!!.setBackgroundResource(eResourceUtils.getResourceIdFromAttr(context, R.attr.ic_balance_summary_right_arrow))
            }

            setArrowsVisibility(balanceCount)
        } else {
            val bottomBarEnter = findViewById(R.id.simple_list_bottom_control_bar)
            bottomBarEnter!!.visibility = View.GONE
        }
    }

    /**
     * Builds a centred 16sp TextView whose colour is resolved from the theme's default_colors
     * attribute.
     */
    private fun createBalanceLabel(label: String, value: String): View {
        val balanceLabel = TextView(context)
        balanceLabel.text = label + value
        balanceLabel.visibility = View.VISIBLE
        balanceLabel.textSize = 16f
        balanceLabel.gravity = Gravity.CENTER_HORIZONTAL
        balanceLabel.setTextColor(eResourceUtils.getColorAttr(context, R.attr.default_colors))
        return balanceLabel
    }

    // With a single balance there is nothing to flip through, so the arrows are hidden
    private fun setArrowsVisibility(i: Int) {
        // Callers only pass counts above zero; any count other than one shows both arrows.
        if (i == 1) {
            leftArrow!!.visibility = View.INVISIBLE
            rightArrow!!.visibility = View.INVISIBLE
        } else {
            leftArrow!!.visibility = View.VISIBLE
            rightArrow!!.visibility = View.VISIBLE
        }
    }

    /**
     * Only a refresh from the options menu is allowed, and pull-to-refresh is refused; any other
     * kind falls through to false.
     */
    override fun shouldRefresh(type: MobileBankingListFragment.RefreshKind): Boolean {
        when (type) {
            MobileBankingListFragment.RefreshKind.OPTIONS_MENU -> return true
            MobileBankingListFragment.RefreshKind.PULL_TO_REFRESH -> return false
        }
        return false
    }

    @Synchronized
    override fun loadAccounts() {
        // Numbers of the accounts listed so far; a repeated number is flagged on its item
        val currentItems = ArrayList<String>()
        // Accounts keep the repository's order, and each number is checked against those already
        // seen, so numbers A, B, A give inUse values false, false, true; only repeats are flagged.
        adapter.setItems(activityController.accountRepository.listFor(Capability.LIST.ordinal).map { account ->
            AccountItem(
                    account,
                    activityController,
                    fragment = this,
                    moneyFormatter = moneyFormatter,
                    inUse = currentItems.contains(account.number)
            ).also { currentItems.add(account.number) }
        }, AdapterFilterListener(this))
    }

    /**
     * Emptiness is judged by the adapter's item count, not by the repository.
     */
    override fun isListEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    override fun getEmptyListText(): String {
        return eResourceUtils.getString(R.string.ACC_LIST_EMPTY_LIST)
    }

    /**
     * The adapter's filter runs with the new text, and its listener gets that text too; returning
     * true marks the query change as handled.
     */
    override fun onQueryTextChange(aNewText: String): Boolean {
        adapter.filter.filter(aNewText, AccountQueryFilterListener(this, aNewText))
        return true
    }

    override fun getLayoutResId(): Int = R.layout.pelravex_simple_list_recycler
    override fun getListType(): Int = 7
}

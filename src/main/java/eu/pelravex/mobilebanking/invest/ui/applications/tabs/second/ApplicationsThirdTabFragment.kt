/*
 * Lists SeldeVel rows from the repository in a RecyclerView and shows an empty-list text when
 * there are none. onCreate binds the repository, gives it a progress handler and registers a
 * GeneralOrdersActionListener on the GeneralOrdersAction. onActivityCreated sets a progress
 * handler again and asks for a REFRESH under agreementsTag. The result comes through onUpdate into
 * renderOrders, which fills the single adapter. This tab does not request again when it becomes
 * visible, so it loads once each time onActivityCreated runs.
 */
package eu.pelravex.mobilebanking.invest.ui.applications.tabs.second

import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dorrebex.android.modules.seldevel.SeldeVel
import com.dorrebex.android.modules.seldevel.SeldeVelPackage
import com.dorrebex.android.modules.seldevel.SeldeVelParams

import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow
import eu.pelravex.mobilebanking.invest.ui.applications.tabs.third.GeneralOrdersAction
import eu.pelravex.mobilebanking.ui.progress.PlusProgressManager
import eu.pelravex.model.data.TableImpl

import adapter.ItemAdapter

import binding.RepositoryBinder

import query.QueryMode

import repository.DynamicRepository

class ApplicationsThirdTabFragment : PlusSimpleWindow<Void>() {

    /**
     * One adapter for the fragment's lifetime; renderOrders replaces its items.
     */
    private val adapter = ItemAdapter<SeldeVelItem>()

    @RepositoryInstance(tag = repositoryTag)
    protected lateinit var dynamicRepository: DynamicRepository

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyListText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.applications_third_tab_fragment, container, false)
        recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)
        emptyListText = root.findViewById<TextView>(R.id.simple_list_empty_text)
        val divider = DividerItemDecoration(windowHelper.context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(windowHelper.context.resources.getDrawable(R.drawable.applications_divider_list))
        recyclerView.addItemDecoration(divider)
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RepositoryBinder.bind(this, this)
        // fragmentManager!! throws NullPointerException if the fragment is not attached when
        // onCreate runs.
        dynamicRepository.setProgressHandler(PlusProgressManager.create(fragmentManager!!))
        // The action's listener is given this fragment and is set again on every onCreate.
        windowHelper.getActionManager().getAction(GeneralOrdersAction::class.java).setListener(GeneralOrdersActionListener(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The progress handler is set a second time here, just before the request, with
        // requireFragmentManager.
        dynamicRepository.setProgressHandler(PlusProgressManager.create(requireFragmentManager()))
        // onActivityCreated runs after onCreateView, so recyclerView and emptyListText already
        // exist when the update is rendered.
        dynamicRepository.request(SeldeVelParams(agreementsTag), QueryMode.REFRESH)
    }

    /**
     * Gets each package produced for repositoryTag's repository and renders its seldeVelTable.
     */
    @RepositoryUpdate(tag = repositoryTag)
    fun onUpdate(generalOrders: SeldeVelPackage) {
        val data = generalOrders.getData()
        renderOrders(data.seldeVelTable)
    }

    private fun renderOrders(orders: TableImpl<SeldeVel>) {
        // Zero rows shows the empty text, clears the adapter and returns.
        val hasEmptyList = orders.size <= 0
        emptyListText.visibility = if (hasEmptyList) View.VISIBLE else View.GONE
        if (hasEmptyList) {
            adapter.setItems(arrayListOf<SeldeVelItem>())
            recyclerView.adapter = adapter
            return
        }

        // A new list is built on each update; for example, 4 rows give 4 SeldeVelItem wrappers
        // that share windowHelper.
        val item = arrayListOf<SeldeVelItem>()
        for (order in orders) {
            item.add(SeldeVelItem(order, windowHelper))
        }
        adapter.setItems(item)
        // The adapter is attached on each render, so the list stays without one until the first
        // update arrives.
        recyclerView.adapter = adapter
    }

    /**
     * Shows the empty list text when there are no orders and hides it otherwise; returns true if the list is empty
     */
    private fun updateEmptyState(nrOfApplications: Int): Boolean {
        return if (nrOfApplications <= 0) {
            emptyListText.visibility = View.VISIBLE
            true
        } else {
            emptyListText.visibility = View.GONE
            false
        }
    }

    /**
     * Both header texts are left empty for this tab.
     */
    override fun getTitle() = ""

    override fun getSubtitle() = ""

    companion object {

        /**
         * This must match the tags on dynamicRepository and onUpdate, or updates are not delivered
         * to this fragment.
         */
        private const val repositoryTag = "THIRD_CONTENT_REPOSITORY_TAG"
        /**
         * The only request key this fragment sends, in onActivityCreated.
         */
        private const val agreementsTag = "FERRYT_AGREEMENTS"

        private fun createInstance() = ApplicationsThirdTabFragment()
    }
}

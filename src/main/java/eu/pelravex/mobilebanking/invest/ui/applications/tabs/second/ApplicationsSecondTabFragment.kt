/*
 * Lists the operation-history rows of object type APPLICATION in a RecyclerView and shows an
 * empty-list text when there are none. onCreate binds the repository, gives it a progress handler
 * and asks for a REFRESH under applicationsTag. Results come back through onUpdate, which is
 * linked to the repository by repositoryTag. renderOperations wraps each row in an
 * OperationHistoryItem and puts the list into the single adapter. setUserVisibleHint asks for the
 * data again each time the tab becomes visible. Rendering reads recyclerView and emptyListText, so
 * onCreateView must have run before an update arrives.
 */
package eu.pelravex.mobilebanking.invest.ui.applications.tabs.second

import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dorrebex.android.datatypes.ObjectType
import com.dorrebex.android.modules.operationhistory.OperationHistory
import com.dorrebex.android.modules.operationhistory.OperationHistoryPackage
import com.dorrebex.android.modules.operationhistory.OperationHistoryParams

import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow
import eu.pelravex.mobilebanking.ui.progress.PlusProgressManager
import eu.pelravex.model.data.TableImpl

import adapter.ItemAdapter

import binding.RepositoryBinder

import query.QueryMode

import repository.DynamicRepository

class ApplicationsSecondTabFragment : PlusSimpleWindow<Void>() {

    /**
     * One adapter is kept for the fragment's lifetime; each render replaces its items and attaches
     * it to recyclerView again.
     */
    private val adapter = ItemAdapter<OperationHistoryItem>()

    @RepositoryInstance(tag = repositoryTag)
    protected lateinit var dynamicRepository: DynamicRepository

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyListText: TextView

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This can be called before onCreate, so the isInitialized check keeps the lateinit from
        // throwing; the first load then comes from onCreate.
        if (isVisibleToUser && ::dynamicRepository.isInitialized) {
            dynamicRepository.request(OperationHistoryParams(applicationsTag).withObjectType(ObjectType.APPLICATION), QueryMode.REFRESH)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.applications_second_tab_fragment, container, false)
        recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)
        emptyListText = root.findViewById<TextView>(R.id.simple_list_empty_text)
        val divider = DividerItemDecoration(windowHelper.context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(windowHelper.context.resources.getDrawable(R.drawable.applications_divider_list))
        recyclerView.addItemDecoration(divider)
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must come first, because the next lines already read dynamicRepository.
        RepositoryBinder.bind(this, this)
        // requireFragmentManager throws IllegalStateException if the fragment is not attached.
        dynamicRepository.setProgressHandler(PlusProgressManager.create(requireFragmentManager()))
        // Uses the same params as the visibility request and reloadOperations, so every request
        // asks for the same applications list.
        dynamicRepository.request(OperationHistoryParams(applicationsTag).withObjectType(ObjectType.APPLICATION), QueryMode.REFRESH)
    }

    /**
     * Gets each package produced for repositoryTag's repository and renders its
     * operationHistoryTable right away.
     */
    @RepositoryUpdate(tag = repositoryTag)
    fun onUpdate(submenuPackage: OperationHistoryPackage) {
        val applicationsData = submenuPackage.getData()
        renderOperations(applicationsData.operationHistoryTable)
    }

    private fun renderOperations(applications: TableImpl<OperationHistory>) {
        // Zero rows shows the empty text, clears the adapter and returns.
        val hasEmptyList = applications.size <= 0
        emptyListText.visibility = if (hasEmptyList) View.VISIBLE else View.GONE
        if (hasEmptyList) {
            adapter.setItems(arrayListOf())
            recyclerView.adapter = adapter
            return
        }

        // A new list is built on each update; for example, 3 rows give 3 OperationHistoryItem
        // wrappers that share windowHelper.
        val item = arrayListOf<OperationHistoryItem>()
        for (application in applications) {
            item.add(OperationHistoryItem(application, windowHelper))
        }
        adapter.setItems(item)
        // The adapter is attached on each render, not in onCreateView, so recyclerView has none
        // until the first update arrives.
        recyclerView.adapter = adapter
    }

    private fun reloadOperations() {
        // Only requests once binding has set the repository; before onCreate the call does
        // nothing.
        if (::dynamicRepository.isInitialized) {
            dynamicRepository.request(OperationHistoryParams(applicationsTag).withObjectType(ObjectType.APPLICATION), QueryMode.REFRESH)
        }
    }

    /**
     * Both header texts are left empty for this tab.
     */
    override fun getTitle() = ""
    override fun getSubtitle() = ""

    /**
     * Shows the empty list text when there are no applications and hides it otherwise; returns true if the list is empty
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

    companion object {
        private const val repositoryTag = "SECOND_CONTENT_REPOSITORY_TAG"
        /**
         * Passed to OperationHistoryParams in every request this fragment makes.
         */
        private const val applicationsTag = "FERRYT_APPLICATIONS"

        private fun createInstance() = ApplicationsSecondTabFragment()
    }
}

/*
 * Lists the submenu entries of the to-submit tab. onCreate injects the repository, and
 * onActivityCreated starts loading it with the submenu parameter. Results come back to onUpdate
 * through the shared repository tag, and onUpdate either shows the empty text or fills the
 * RecyclerView with one card per entry. Each card gets this fragment as its listener, so the id of
 * a dialog it opens is saved with the state and reopened in onResume.
 */
package eu.pelravex.mobilebanking.invest.ui.applications.tabs.first

import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import query.QueryType
import com.dorrebex.android.modules.submenu.SubMenu
import com.dorrebex.android.modules.submenu.SubmenuPackage
import com.dorrebex.android.modules.submenu.SubmenuParams
import repository.DynamicRepository
import injection.DependencyInjector
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow
import eu.pelravex.mobilebanking.ui.progress.PlusProgressManager
import eu.pelravex.model.data.TableImpl
import eu.pelravex.utils.annotations.Parameter
import eu.pelravex.utils.annotations.SaveState
import recycler.ItemAdapter

class ApplicationsFirstTabFragment : PlusSimpleWindow<Void>(), FirstTabListener {
	
	lateinit private var recyclerView: RecyclerView
	lateinit private var emptyListText: TextView

	/**
	 * Filled from the arguments that createInstance writes under the same key.
	 */
	@field:Parameter(key = SUBMENU_PARAM_KEY)
	lateinit private var submenuParam: String

	private val adapter : ItemAdapter<ApplicationsFirstItem> = ItemAdapter<ApplicationsFirstItem>()

	/**
	 * The same tag links this repository to onUpdate, which receives its loaded data.
	 */
	@RepositoryInstance(tag = FIRST_CONTENT_REPOSITORY_TAG_KEY)
	protected lateinit var dynamicRepository: DynamicRepository

	/**
	 * Kept across recreation so that onResume can reopen the dialog that cards reported through
	 * updateDialogId.
	 */
	@SaveState(key = SHOWED_DIALOG_ID_KEY)
	private var dialogId = ""

	override fun updateDialogId(dialogId: String) {
		this.dialogId = dialogId
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
	                          savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.applications_first_tab_fragment, container, false)
		recyclerView = view.findViewById(R.id.recycler_view) as RecyclerView
		emptyListText = view.findViewById(R.id.simple_list_empty_text) as TextView
		// Replaces the default divider drawable with the list's own divider.
		recyclerView!!.addItemDecoration(DividerItemDecoration(windowHelper.context, DividerItemDecoration.VERTICAL)
				.also {
					it.setDrawable(windowHelper.context.resources.getDrawable(R.drawable.applications_divider_list))
				})

		return view
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// This must run before onActivityCreated, which uses the injected dynamicRepository.
		DependencyInjector.inject(this, this)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// The progress listener is set before load so that this request reports its progress.
		dynamicRepository.setProgressListener(PlusProgressManager.create(requireFragmentManager()))
		dynamicRepository.load(SubmenuParams(submenuParam), QueryType.DEFAULT)
	}

	override fun getMenuId(): String {
		return ""
	}

	override fun getSubmenuParam(): String {
		return ""
	}

	@RepositoryUpdate(tag = FIRST_CONTENT_REPOSITORY_TAG_KEY)
	fun onUpdate(submenuPackage: SubmenuPackage) {
		val items: TableImpl<SubMenu> = submenuPackage.data.subMenuTable
		// An empty table only shows the empty text; the list keeps whatever it held before.
		val isEmpty = updateEmptyState(items.size())
		if (isEmpty.not()) {
			showItems(items)
		}
	}

	override fun onResume() {
		super.onResume()
		// Bring back the dialog that was open before the window was recreated
		windowHelper.dialogManager.restoreDialog(dialogId)
	}

	private fun showItems(items: TableImpl<SubMenu>) {
		// Repeats the empty check, so showItems also handles an empty table on its own.
		var isEmpty = updateEmptyState(items.size())
		if (isEmpty) {
			return;
		}

		val cards = ArrayList<ApplicationsFirstItem>()
		for (menu in items) {
			// Each card gets the window helper and this fragment as its FirstTabListener.
			cards.add(ApplicationsFirstItem(menu, windowHelper, this))
		}

		adapter.setItems(cards)
		// The adapter is attached here, after its items are set, rather than in onCreateView.
		recyclerView!!.adapter = adapter
	}

	private fun updateEmptyState(itemsSize: Int): Boolean {
		// For example, size 0 shows the text and returns true, while size 3 hides it and returns
		// false, which lets the cards show.
		if (itemsSize <= 0) {
			emptyListText.visibility = View.VISIBLE
			return true
		} else {
			emptyListText.visibility = View.GONE
			return false
		}
	}

	companion object {
		/**
		 * Public because ApplicationsTabsFragment writes and reads its own argument under this
		 * key.
		 */
		const val SUBMENU_PARAM_KEY = "SUBMENU_PARAM"
		private const val SHOWED_DIALOG_ID_KEY = "SHOWED_DIALOG_ID"
		private const val FIRST_CONTENT_REPOSITORY_TAG_KEY = "FIRST_CONTENT_REPOSITORY_TAG"

		fun createInstance(param: String) : ApplicationsFirstTabFragment {
			val fragment = ApplicationsFirstTabFragment()
			val args = Bundle()
			args.putString(SUBMENU_PARAM_KEY, param)
			fragment.arguments = args

			return fragment
		}
	}
}

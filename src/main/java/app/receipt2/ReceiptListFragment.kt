/*
 * Shows the profile's stored receipts as a two-column grid grouped under month header rows, and
 * lets the user select receipts to share, save or delete. onResume reloads the receipts from the
 * injected ReceiptStore and chooses between the empty state and the list; updateReceiptList turns
 * them into header and item rows for the adapter. Selection state lives in selectableMode and
 * selectedReceipt, both marked @SaveState, and the list items read and change it through the
 * ReceiptListener methods. While selecting, a support ActionMode shows the count, and the bottom
 * bar's save, share and remove handlers all act on selectedReceipt.
 */
package app.receipt2

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.Action2
import app.action.ActionCallback
import app.listitem.AbstractListItem
import app.capture.CaptureHelper
import app.dialog2.DialogListener
import app.dialog6.AlertDialogFragment
import app.invest2.InvestBaseFragment
import app.permission.request.PermissionRequest
import app.receipt.ReceiptStore
import app.ui.util.MediaStoreHelper
import app.util2.ResourceUtils
import a.adapter.FilterableAdapter
import eu.pelravex.android.dialog.ButtonClickedEvent
import eu.pelravex.android.dialog.EventType
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData
import eu.pelravex.utils.annotations.SaveState
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class ReceiptListFragment : InvestBaseFragment<Void>(), ReceiptListener {

	companion object {
		const val SELECTABLE_MODE_KEY = "SELECTABLE_MODE"
		const val SELECTED_RECEIPT_KEY = "SELECTED_RECEIPT"
		const val REMOVE_RECEIPT_TAG_KEY = "REMOVE_RECEIPT_DIALOG_TAG"
		fun create() = ReceiptListFragment()
	}

	override fun getIndexValue() = ""
	override fun getViewIdentifier() = "455"

	/**
	 * Kept across state saves so onViewStateRestored can reopen the action mode after recreation.
	 */
	@SaveState(SELECTABLE_MODE_KEY)
	private var selectableMode = false

	/**
	 * Selected receipts, looked up in receipts by recordId and matched with contains and remove;
	 * cleared whenever selection mode is switched off.
	 */
	@SaveState(SELECTED_RECEIPT_KEY)
	private val selectedReceipt = mutableListOf<ReceiptData>()

	@Inject
	lateinit var receiptProvider: ReceiptStore

	/**
	 * Replaced on each onResume with a fresh copy from receiptProvider; findReceiptById searches
	 * only this list, so ids of receipts not loaded here are ignored.
	 */
	private var receipts = mutableListOf<ReceiptData>()
	/**
	 * Non-null only between startActionMode and finishActionMode; the null check in
	 * startActionMode stops a second action mode from being opened.
	 */
	private var actionMode: ActionMode? = null
	/**
	 * Holds ReceiptHeaderItem and ReceiptItem rows mixed in one list, so adapter positions do not
	 * equal receipt indexes.
	 */
	private var adapter = FilterableAdapter<AbstractListItem<*>>()

	private lateinit var recyclerView: RecyclerView
	private lateinit var infoText: TextView
	private lateinit var emptyListContent: LinearLayout
	private lateinit var bottomOptions: ViewGroup
	private lateinit var receiptMenuFactory: ReceiptMenuHelper

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		receiptMenuFactory = ReceiptMenuHelper(this)
		setWindowTitleRes(R.string.ALL_RECEIPT_LIST_WINDOW_TITLE)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.all_receipt_list, container, false).apply {
			// Each !! fails at once if the layout lacks that view; every lateinit view field is
			// set here, before onViewStateRestored and onResume use them.
			recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
			infoText = findViewById<TextView>(R.id.info_text)!!
			bottomOptions = findViewById<ViewGroup>(R.id.bottom_options)!!
			emptyListContent = findViewById<LinearLayout>(R.id.empty_list_content)!!
			findViewById<ImageButton>(R.id.save_receipt)!!.setOnClickListener(saveClickListener)
			findViewById<ImageButton>(R.id.share_receipt)!!.setOnClickListener(shareClickListener)
			findViewById<ImageButton>(R.id.remove_receipt)!!.setOnClickListener(removeClickListener)
			recyclerView.layoutManager = createLayoutManager()
		}
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		// After recreation with selection mode saved on, the action mode is reopened, and the
		// bottom bar is shown only if some receipt was selected.
		if (selectableMode) {
			startActionMode()
			if (selectedReceipt.isNotEmpty()) showBottomOptions()
		}
	}

	override fun onResume() {
		super.onResume()
		// Reloaded on every resume, so receipts added or deleted elsewhere show up when returning
		// to this screen.
		receipts = receiptProvider.profileReceipts.toMutableList()
		when {
			receipts.isEmpty() -> showEmptyState()
			// Coming back from the empty state needs the views switched back first, which
			// showReceiptList does before building the rows.
			emptyListContent.visibility == View.VISIBLE -> showReceiptList()
			// adapter.itemCount also counts month header rows, so it cannot tell whether the receipts
			// changed: the items are rebuilt on every resume.
			else -> updateReceiptList(receipts)
		}
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		// Menu items appear only while receipts are loaded; showEmptyState and showReceiptList
		// call invalidateOptionsMenu so this runs again when that changes.
		if (receipts.isNotEmpty()) receiptMenuFactory.addMenuItems(menu)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// The span count 2 matches the one used in createLayoutManager.
		recyclerView.addItemDecoration(GridSpacingItemDecoration(2, resources.getDimensionPixelSize(R.dimen.bill_spacing)))
		recyclerView.setItemViewCacheSize(10)
		recyclerView.adapter = adapter
	}

	/**
	 * An unknown id yields false instead of throwing.
	 */
	override fun isReceiptSelected(id: Long) = findReceiptById(id)?.let { selectedReceipt.contains(it) } ?: false
	override fun isMultiSelectMode() = selectableMode
	/**
	 * True as soon as one receipt is selected, not only when every receipt is.
	 */
	override fun isAllSelected() = selectedReceipt.isNotEmpty()

	/**
	 * Does nothing when the mode is unchanged. Leaving clears the selection, hides the bar and
	 * closes the action mode; entering shows the bar only if something is already selected. With
	 * refresh, every row is rebound on a later frame so items can redraw their selection state.
	 */
	override fun setSelectionMode(newSelectionMode: Boolean, refresh: Boolean) {
		if (newSelectionMode != selectableMode) {
			selectableMode = newSelectionMode
			if (!selectableMode) {
				selectedReceipt.clear()
				hideBottomOptions()
				finishActionMode()
			} else {
				if (selectedReceipt.isNotEmpty()) showBottomOptions()
				startActionMode()
			}
			if (refresh) scheduleAdapterRefresh()
		}
	}

	/**
	 * Ids not in receipts are ignored. Deselecting the last receipt neither hides the bottom bar
	 * nor leaves selection mode; only the title update runs, and with newMode false an empty
	 * selection keeps the previous title.
	 */
	override fun toggleReceipt(id: Long) {
		val data = findReceiptById(id) ?: return
		if (isReceiptSelected(id)) selectedReceipt.remove(data)
		else {
			selectedReceipt.add(data)
			showBottomOptions()
		}
		updateActionModeTitle(false)
	}

	/**
	 * Selects every loaded receipt and turns selection mode on with a row refresh; if the mode was
	 * already on, setSelectionMode does nothing and only the title changes.
	 */
	override fun exitSelectionMode() {
		selectedReceipt.addAll(receipts)
		setSelectionMode(true, true)
		updateActionModeTitle(false)
	}

	private fun onShareClicked(v: View) {
		// Exactly one receipt goes out as a single stream; any other count, including zero, goes
		// through shareMultiple.
		if (selectedReceipt.size == 1) shareReceipt(selectedReceipt[0])
		else shareMultiple()
	}

	private fun onSaveClicked(v: View) {
		// One permission request is made per selected receipt, each with its own
		// ReceiptSaveCallback, which saves only that receipt and only if the permission result is
		// true.
		selectedReceipt.forEach { receipt ->
			manager.actionProvider.forAction(PermissionRequest::class.java)
					.setCallback(ReceiptSaveCallback(this, receipt))
			manager.actionProvider.execute(PermissionRequest(listOf(WRITE_EXTERNAL_STORAGE)))
		}
	}

	/**
	 * Each selected receipt is copied to a new temp JPEG in the external cache dir, named with its
	 * formatted date, and the URIs from CaptureHelper are sent with read permission granted to the
	 * chosen app.
	 */
	private fun shareMultiple() {
		val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
		shareIntent.type = "image/jpg"
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		val uris = arrayListOf<Uri?>()
		selectedReceipt.forEach {
			val dateFormat = MediaStoreHelper.dateFormat
			val tmpReceipt = File.createTempFile("receipt_${dateFormat.format(it.date)}", ".jpg", requireContext().externalCacheDir)
			val tgtUri = CaptureHelper.getFileUri(context, tmpReceipt)
			// tgtUri!! throws if CaptureHelper returns no URI for the temp file.
			MediaStoreHelper.INSTANCE.copyUri(requireContext().contentResolver, it.uri, tgtUri!!)
			uris.add(tgtUri)
		}
		shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
		startActivity(Intent.createChooser(shareIntent, ""))
	}

	/**
	 * Same copy-to-cache step as shareMultiple, but with ACTION_SEND and a single EXTRA_STREAM.
	 */
	private fun shareReceipt(receipt: ReceiptData) {
		val shareIntent = Intent(Intent.ACTION_SEND)
		val dateFormat = MediaStoreHelper.dateFormat
		val tmpReceipt = File.createTempFile("receipt_${dateFormat.format(receipt.date)}", ".jpg", requireContext().externalCacheDir)

		val tgtUri = CaptureHelper.getFileUri(context, tmpReceipt)
		MediaStoreHelper.INSTANCE.copyUri(requireContext().contentResolver, receipt.uri, tgtUri!!)
		shareIntent.type = "image/jpg"
		shareIntent.putExtra(Intent.EXTRA_STREAM, tgtUri)
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		startActivity(Intent.createChooser(shareIntent, ""))
	}

	private fun onRemoveClicked(v: View) {
		AlertDialogBuilder().apply {
			setCaptionRes(R.string.RECEIPT_DELETE_MESSAGE_TEXT)
			setSubtitleRes(R.string.ID_YES)
			setTitleRes(R.string.ID_NO)
		}.let {
			// Deletion happens only in selectionListener, after the dialog reports a button click.
			manager.dialogManager.showDialog(REMOVE_RECEIPT_TAG_KEY, AlertDialogFragment.newInstance(it), selectionListener)
		}
	}

	/**
	 * Only a positive button click deletes: the store deletes the selected receipts, the same ones
	 * are dropped from the local list, the view switches to the empty state or rebuilt rows, and
	 * selection mode is left. The removal must come before setSelectionMode, because leaving the
	 * mode clears selectedReceipt.
	 */
	private val selectionListener = DialogListener { event, _ ->
		if (event.eventType == EventType.BUTTON_CLICKED) {
			val clickedButton = (event as ButtonClickedEvent).clickedButton
			if (clickedButton == DialogInterface.BUTTON_POSITIVE) {
				receiptProvider.deleteReceipts(selectedReceipt)
				receipts.removeAll(selectedReceipt)
				when {
					receipts.isEmpty() -> showEmptyState()
					else -> updateReceiptList(receipts)
				}
				setSelectionMode(false, false)
			}
		}
	}

	private val saveClickListener = OnClickListener(::onSaveClicked)
	private val shareClickListener = OnClickListener(::onShareClicked)
	private val removeClickListener = OnClickListener(::onRemoveClicked)

	/**
	 * Casts the generic caller and result to PermissionRequest and Boolean, so it must only be
	 * registered for a PermissionRequest whose result is a Boolean.
	 */
	class ReceiptSaveCallback<CALLER : Action2<RESULT>, RESULT>(private val fragment: ReceiptListFragment, private val data: ReceiptData) : ActionCallback<CALLER, RESULT> {
		override fun onResult(caller: CALLER, result: RESULT) {
			saveReceipt(caller as PermissionRequest, result as Boolean)
		}

		fun saveReceipt(caller: PermissionRequest, isPermitted: Boolean) {
			if (isPermitted) MediaStoreHelper.INSTANCE.saveReceipt(data, fragment.requireContext())
		}
	}

	private fun showBottomOptions() {
		bottomOptions.visibility = View.VISIBLE
	}

	private fun hideBottomOptions() {
		bottomOptions.visibility = View.GONE
	}

	private fun startActionMode() {
		if (actionMode == null) {
			// The cast requires the host to be an AppCompatActivity, and !! throws if no action
			// mode is started.
			actionMode = (activity as AppCompatActivity).startSupportActionMode(ReceiptActionModeCallback(this@ReceiptListFragment))!!
			updateActionModeTitle(true)
		}
	}

	private fun finishActionMode() {
		actionMode?.finish()
		// Resetting to null lets a later startActionMode open a new one.
		actionMode = null
	}

	private fun showEmptyState() {
		activity?.invalidateOptionsMenu()
		emptyListContent.visibility = View.VISIBLE
		infoText.visibility = View.GONE
		recyclerView.visibility = View.GONE
		hideBottomOptions()
	}

	private fun showReceiptList() {
		activity?.invalidateOptionsMenu()
		emptyListContent.visibility = View.GONE
		infoText.visibility = View.VISIBLE
		recyclerView.visibility = View.VISIBLE
		updateReceiptList(receipts)
	}

	/**
	 * With a selection the title shows the count, e.g. three selected receipts format the title
	 * string with "3"; with none, the alternate title is set only when the mode has just started.
	 */
	private fun updateActionModeTitle(newMode: Boolean) {
		if (selectedReceipt.isNotEmpty()) {
			actionMode?.title = ResourceUtils.getFormattedString(R.string.RECEIPT_SELECTION_MODE_SCREEN_TITLE,
					selectedReceipt.size.toString())
		} else if (newMode) {
			actionMode?.setTitle(R.string.RECEIPT_SELECTION_MODE_SCREEN_TITLE2)
		}
	}

	private fun scheduleAdapterRefresh() {
		// Posting defers the rebind until the RecyclerView's message queue runs it, outside the
		// current call.
		recyclerView.post { refreshAdapter() }
	}

	private fun refreshAdapter() {
		// The non-null payload asks for a partial rebind of every row, header rows included.
		adapter.notifyItemRangeChanged(0, adapter.itemCount, "")
	}

	/**
	 * Linear search by recordId; returns the first match or null.
	 */
	private fun findReceiptById(id: Long) = receipts.firstOrNull { it.recordId == id }

	private fun createLayoutManager() = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false).apply {
		spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
			// Header rows span both columns so each month starts on its own line; receipts take
			// one column each.
			override fun getSpanSize(position: Int) = if (adapter.getAt(position) is ReceiptHeaderItem) 2 else 1
		}
	}

	// A month header row precedes the first receipt of each month
	private fun updateReceiptList(list: List<ReceiptData>) {
		// Standalone month name plus four-digit year in Polish; grouping compares these strings,
		// so the same month in different years forms different groups.
		val sdf = SimpleDateFormat("LLLL yyyy", Locale("pl"))
		val newList = mutableListOf<AbstractListItem<*>>()
		// The list must not be empty because list[0] throws, which is why the callers check
		// isEmpty first.
		var lastMonth: String? = sdf.format(list[0].date)

		// Rows follow the input order: receipts from January, January, February give header
		// January, item, item, header February, item, and a month reappearing later gets a second
		// header.
		newList.add(ReceiptHeaderItem(lastMonth!!))

		list.forEach { receipt: ReceiptData ->
			val incomingMonth = sdf.format(receipt.date)
			if (incomingMonth == lastMonth) {
				newList.add(ReceiptItem(receipt, getManager(), this))
			} else {
				newList.add(ReceiptHeaderItem(incomingMonth))
				newList.add(ReceiptItem(receipt, getManager(), this))
				lastMonth = incomingMonth
			}
		}
		adapter.setItems(newList)
	}
}

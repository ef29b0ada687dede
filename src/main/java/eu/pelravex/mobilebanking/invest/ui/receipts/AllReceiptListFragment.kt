/*
 * Shows the user's stored receipts as a two-column grid grouped under month headings, and lets the
 * user pick several of them for bulk actions. On each resume the list is reloaded from
 * ReceiptProvider. An empty result switches to an empty-state view; otherwise the adapter items
 * are rebuilt, with a header before each new month. Selection state lives here in selectableMode
 * and selectedReceipt, is changed through the ReceiptSelectionListener methods, and is mirrored by
 * a support action mode and a bottom button bar. The options menu offers its choose entries only
 * when receipts exist, so each reload invalidates the menu.
 */
package eu.pelravex.mobilebanking.invest.ui.receipts

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.view.ActionMode
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import eu.pelravex.android.dialog.DialogCallback
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptProvider
import eu.pelravex.mobilebanking.invest.ui.bill.capture.ReceiptCaptureUtils
import eu.pelravex.mobilebanking.utils.ReceiptFileUtils
import eu.pelravex.utils.annotations.SaveState
import items.AdapterItem
import recycler.ItemAdapter
import strings.formatString
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as its own ReceiptSelectionListener, so selection queries are answered against the list
 * loaded in the latest onResume.
 */
class AllReceiptListFragment : PlusSimpleWindow<Void>(), ReceiptSelectionListener {

    @Inject
    lateinit var receiptProvider: ReceiptProvider

    private lateinit var recyclerView: RecyclerView

    private lateinit var infoText : TextView

    private lateinit var emptyListContent : LinearLayout

    private lateinit var bottomOptions : ViewGroup

    /**
     * onViewStateRestored reads this flag and selectedReceipt to reopen the action mode and bottom
     * bar after recreation.
     */
    @SaveState(a = SELECTABLE_MODE_KEY)
    private var selectableMode = false

    /**
     * Non-null only while the contextual action mode is open; startActionMode checks it so a
     * second mode is never stacked, and each close path resets it to null.
     */
    private var actionMode: ActionMode? = null

    private lateinit var receiptMenuFactory: ReceiptMenuFactory

    /**
     * Holds ReceiptData objects, not ids, and membership is tested with contains, so matching
     * follows ReceiptData's own equality.
     */
    @SaveState(a = SELECTED_RECEIPT_KEY)
    private val selectedReceipt = mutableListOf<ReceiptData>()

    /**
     * Created once with the fragment and kept across view recreation; onActivityCreated attaches
     * it to each new RecyclerView.
     */
    private var adapter: ItemAdapter<AdapterItem<*>> = ItemAdapter()

    /**
     * Replaced by a fresh copy from the provider on every resume; id lookups and select-all see
     * only this list.
     */
    private var receipts: MutableList<ReceiptData> = mutableListOf()

    /**
     * Built once with the fragment and attached to the three bottom-bar buttons in onCreateView.
     */
    private val saveClickListener: View.OnClickListener = SaveReceiptClickListener(this)
    private val shareClickListener: View.OnClickListener = ShareReceiptClickListener(this)
    private val removeClickListener: View.OnClickListener = RemoveReceiptClickListener(this)

    private val confirmDialogListener: DialogCallback = ConfirmDialogListener(this)

    companion object {
        private const val SELECTABLE_MODE_KEY = "SELECTABLE_MODE"
        private const val SELECTED_RECEIPT_KEY = "SELECTED_RECEIPT"
        private const val REMOVE_RECEIPT_DIALOG_TAG = "REMOVE_RECEIPT_DIALOG_TAG"

        private fun createFragment(): AllReceiptListFragment {
            return AllReceiptListFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before onCreateOptionsMenu can run, because both choose menu listeners are
        // given this factory.
        receiptMenuFactory = ReceiptMenuFactory(this)
        titleRes = R.string.ALL_RECEIPT_LIST_WINDOW_TITLE
    }

    /**
     * Assigns every lateinit view; onResume, showEmptyState and the bottom-bar helpers touch them,
     * so they rely on this having run first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.all_receipt_list, container, false)

        recyclerView = view.findViewById(R.id.recycler_view)
        infoText = view.findViewById(R.id.info_text)
        bottomOptions = view.findViewById(R.id.bottom_options)
        emptyListContent = view.findViewById(R.id.empty_list_content)

        view.findViewById<ImageButton>(R.id.save_receipt).setOnClickListener(saveClickListener)
        view.findViewById<ImageButton>(R.id.share_receipt).setOnClickListener(shareClickListener)
        view.findViewById<ImageButton>(R.id.remove_receipt).setOnClickListener(removeClickListener)

        recyclerView.layoutManager = createLayoutManager()

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The decoration takes the bill_spacing dimension in pixels; the cache keeps up to 10
        // off-screen item views before they are recycled.
        recyclerView.addItemDecoration(ReceiptItemDecoration(resources.getDimensionPixelSize(R.dimen.bill_spacing)))
        recyclerView.setItemViewCacheSize(10)
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()

        // toMutableList gives a separate copy, so local edits do not write through to the
        // provider's list.
        receipts = receiptProvider.getReceipts().toMutableList()

        if (receipts.isEmpty()) {
            showEmptyState()
        } else {
            // Called after receipts is assigned, so the rebuilt menu sees a non-empty list and
            // adds the choose entries.
            activity?.invalidateOptionsMenu()
            emptyListContent.visibility = View.GONE
            infoText.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
            // itemCount includes month headers, so 3 receipts over 2 months give 5 adapter items.
            // It cannot tell whether the receipts changed, so the items are rebuilt on every resume.
            buildReceiptItems(receipts)

        }
    }

    /**
     * Runs after saved state is back, so a screen rotated mid-selection reopens its action mode
     * and, when anything was picked, the bottom bar.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (selectableMode) {
            startActionMode()
            if (selectedReceipt.isNotEmpty()) {
                showBottomOptions()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        if (menu != null) {
            if (receipts.isNotEmpty()) {
                menu.add(R.string.RECEIPT_CHOOSE_BUTTON).setOnMenuItemClickListener(
                        ChooseReceiptsMenuListener(receiptMenuFactory))
                menu.add(R.string.RECEIPT_CHOOSE_ALL_BUTTON).setOnMenuItemClickListener(
                        ChooseAllReceiptsMenuListener(receiptMenuFactory))
            }
        }
    }

    /**
     * Acts only on a real change. Turning off clears the selection, hides the bar and closes the
     * action mode. Turning on shows the bar only when something is already selected, then opens
     * the action mode.
     */
    override fun setSelectableMode(enable: Boolean, updateImmediately: Boolean) {
        if (enable != selectableMode) {
            selectableMode = enable

            if (!selectableMode) {
                selectedReceipt.clear()
                hideBottomOptions()
                actionMode?.finish()
                actionMode = null
            } else {
                if (selectedReceipt.isNotEmpty()) {
                    showBottomOptions()
                }
                startActionMode()
            }

            // With updateImmediately false the caller is left to refresh the grid itself.
            if (updateImmediately) {
                postRecyclerUpdate()
            }
        }
    }

    private fun hideBottomOptions() {
        bottomOptions.visibility = View.GONE
    }

    private fun showBottomOptions() {
        bottomOptions.visibility = View.VISIBLE
    }

    /**
     * Ignores ids not found in the current receipts. Adding a receipt always shows the bottom bar;
     * the title is refreshed with itemCounter false, so it changes only while a count remains.
     */
    override fun toggleReceiptSelection(receiptId: Long) {
        val receiptData = findReceiptById(receiptId) ?: return

        val index = receipts.indexOf(receiptData)
        if (isReceiptSelected(receiptId)) {
            selectedReceipt.remove(receiptData)
        } else {
            selectedReceipt.add(receiptData)

            showBottomOptions()
        }

        updateActionModeTitle(false)
    }

    /**
     * The id is first resolved against the current receipts, so an id missing from them reports
     * false even if an old copy is still selected.
     */
    override fun isReceiptSelected(receiptId: Long): Boolean {
        val receiptData = findReceiptById(receiptId)
        return if (receiptData != null) {
            return selectedReceipt.contains(receiptData)
        } else false
    }

    override fun hasSelectedReceipts(): Boolean {
        return selectedReceipt.isNotEmpty()
    }

    override fun isSelectableMode(): Boolean {
        return selectableMode
    }

    /**
     * The selection is filled before the mode is enabled, so setSelectableMode finds it non-empty
     * and shows the bar. If the mode is already on, setSelectableMode does nothing and only the
     * title is refreshed.
     */
    override fun selectAllReceipts() {
        selectedReceipt.addAll(receipts)
        setSelectableMode(true, true)
        updateActionModeTitle(false)
    }

    /**
     * Copies each selected receipt's content into its own temp file in the external cache and
     * sends all resulting Uris in one ACTION_SEND_MULTIPLE chooser with read permission granted.
     */
    private fun shareMultipleReceipts() {
        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)

        shareIntent.type = "image/jpg"
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val imageUris = ArrayList<Uri>()

        selectedReceipt.forEach {
            val fileName = "receipt_" + ReceiptFileUtils.getDateFormat().format(it.date)
            // createTempFile adds a generated part to the prefix, so two receipts with the same
            // formatted date still get distinct files.
            val externalDataFile = File.createTempFile(fileName, ".jpg", context!!.externalCacheDir)

            val uri = ReceiptCaptureUtils.getUri(context, externalDataFile)

            ReceiptFileUtils.copy(requireContext().contentResolver, it.uri, uri)

            imageUris.add(uri)
        }
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)

        startActivity(Intent.createChooser(shareIntent, ""))
    }

    /**
     * Same copy-to-cache steps as shareMultipleReceipts, for one receipt sent with ACTION_SEND.
     */
    private fun shareReceipt(receipt: ReceiptData) {
        val shareIntent = Intent(Intent.ACTION_SEND)

        val fileName = "receipt_" + ReceiptFileUtils.getDateFormat().format(receipt.date)
        val externalDataFile = File.createTempFile(fileName, ".jpg", context!!.externalCacheDir)

        val uri = ReceiptCaptureUtils.getUri(context, externalDataFile)

        ReceiptFileUtils.copy(requireContext().contentResolver, receipt.uri, uri)

        shareIntent.type = "image/jpg"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(shareIntent, ""))
    }

    /**
     * Posting queues the update on the view's message queue instead of running it inline during
     * the current call.
     */
    private fun postRecyclerUpdate() {
        recyclerView.post(RecyclerUpdateRunnable(this))
    }

    /**
     * Two vertical columns; ReceiptSpanSizeLookup, given this fragment, sets how many of the two
     * each position spans.
     */
    private fun createLayoutManager(): GridLayoutManager {
        return GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false).run {
            spanSizeLookup = ReceiptSpanSizeLookup(this@AllReceiptListFragment)
            this
        }
    }

    /**
     * With a selection the title carries its size, for example 3 selected gives the formatted
     * string with "3". With none, TITLE2 is set only when itemCounter is true; otherwise the title
     * is left as it was.
     */
    private fun updateActionModeTitle(itemCounter: Boolean) {
        if (selectedReceipt.isNotEmpty()) {
            actionMode?.title = formatString(R.string.RECEIPT_SELECTION_MODE_SCREEN_TITLE, selectedReceipt.size.toString())
        } else {
            if (itemCounter) {
                actionMode?.setTitle(R.string.RECEIPT_SELECTION_MODE_SCREEN_TITLE2)
            }
        }
    }

    /**
     * Returns the first receipt with the given id, or null, so with duplicate ids the earlier one
     * wins.
     */
    private fun findReceiptById(receiptId: Long): ReceiptData? {
        return if (receipts.any { it.id == receiptId }) {
            receipts.filter {
                it.id == receiptId
            }[0]
        } else {
            null
        }
    }

    /**
     * The host activity must be an AppCompatActivity for the cast; a freshly opened mode gets its
     * title with itemCounter true.
     */
    private fun startActionMode() {
        actionMode ?: run {
            actionMode = (activity as AppCompatActivity).startSupportActionMode(
                    ReceiptActionModeCallback(this))!!
            updateActionModeTitle(true)
        }
    }

    /**
     * Drops the reference as well, so a later startActionMode opens a new mode.
     */
    private fun finishActionMode() {
        actionMode?.finish()
        actionMode = null
    }

    /**
     * Reads receipts[0], so it needs a non-empty list; onResume calls it only in that case.
     * Headers are compared only with the previous receipt, so months group as expected only when
     * the list comes ordered by date.
     */
    private fun buildReceiptItems(receipts: MutableList<ReceiptData>) {
        // LLLL gives the full standalone month name in the Polish locale, followed by the
        // four-digit year.
        val dateFormat = SimpleDateFormat("LLLL yyyy", Locale("pl"))
        var monthYearPrevious = dateFormat.format(receipts[0].date)
        val dataList = mutableListOf<AdapterItem<*>>()

        dataList.add(MonthHeaderItem(monthYearPrevious))

        // A month header is inserted before the first receipt of each new month
        receipts.forEach {
            val monthYearCurrent = dateFormat.format(it.date)
            if (monthYearCurrent != monthYearPrevious) {
                dataList.add(MonthHeaderItem(monthYearCurrent))
                monthYearPrevious = monthYearCurrent
            }
            dataList.add(ReceiptItem(it, windowHelper, this))
        }
        adapter.setItems(dataList)
    }

    /**
     * Invalidating the menu lets onCreateOptionsMenu drop the choose entries now that the list is
     * empty.
     */
    private fun showEmptyState() {
        activity?.invalidateOptionsMenu()
        emptyListContent.visibility = View.VISIBLE
        infoText.visibility = View.GONE
        recyclerView.visibility = View.GONE
        hideBottomOptions()
    }

    override fun getScreenName() = "455"

    override fun getSubtitle() = ""
}

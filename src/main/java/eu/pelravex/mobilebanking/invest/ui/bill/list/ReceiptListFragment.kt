/*
 * Lists the receipts of one transaction in a two-column grid and offers an "add new" submenu
 * filled by ReceiptMenuFactory. onCreate builds the factory from the injected transactionId and
 * receiptProvider. onCreateView sets up the grid, and onActivityCreated adds spacing and attaches
 * the adapter. Each onResume reloads the receipts from the provider, and the screen calls
 * finishWithResult(null) once no receipts remain.
 */
package eu.pelravex.mobilebanking.invest.ui.bill.list

import adapter.ItemAdapter
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptMenuFactory
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptProvider
import eu.pelravex.utils.annotations.Parameter
import javax.inject.Inject

class ReceiptListFragment : PlusSimpleWindow<Void>() {

    @Inject
    protected lateinit var receiptProvider: ReceiptProvider
    @Parameter(value = TRANSACTION_ID_TAG)
    private lateinit var transactionId: String
    /**
     * Held by the fragment rather than the view, so its itemCount carries over between resumes for
     * the size check.
     */
    private val itemAdapter = ItemAdapter<ReceiptItem>()

    lateinit var recyclerView: RecyclerView
    lateinit var emptyText: TextView
    private lateinit var receiptMenuFactory: ReceiptMenuFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // transactionId and receiptProvider must already be set at this point, because reading an
        // unset lateinit throws.
        receiptMenuFactory = ReceiptMenuFactory(windowHelper, transactionId, receiptProvider)
        setTitleRes(R.string.RECEIPT_LIST_WINDOW_TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.receipt_list, container, false)
        recyclerView = v.findViewById(R.id.recycler_view)
        emptyText = v.findViewById(R.id.empty_list)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        recyclerView.addItemDecoration(ReceiptSpacingDecoration(resources.getDimensionPixelSize(R.dimen.bill_spacing)))
        recyclerView.adapter = itemAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so changes made on other screens, such as a removal, show up
        // when the user comes back here.
        val receipts = receiptProvider.getReceipts(transactionId)

        // An empty list calls finishWithResult(null) and returns without touching the adapter.
        if (receipts.isEmpty()) {
            finishWithResult(null)
            return
        } else if (receipts.size != itemAdapter.itemCount) {
            setReceiptItems(receipts)
        }
    }

    private fun setReceiptItems(receipts: List<ReceiptData>) {
        // Each ReceiptData is wrapped in a ReceiptItem that shares this window's windowHelper,
        // replacing the adapter's whole item list.
        itemAdapter setItems receipts.map { receiptData -> ReceiptItem(receiptData, windowHelper) }.toMutableList()
    }

    override fun getTitle() = ""
    override fun getSubtitle() = ""

    /**
     * A null menu adds nothing, and the submenu icon is always shown in the action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)

        menu?.apply {
            val subMenu = menu.addSubMenu(R.string.RECEIPT_LIST_MENU_ADD_NEW)
            subMenu.setIcon(R.drawable.ic_bill_add)
            with(subMenu.item) {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
            receiptMenuFactory.populate(subMenu, false)
        }
    }

    companion object {
        private const val TRANSACTION_ID_TAG = "TRANSACTION_ID_TAG"

        /**
         * Puts the transaction id under TRANSACTION_ID_TAG, the key read by the transactionId
         * field.
         */
        private fun newInstance(transactionId: String): ReceiptListFragment {
            return ReceiptListFragment().apply {
                arguments = Bundle().apply {
                    putString(TRANSACTION_ID_TAG, transactionId)
                }
            }
        }
    }
}

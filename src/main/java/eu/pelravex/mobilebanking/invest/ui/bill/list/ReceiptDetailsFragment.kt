/*
 * Shows one receipt image from the ReceiptData argument in a zoomable view, with buttons to save,
 * share or remove it. Save and share listeners are built for each inflated view, while the remove
 * listener and dialog callback are built once per fragment and keep a reference to it.
 */
package eu.pelravex.mobilebanking.invest.ui.bill.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import eu.pelravex.android.dialog.DialogCallback
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptProvider
import eu.pelravex.utils.annotations.Parameter
import javax.inject.Inject

class ReceiptDetailsFragment : PlusSimpleWindow<Void>() {

    @Inject lateinit var receiptProvider: ReceiptProvider

    /**
     * Written by newInstance under RECEIPT_DATA, and it must be set before onCreateView, which
     * reads its uri.
     */
    @Parameter(value = RECEIPT_DATA)
    private lateinit var receiptData: ReceiptData

    lateinit var imageView: SubsamplingScaleImageView
    /**
     * Created at construction time, so every view this fragment inflates shares the same listener
     * instance.
     */
    private val removeReceiptClickListener: View.OnClickListener = RemoveReceiptClickListener(this)
    private val dialogListener: DialogCallback = ReceiptDialogCallback(this)

    /**
     * Both return empty strings; the window title comes from setTitleRes in onCreateView.
     */
    override fun getTitle() = ""

    override fun getSubtitle() = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitleRes(R.string.RECEIPT_DETAILS_WINDOW_TTTLE)
        val v = inflater.inflate(R.layout.receipt_details, container, false)
        imageView = v.findViewById(R.id.image_content)
        // With CENTER_INSIDE, the user can zoom out only until the whole receipt fits in the view.
        imageView.minimumScaleType = SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE
        imageView.setImage(ImageSource.uri(receiptData.uri))
        v.findViewById<View>(R.id.save_receipt).setOnClickListener(SaveReceiptClickListener(v, this))
        v.findViewById<View>(R.id.share_receipt).setOnClickListener(ShareReceiptClickListener(v, this))
        v.findViewById<View>(R.id.remove_receipt).setOnClickListener(removeReceiptClickListener)
        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // postInvalidate queues a redraw on the UI thread once the activity exists.
        imageView.postInvalidate()
    }

    companion object {
        private const val RECEIPT_DATA = "RECEIPT_DATA"
        private const val REMOVE_RECEIPT_DIALOG_TAG = "REMOVE_RECEIPT_DIALOG_TAG"

        /**
         * Wraps the receipt in the arguments bundle under RECEIPT_DATA.
         */
        fun newInstance(billData: ReceiptData): ReceiptDetailsFragment {
            return ReceiptDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(RECEIPT_DATA, billData)
                }
            }
        }

    }
}

/*
 * Shows one receipt image with pinch zoom and wires the save_receipt, share_receipt and
 * remove_receipt views to click listeners. onCreate subscribes a WindowEventListener to the
 * window's ActionEvent stream. onCreateView injects dependencies, reads the receipt from the
 * arguments, loads its uri into the image and attaches the listeners. onActivityCreated then asks
 * the image to redraw. Each listener object is given this fragment, and the internal companion
 * helpers give other classes in the module access to the private dialog callback and the OK-dialog
 * method.
 */
package eu.pelravex.mobilebanking.invest.ui.receipts.details

import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.davemorrissey.labs.subscaleview.ImageSource
import eu.pelravex.android.dialog.DialogCallback
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder
import eu.pelravex.base.mobilebanking.ui.base.widget.RoundedSubsamplingImageView
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptProvider
import events.ActionEvent
import javax.inject.Inject
import injection.FragmentInjector

class ReceiptDetailsViewPagerFragment: PlusSimpleWindow<Void?>() {

  @Inject lateinit var receiptProvider: ReceiptProvider
  lateinit var receiptData: ReceiptData
  lateinit var imageView: RoundedSubsamplingImageView
  /**
   * These listeners are created once, when the fragment is constructed, so every inflated view
   * reuses the same instances. The save listener, by contrast, is created anew in each
   * onCreateView.
   */
  private val removeReceiptListener: View.OnClickListener = RemoveReceiptClickListener(this)
  private val shareReceiptListener: View.OnClickListener = ShareReceiptClickListener(this)
  /**
   * This field is private, so other classes reach it only through getDialogListener.
   */
  private val dialogListener: DialogCallback = OkDialogCallback(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    windowHelper.getActionBus().forAction(ActionEvent::class.java).subscribe(WindowEventListener(this))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Injection happens here rather than in onCreate, so receiptProvider is still unset while
    // onCreate runs.
    FragmentInjector.inject(this)
    // Throws if arguments is null (!!), or if the entry is missing or is not a ReceiptData (the
    // cast).
    receiptData = arguments!!.get(RECEIPT_DATA_ARG) as ReceiptData

    val v = inflater.inflate(R.layout.receipt_details, container, false)
    // This local shadows the lateinit field, which is assigned only after the image has been
    // configured.
    val imageView = v.findViewById<RoundedSubsamplingImageView>(R.id.image_content)
    imageView.run {
      setMinimumScaleType(1)
      // Together with minScale below, this limits zoom to the range 2 to 8.
      setMaxScale(8F)
      minScale = 2F
      setImage(ImageSource.uri(receiptData.uri))
    }
    this.imageView = imageView
    v.findViewById<View>(R.id.save_receipt).setOnClickListener(SaveReceiptClickListener(this))
    v.findViewById<View>(R.id.share_receipt).setOnClickListener(shareReceiptListener)
    v.findViewById<View>(R.id.remove_receipt).setOnClickListener(removeReceiptListener)
    return v
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // postInvalidate schedules a redraw through the view's message queue instead of drawing
    // immediately.
    imageView.postInvalidate()
  }

  override fun getSubtitle(): String {
    return ""
  }

  override fun getHint(): String {
    return ""
  }

  private fun showOkDialog(@StringRes messageId: Int) {
    val builder = AlertDialogBuilder()
    builder.setMessage(messageId)
    builder.setPositiveButton(R.string.OK_BUTTON_LABEL)
    // The dialog is shown under TAG_OK_DIALOG, and the builder's result is cast to a nullable
    // DialogFragment for the manager.
    windowHelper.getDialogManager().show(TAG_OK_DIALOG, builder.build() as DialogFragment?, null)
  }

  companion object {

    private const val RECEIPT_DATA_ARG = "RECEIPT_DATA"
    private const val TAG_OK_DIALOG = "OK_DIALOG_TAG"
    private const val TAG_REMOVE_RECEIPT_DIALOG = "REMOVE_RECEIPT_DIALOG_TAG"



    internal fun getDialogListener(fragment: ReceiptDetailsViewPagerFragment): DialogCallback {
      return fragment.dialogListener
    }

    /**
     * Bridges to the private showOkDialog for code in the same module.
     */
    internal fun showOkDialogFor(fragment: ReceiptDetailsViewPagerFragment, @StringRes messageId: Int) {
      fragment.showOkDialog(messageId)
    }

    private fun newInstance(billData: ReceiptData): ReceiptDetailsViewPagerFragment {
      val fragment = ReceiptDetailsViewPagerFragment()
      Bundle().run {
        putParcelable(RECEIPT_DATA_ARG, billData)
        fragment.arguments = this
      }
      return fragment
    }
  }
  
}

/*
 * Shows one receipt image in a zoomable view and offers save, share and remove actions for it.
 * newInstance stores the ReceiptData in the fragment arguments, and onCreateView reads it back
 * before wiring the three buttons. Saving first requests storage permission; the callback
 * registered in onCreate then writes the image and reports the outcome in an OK dialog. Sharing
 * copies the image into a temp file and hands its URI to a chooser, while removing asks for
 * confirmation, deletes through receiptProvider and reports RESULT_OK to the target fragment.
 */
package app.receipts.details

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.action.ActionCallback
import app.capture.CaptureHelper
import app.dialog2.DialogListener
import app.dialog6.AlertDialogFragment
import app.di.ComponentRegistry
import app.invest2.InvestBaseFragment
import app.permission.request.PermissionRequest
import app.receipt.ReceiptStore
import app.ui.util.MediaStoreHelper
import com.davemorrissey.labs.subscaleview.ImageSource
import eu.pelravex.android.dialog.ButtonClickedEvent
import eu.pelravex.android.dialog.EventType
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder
import eu.pelravex.base.mobilebanking.ui.base.widget.RoundedSubsamplingImageView
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData
import java.io.File
import javax.inject.Inject

class ReceiptDetailsFragment2 : InvestBaseFragment<Void>() {
  /**
   * Assigned in onCreateView and read by the save callback, share and delete, so none of those may
   * run before the view is created.
   */
  lateinit var receiptData: ReceiptData
  lateinit var imageView: RoundedSubsamplingImageView
  @Inject
  lateinit var receiptProvider: ReceiptStore

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered in onCreate so the result of the request sent by onSaveClick comes back here;
    // true means granted, and any other result shows nothing.
    manager.actionProvider
      .forAction(PermissionRequest::class.java)
      .setCallback(ActionCallback { _, data ->
        if (data as Boolean) {
          if (MediaStoreHelper.INSTANCE.saveReceipt(receiptData, requireContext())) {
            showMessage(R.string.RECEIPT_MESSAGE_CORRECT_SAVE)
          } else {
            showMessage(R.string.RECEIPT_MESSAGE_INCORRECT_SAVE)
          }
        }
      })
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    imageView.postInvalidate()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    ComponentRegistry.register(this)
    // Throws if the argument is missing or has another type, which newInstance rules out by always
    // putting it.
    receiptData = requireArguments()[RECEIPT_DATA_KEY] as ReceiptData
    val view = inflater.inflate(R.layout.receipt_details, container, false)
    imageView = view.findViewById<RoundedSubsamplingImageView>(R.id.image_content)!!
    imageView.setMinimumScaleType(1)
    imageView.maxScale = 8f
    // Together with maxScale, this keeps zoom between 2x and 8x.
    imageView.minScale = 2f
    imageView.setImage(ImageSource.uri(receiptData.uri))
    view.findViewById<View>(R.id.save_receipt)!!.setOnClickListener { onSaveClick(it) }
    view.findViewById<View>(R.id.share_receipt)!!.setOnClickListener(onShareClickListener)
    view.findViewById<View>(R.id.remove_receipt)!!.setOnClickListener(onRemoveClickListener)
    return view
  }

  private fun onSaveClick(v: View) {
    // Only asks for permission; the actual save happens in the callback set up in onCreate.
    manager.actionProvider.execute(PermissionRequest(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)))
  }

  private fun onRemoveClick(v: View) {
    val builder = AlertDialogBuilder()
    builder.setCaptionRes(R.string.RECEIPT_DELETE_MESSAGE_TEXT)
    builder.setSubtitleRes(R.string.ID_YES)
    builder.setTitleRes(R.string.ID_NO)
    // The answer is handled in removeDialogListener, not here.
    manager.dialogManager.showDialog(REMOVE_RECEIPT_DIALOG_TAG, AlertDialogFragment.newInstance(builder), removeDialogListener)
  }

  private val onRemoveClickListener = View.OnClickListener { onRemoveClick(it) }
  private val removeDialogListener = DialogListener { event, _ ->
    if (event.eventType == EventType.BUTTON_CLICKED && (event as ButtonClickedEvent).clickedButton == DialogInterface.BUTTON_POSITIVE) {
      receiptProvider.deleteReceipt(receiptData)
      // With no target fragment the receipt is still deleted, but nobody is told.
      targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
    }
  }

  private fun showMessage(messageRes: Int) {
    val builder = AlertDialogBuilder()
    builder.setCaptionRes(messageRes)
    builder.setSubtitleRes(R.string.OK_BUTTON_LABEL)
    // No listener, since this dialog only informs the user.
    manager.dialogManager.showDialog(OK_DIALOG_TAG, AlertDialogFragment.newInstance(builder), null)
  }

  private fun onShareClick(@Suppress("UNUSED_PARAMETER") v: View?) {
    val intent = Intent(Intent.ACTION_SEND)
    // createTempFile adds a unique part between prefix and suffix, so sharing the same receipt
    // twice gives two distinct files.
    val shareFile = File.createTempFile("receipt_" + MediaStoreHelper.dateFormat.format(receiptData.date), ".jpg", requireContext().externalCacheDir)
    val shareFileUri = CaptureHelper.getFileUri(context, shareFile)
    val contentResolver = requireContext().contentResolver
    // Throws if getFileUri returned null, before any intent is sent.
    MediaStoreHelper.INSTANCE.copyUri(contentResolver, receiptData.uri, shareFileUri!!)
    intent.type = "image/jpg"
    intent.putExtra(Intent.EXTRA_STREAM, shareFileUri)
    // Lets the receiving app read the shared URI without holding its own storage permission.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, ""))
  }

  private val onShareClickListener = View.OnClickListener { onShareClick(it) }

  override fun getViewIdentifier() = ""
  override fun getIndexValue() = ""

  companion object Factory {
    const val RECEIPT_DATA_KEY = "RECEIPT_DATA"
    const val REMOVE_RECEIPT_DIALOG_TAG = "REMOVE_RECEIPT_DIALOG_TAG"
    const val OK_DIALOG_TAG = "OK_DIALOG_TAG"
    fun newInstance(billData: ReceiptData): ReceiptDetailsFragment2 {
      val fragment = ReceiptDetailsFragment2()
      val bundle = Bundle()
      // Kept in the arguments Bundle so the data survives the fragment being recreated.
      bundle.putParcelable(RECEIPT_DATA_KEY, billData)
      fragment.arguments = bundle
      return fragment
    }
  }
}

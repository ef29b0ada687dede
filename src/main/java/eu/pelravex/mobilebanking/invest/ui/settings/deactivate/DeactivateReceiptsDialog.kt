/*
 * Asks what to do with the user's receipts in a non-cancelable list dialog offering save to
 * gallery, export, delete or cancel. Each tap is passed to a DeactivateOptionListener.
 */
package eu.pelravex.mobilebanking.invest.ui.settings.deactivate

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import app.dialog2.BaseDialogFragment
import eu.pelravex.android.dialog.DialogEvent
import eu.pelravex.mobilebanking.invest.R

class DeactivateReceiptsDialog: BaseDialogFragment() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Order matters here: setItems reports the tapped position, and positions 0 to 3 match the
    // ACTION_ constants below.
    val choices = listOf(
      R.string.SAVE_RECEIPT_IN_GALLERY,
      R.string.EXPORT_RECEIPTS,
      R.string.DELETE_RECEIPTS,
      R.string.CANCEL).map{ getString(it) }.toTypedArray()

    // With setCancelable(false), the back key and outside touches cannot dismiss the dialog, so
    // the user must pick an item.
    return AlertDialog.Builder(requireContext())
      .setCancelable(false)
      .setTitle(R.string.DEACTIVATION_QUESTION_ABOUT_RECEIPTS)
      .setItems(choices, DeactivateOptionListener(this))
      .create()
  }


  companion object {

    const val ACTION_SAVE_IN_GALLERY = 0
    const val ACTION_EXPORT = 1
    const val ACTION_DELETE = 2
    const val ACTION_CANCEL = 3

    /**
     * Passes the event unchanged to the dialog's own handleEvent.
     */
    fun handleChoice(dialog: DeactivateReceiptsDialog, event: DialogEvent) {
      dialog.handleEvent(event)
    }

  }
}

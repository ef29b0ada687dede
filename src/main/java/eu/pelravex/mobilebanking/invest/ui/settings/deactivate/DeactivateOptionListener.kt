package eu.pelravex.mobilebanking.invest.ui.settings.deactivate

import android.content.DialogInterface
import eu.pelravex.android.dialog.ItemSelectedEvent

/**
 * Reports the tapped position of the [DeactivateReceiptsDialog] list (one of its ACTION_* values)
 * as an [ItemSelectedEvent].
 */
class DeactivateOptionListener(private val dialog: DeactivateReceiptsDialog) : DialogInterface.OnClickListener {

  override fun onClick(di: DialogInterface?, which: Int) {
    DeactivateReceiptsDialog.handleChoice(dialog, ItemSelectedEvent(which))
  }
}

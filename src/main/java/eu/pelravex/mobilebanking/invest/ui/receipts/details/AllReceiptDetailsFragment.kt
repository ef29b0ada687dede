/*
 * Shows every receipt from the injected ReceiptProvider in a swipeable pager, opening on the
 * receipt passed in as an argument. onCreateView must run before onActivityCreated, because it
 * sets the lateinit viewPager. onActivityCreated then builds the adapter from the provider's list
 * and picks the starting page. A RESULT_OK activity result closes this window with a null result.
 */
package eu.pelravex.mobilebanking.invest.ui.receipts.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptProvider
import eu.pelravex.utils.annotations.Parameter
import javax.inject.Inject

class AllReceiptDetailsFragment : PlusSimpleWindow<Void?>() {

  @Inject
  lateinit var receiptProvider: ReceiptProvider

  /**
   * Read under RECEIPT_DATA_ARG, the same key newInstance puts the parcelable under.
   */
  @Parameter(key = RECEIPT_DATA_ARG)
  lateinit var receiptData: ReceiptData
  lateinit var viewPager: ViewPager

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    setWindowTitle(R.string.RECEIPT_DETAILS_WINDOW_TTTLE)
    val v = inflater.inflate(R.layout.all_receipt_details_fragment, container, false)
    viewPager = v.findViewById(R.id.pager)
    return v
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val receiptsDataList = receiptProvider.getReceipts()
    // fragmentManager!! throws if the fragment is not attached to a host.
    viewPager.adapter = ReceiptPagerAdapter(receiptsDataList, fragmentManager!!, this)
    // indexOf compares with equals, so a receipt missing from the list gives -1. ViewPager clamps
    // -1 to the first page.
    viewPager.currentItem = receiptsDataList.indexOf(receiptData)
  }

  override fun getSubtitle(): String {
    return ""
  }

  override fun getHint(): String {
    return ""
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Any other result code is ignored, and the window stays open.
    if (resultCode == Activity.RESULT_OK) {
      finishWithResult(null)
    }
  }

  companion object {

    private const val RECEIPT_DATA_ARG = "RECEIPT_DATA"

    private fun newInstance(receiptData: ReceiptData): AllReceiptDetailsFragment {
      val parameters = Bundle()
      parameters.putParcelable(RECEIPT_DATA_ARG, receiptData)
      val fragment = AllReceiptDetailsFragment()
      fragment.arguments = parameters
      return fragment
    }
  }
}

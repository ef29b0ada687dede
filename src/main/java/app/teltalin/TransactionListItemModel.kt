/*
 * Builds one row of a filterable transaction list. The constructor turns the transaction item into
 * display strings for time, amount and merchant. bindHolder then writes those strings into the
 * TextViews held by a ViewHolder, styles the status view and applies the dividers. matchesFilter
 * tests a filter against the same strings plus a fixed card-payment title.
 */
package app.teltalin

import android.view.View
import android.widget.TextView
import app.dynamiclist.FilterableListFragment
import app.format.MoneyFormatter
import app.listitem.BaseListItem
import app.listitem.DividerVisibility
import app.util2.ResourceUtils
import com.dorrebex.android.modules.dstransactionlist.DsTransactionListItem
import com.dorrebex.datatypes.Money
import eu.pelravex.mobilebanking.invest.R
import java.text.SimpleDateFormat
import javax.inject.Inject

class TransactionListItemModel(
    controller: FilterableListFragment,
    val transactionItem: DsTransactionListItem,
) : BaseListItem(controller.getController(), transactionItem) {
    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    /**
     * Keeps only the time of day, 24-hour with seconds (a 14:05:09 purchase shows "14:05:09"), so
     * rows from different days can show identical times.
     */
    var purchaseTime: String = SimpleDateFormat("HH:mm:ss").format(transactionItem.purchaseDate)

    /**
     * Pairs the amount with its own currency before formatting.
     */
    var formattedAmount: String = moneyFormatter.formatMoney(Money(transactionItem.purchaseAmount, transactionItem.purchaseCurrency))

    var merchantName: String = transactionItem.merchantName

    val dividers =
        DividerVisibility(
            R.id.account_history_top_divider,
            R.id.account_history_bottom_divider,
        )

    override fun createTag(): Any =
        ViewHolder()

    override fun resolveLayoutResource(): Int =
        R.layout.transaction_list_item

    override fun bindHolder(holder: Any) {
        // The cast expects the object made by createTag; any other type throws ClassCastException.
        val viewHolder = holder as ViewHolder
        viewHolder.dateView.text = purchaseTime
        viewHolder.amountView.text = formattedAmount
        viewHolder.merchantView.text = merchantName
        val transactionStatus = transactionItem.transactionStatus
        DsTransactionStatusStyler.applyStatusStyle(viewHolder.statusView, transactionStatus)
        dividers.applyDividers(itemView)
    }

    /**
     * The card-payment title is the same for every row, so a filter matching that title matches
     * all rows alike.
     */
    override fun matchesFilter(constraint: String): Boolean =
        matchesAny(
            constraint,
            ResourceUtils.getString2(R.string.DS_TRANSACTION_CARD_PAYMENT_TITLE),
            purchaseTime,
            formattedAmount,
            merchantName,
        )

    /**
     * Inner class so it can read the enclosing item's itemView; each view is looked up once, when
     * the holder is created.
     */
    inner class ViewHolder {
        val dateView: TextView = itemView.findViewById<View>(R.id.transaction_list_item_date) as TextView
        val amountView: TextView = itemView.findViewById<View>(R.id.transaction_list_item_amount) as TextView
        val merchantView: TextView = itemView.findViewById<View>(R.id.transaction_list_item_merchant) as TextView
        val statusView: TextView = itemView.findViewById<View>(R.id.transaction_list_item_status) as TextView
    }
}

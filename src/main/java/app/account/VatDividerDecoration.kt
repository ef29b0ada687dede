/*
 * Marks VAT accounts in the account list by indenting their rows, drawing a link sign over the top
 * edge of each, and joining a row to a following VAT row with a dashed line; every other row gets
 * a plain divider underneath. The hidden flag, set by the list while a search query is active,
 * turns all VAT marking off, so every row gets the plain divider and no indent. Every list child
 * must hold an AccountListItem.ViewHolder, or the casts throw.
 */
package app.account

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppContext
import app.util3.ResourceUtils
import eu.pelravex.mobilebanking.invest.R

class VatDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    var hidden: Boolean = false
        set(value) {
            // Setting the same value again does nothing, so the change time moves only on a real
            // switch.
            if (field == value)
                return
            field = value
            lastChangeTime = System.currentTimeMillis()
        }
    private var lastChangeTime: Long = 0

    private val linkSignDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_vat_link, context.theme)!!
    private val accountPadding = AppContext.getInstance().resources.getDimensionPixelSize(R.dimen.vat_account_padding)
    private val indicatorPadding = AppContext.getInstance().resources.getDimensionPixelSize(R.dimen.vat_indicator_padding)
    private val dividerDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.product_divider)!!
    private val indicatorHeight = context.resources.getDimensionPixelSize(R.dimen.vat_indicator_height)

    private val dashPaint: Paint
    /**
     * Half the icon height, used to centre the link sign vertically on a row's top edge.
     */
    private val halfIconHeight = linkSignDrawable.intrinsicHeight / 2

    init {
        val paint = Paint()
        paint.color = ResourceUtils.getColorFromAttr(context, R.attr.invest_list_divider_background)
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        // The stroke is as wide as indicatorHeight, and the dash effect alternates dashes and gaps
        // of equal gap length.
        paint.strokeWidth = indicatorHeight.toFloat()
        val gap = context.resources.getDimension(R.dimen.vat_indicator_gap)
        paint.pathEffect = DashPathEffect(floatArrayOf(gap, gap), 0f)
        dashPaint = paint
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Works by changing the item view's left padding rather than outRect, which keeps its
        // default: accountPadding for a VAT row while not hidden, 0 otherwise. Resetting to 0
        // matters because views are recycled between VAT and non-VAT rows.
        val holder = (parent.getChildViewHolder(view) as? AccountListItem.ViewHolder)!!
        val itemView = holder.itemView
        itemView.setPadding(if (hidden || !holder.vat) 0 else accountPadding, itemView.paddingTop, itemView.paddingRight, itemView.paddingBottom)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val parentLeft = parent.paddingLeft
        val parentRight = parent.width - parent.paddingRight

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val holder = (parent.getChildViewHolder(child) as? AccountListItem.ViewHolder)!!
            if (holder.vat && !hidden) {
                val position = IntArray(2)
                holder.imageView.getLocationOnScreen(position)
                // The x is the image view's screen position shifted left by accountPadding and
                // right by indicatorPadding; with the image at 120, accountPadding 40 and
                // indicatorPadding 8, the sign starts at 88.
                val left = position[0] - accountPadding + indicatorPadding
                if (!hidden) {
                    linkSignDrawable.alpha = 0xff
                    linkSignDrawable.setBounds(left, child.y.toInt() - halfIconHeight,
                            left + linkSignDrawable.intrinsicWidth, child.y.toInt() + halfIconHeight)

                    linkSignDrawable.draw(c)
                }
            }
            // Dashed line towards a following VAT item, plain divider otherwise
            if (hasDividerBelow(parent, i + 1) && !hidden) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The stroke is centred on the path, so raising the path by half the indicator
                // height puts the whole stroke just above the child's bottom edge: with a bottom
                // of 200, no margin and a height of 4, the path sits at 198 and the stroke covers
                // 196 to 200.
                val top = child.bottom + params.bottomMargin - indicatorHeight / 2

                val path = Path()
                path.moveTo(parentLeft + accountPadding.toFloat(), top.toFloat())
                // A relative line from the indented start to the parent's right padding edge.
                path.rLineTo(parentRight - parentLeft.toFloat() - accountPadding, 0f)
                c.drawPath(path, dashPaint)
            } else {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The plain divider starts below the child's bottom margin and spans the
                // drawable's intrinsic height across the full padded width.
                val top = child.bottom + params.bottomMargin
                val bottom = top + dividerDrawable.intrinsicHeight

                dividerDrawable.setBounds(parentLeft, top, parentRight, bottom)
                dividerDrawable.draw(c)
            }
        }
    }

    fun hasVat(vh: AccountListItem.ViewHolder): Boolean {
        return vh.vat
    }

    /**
     * Checks the next laid-out child, so the last visible child gets the plain divider even if a
     * VAT row follows offscreen.
     */
    fun hasDividerBelow(view: RecyclerView, pos: Int): Boolean {
        if (pos >= view.childCount)
            return false

        val child = view.getChildAt(pos)

        val vh = (view.getChildViewHolder(child) as? AccountListItem.ViewHolder)!!
        return hasVat(vh)
    }
}

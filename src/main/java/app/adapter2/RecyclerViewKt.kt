/*
 * Small RecyclerView helpers for checking scroll direction, getting the layout manager, forcing a
 * full refresh, and running a callback when scrolling reaches the end of the list.
 */
package app.adapter2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.canScrollDown() = canScrollVertically(1)

fun RecyclerView.canScrollUp() = canScrollVertically(-1)

fun RecyclerView.canScrollEitherWay(): Boolean = canScrollVertically(-1) || canScrollVertically(1)

/**
 * Returns -1 for an empty adapter.
 */
fun RecyclerView.Adapter<*>.lastPosition() = itemCount - 1

fun RecyclerView.getLinearLayoutManagerOrNull(): LinearLayoutManager? = layoutManager as? LinearLayoutManager

fun RecyclerView.refreshAdapter() = adapter?.notifyDataSetChanged()

/**
 * The action can run on every scroll event received while the list is at its end, so it may be
 * called many times.
 */
fun RecyclerView.addScrollToEndListener(action: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Fires only while the list cannot scroll further down, that is at its end.
            if (!recyclerView.canScrollDown()) action()
        }
    })
}


/**
 * Throws if the layout manager is null or is not a LinearLayoutManager.
 */
fun RecyclerView.requireLinearLayoutManager(): LinearLayoutManager {
    return layoutManager as LinearLayoutManager
}

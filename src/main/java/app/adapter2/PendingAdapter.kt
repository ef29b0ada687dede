/*
 * Wraps a ListSubmitter and adds one trailing pending item whenever the loader reports more, and
 * it calls loader.load when that item is selected or a real item near the end is selected. Item
 * types, holders and margins come from the real adapter, except for the pending slot. New lists
 * arrive through accept and are submitted on coroutineScope. The loading flag is cleared in the
 * reload step, so another load can start.
 */
package app.adapter2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListUpdateCallback
import app.paging.Loader
import app.paging.PendingViewProvider
import app.adapter2.ViewHolderProvider.ItemHolder
import app.view.bind.MainThread
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * Appends a pending item after the real items while the loader has more; showing it starts the next load.
 */
class PendingAdapter<E> internal constructor(private val loader: Loader,
                                             private val realAdapter: ListSubmitter<E>,
                                             private val adapterPendingViewProvider: PendingViewProvider,
                                             private val diffDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
                                             private val coroutineScope: CoroutineScope = MainScope() + Dispatchers.Main.immediate,
                                             private val prefetchCount: Int = DEFAULT_PREFETCH_COUNT) : ObserverRegistry(), ItemAdapter<E> {

    companion object {
        const val DEFAULT_PREFETCH_COUNT = 5
    }


    /**
     * Set only while loader.load runs in loadMore. A list delivered synchronously during that call
     * is handed to MainThread.runInBackground instead of being applied inside the load.
     */
    var dispatching: Boolean = false
    /**
     * Blocks repeated loads until the next submitted list clears it in applyList.
     */
    var loading: Boolean = false


    /**
     * With 10 real items and more to load, the count is 11, and position 10 is the pending item.
     */
    override fun getCount() = (realAdapter.getCount()).adjustCount()

    override fun getItemViewType(position: Int): Int {
        return when {
            position < realAdapter.getCount() -> realAdapter.getItemViewType(position)
            else -> pendingViewType
        }
    }

    override fun getHolder(viewType: Int): ItemHolder? {
        return if (pendingViewType == viewType) {
            pendingFactory
        } else {
            // Real holders are wrapped so that selecting a real item can also trigger a prefetch.
            realAdapter.getHolder(viewType)?.let { BoundViewFactory(it) }
        }
    }

    override fun getMargins(): ItemMargins {
        return scrollCallback
    }


    /**
     * Margins apply only to real positions; the pending slot gets none.
     */
    private val scrollCallback: ItemMargins = ItemMargins { outRect, index, offset, flip ->
        val margins = realAdapter.getMargins()
        if (margins != null && index < realAdapter.getCount()) {
            margins.applyOffsets(outRect, index, offset, flip)
        }
    }

    override fun addListener(callback: PartListenerRegistry.Listener) {
        super.addListener(callback)
        realAdapter.addListener(callback)
    }

    override fun removeListener(callback: PartListenerRegistry.Listener) {
        super.removeListener(callback)
        realAdapter.removeListener(callback)
    }

    override fun accept(newList: List<E>?) {
        if (dispatching) {
            MainThread.runInBackground { applyList(newList) }
        } else {
            applyList(newList)
        }
    }


    private fun applyList(newList: List<E>?) {
        coroutineScope.launch {
            // Captured before submitList so the reload callback can tell whether the pending slot
            // was already counted.
            val hadPending = getCount() > realCount
            realAdapter.submitList(newList ?: emptyList(), diffDispatcher) {
                // This still reads the old size; the pending slot is reported only when it newly
                // appears, at the old end, ahead of the real insertions.
                val count = realAdapter.getCount()
                if (count > 0 && !hadPending && loader.hasMore()) {
                    diffChanged(object : PartListenerRegistry.DiffReceiver {
                        override fun dispatchUpdatesTo(callback: ListUpdateCallback) {
                            callback.onInserted(count, 1)
                        }
                    })
                }
                loading = false
            }
        }
    }


    private fun loadMore() {
        // A second selection while a load is in flight is ignored; loading is reset only when the
        // next list is submitted.
        if (loading) {
            return
        }
        dispatching = true
        loading = true
        loader.load()
        dispatching = false
    }

    private fun Int.adjustCount(): Int {
        return if (loader.hasMore()) {
            this + 1
        } else {
            this
        }
    }

    private val pendingViewType: Int
        get() = adapterPendingViewProvider.viewType

    private val realCount: Int
        get() = realAdapter.getCount()

    private val pendingFactory: ItemHolder = object : ItemHolder {
        override fun createView(parent: ViewGroup): View {
            return adapterPendingViewProvider.createView(parent)
        }

        override fun onPageSelected(position: Int) {
            loadMore()
        }
    }


    inner class BoundViewFactory(private val viewFactory: ItemHolder) : ItemHolder {

        override fun createView(parent: ViewGroup): View {
            return viewFactory.createView(parent)
        }

        override fun onPageSelected(position: Int) {
            viewFactory.onPageSelected(position)
            val count = realAdapter.getCount()
            if (loader.hasMore()) {
                // Prefetches when the selected real item is within prefetchCount of the last one.
                // With 20 items and prefetchCount 5, positions 14 to 19 call loadMore through the
                // pending holder.
                if (prefetchCount > 0 && count - 1 - position <= prefetchCount) {
                    pendingFactory.onPageSelected(count)
                }
            }
        }


    }
}

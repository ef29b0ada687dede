/*
 * Holds the current list for a view-type adapter and reports each replacement to observers, either
 * as a full change or as a DiffUtil result built from diffComparators. accept computes the diff
 * synchronously on the calling thread. submitList computes it on the given dispatcher, then swaps
 * the list and dispatches on the caller's context. In both paths the new list is stored before
 * observers are notified, so getAt already returns items from it.
 */
package app.adapter2

import androidx.recyclerview.widget.DiffUtil
import app.binding.IndexedProvider
import app.list2.ItemViewProvider
import app.util.CollectionUtilsKt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/*
 * Use this on the main thread, do your diff calculation on a background thread, then dispatch the diff result on
 * the main thread again.
 */
class DiffAdapter<E : Any> @JvmOverloads constructor(adapterViewsProvider: ItemViewProvider<E>,
                                                     margins: ItemMargins? = null,
                                                     val diffComparators: DiffComparators<E>)
    : ViewTypeAdapter(margins),
        IndexedProvider<E>,
        ListSubmitter<E> {


    private val delegate: ViewTypeProvider<E> = ViewTypeProvider(this, adapterViewsProvider)

    private var currentList: List<E>? = null


    // Builds the callback that compares the old list against the new one
    private fun computeDiff(oldList: List<E>?,
                            newList: List<E>?): ListDiffCallback<E> {
        return ListDiffCallback(oldList, newList, diffComparators)
    }


    private fun dispatchResult(skipDiff: Boolean, callback: DiffUtil.Callback) {
        if (skipDiff) {
            notifyChanged()
        } else {
            dispatchDiff(DiffUtil.calculateDiff(callback))
        }
    }

    // Call on main thread
    private fun dispatchDiff(diffResult: DiffUtil.DiffResult) {
        diffChanged(DiffResultDispatcher(diffResult))

    }

    /**
     * The diff is skipped when there was no earlier list, when that list was empty, or when the
     * comparators are the default ones; observers then get a plain full change.
     */
    fun shouldSkipDiff(currentList: List<E>?) =
            currentList == null || currentList.isEmpty() || DiffUtilsKt.isDefaultComparator(diffComparators)


    override fun getAt(index: Int): E? {
        return currentList?.getOrNull(index)
    }


    override fun accept(list: List<E>?) {
        val oldList = currentList
        val skipDiff = shouldSkipDiff(oldList)

        currentList = CollectionUtilsKt.toListOrEmpty(list)

        dispatchResult(skipDiff, computeDiff(oldList, list))
    }

    override suspend fun submitList(newList: List<E>,
                                    diffDispatcher: CoroutineDispatcher,
                                    reloadAction: () -> Unit) {
        val oldList = currentList
        val skipDiff = shouldSkipDiff(oldList)

        if (skipDiff) {
            reloadAction()
            currentList = CollectionUtilsKt.toListOrEmpty(newList)
            notifyChanged()

        } else {
            // Only the diff runs on diffDispatcher. reloadAction, the list swap and the dispatch
            // all happen after withContext returns, back on the caller's context, so the list seen
            // by getAt matches the diff being dispatched.
            val result = withContext(diffDispatcher) { return@withContext DiffUtil.calculateDiff(computeDiff(oldList, newList)) }

            reloadAction()
            currentList = CollectionUtilsKt.toListOrEmpty(newList)
            dispatchDiff(result)
        }
    }

    override fun getCount(): Int = CollectionUtilsKt.sizeOrZero(currentList)

    override fun getItemViewType(position: Int): Int {
        return delegate.getItemViewType(position)
    }

    override fun getHolder(viewType: Int): ViewHolderProvider.ItemHolder {
        return delegate.getHolder(viewType)
    }

}

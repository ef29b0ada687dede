/*
 * Builds an endlessly scrolling list over a request host that takes a paging parameter, made of a
 * key plus the caller's own parameter. The last parameter sent is kept so that load-more, retry
 * and reload can rebuild or resend it, and so the result handler knows which key a result answers.
 * Each result is merged with the stored items off the main thread, stored again, then mapped to
 * list items and pushed to the recycler adapter. The adapter's loader stops asking for more pages
 * once hasMore is false. Progress and finish events show or hide the retry button, filtered on
 * whether items are already stored.
 */
package app.list

import androidx.recyclerview.widget.RecyclerView
import app.action.onFinishedFiltered
import app.adapter2.DiffComparators
import app.adapter2.PagerAdapter
import app.adapter2.adapterFiller
import app.adapter2.pagingAdapter
import app.binding.MapPatternItemMapper
import app.binding.OnLoadMoreListener
import app.flow3.CombinedHolder
import app.lifecycle3.LazyValueFactory
import app.lifecycle3.StoreHolder
import app.lifecycle3.nullValue
import app.lifecycle3.stateValue
import app.list2.ItemViewProvider
import app.operation3.onStartEndFiltered
import app.paging.PendingViewProvider
import app.paging.SimpleOnInfiniteListLoader
import app.view.bind.FillerCreator
import app.view.bind.ViewFinder
import com.dorrebex.android.actions.impl.ActionFinished
import app.action.ActionHost
import com.dorrebex.android.restcommunication.OperationActionResult
import com.dorrebex.android.restcommunication.ResultActionHost
import com.dorrebex.android.restcommunication.results.OperationResultAction
import eu.pelravex.android.finance.toolkit.paging.PagingParam
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

interface InfinitePagingView : ViewFinder, StoreHolder, LazyValueFactory, CombinedHolder {

    fun <PARAM, KEY : Any, RESULT, ITEM : Any, LIST_ITEM : Any> ResultActionHost<PagingParam<PARAM, KEY>, RESULT>.paging(
        itemViewsProvider: ItemViewProvider<LIST_ITEM>,
        pendingViewProvider: PendingViewProvider,
        hasMore: (RESULT) -> Boolean,
        nextPageKey: (List<ITEM>) -> KEY,
        listItems: suspend (List<ITEM>) -> List<LIST_ITEM>,
        mergeNewItems: suspend (PagingParam<PARAM, KEY>, List<ITEM>, RESULT) -> List<ITEM>,
        nextPageOffsetForKey: (KEY, List<ITEM>) -> Int?,
        diffComparators: DiffComparators<in LIST_ITEM>,
        onPageResult: (PagingParam<PARAM, KEY>, RESULT) -> Unit,
        recyclerView: FillerCreator<List<LIST_ITEM>, RecyclerView>.() -> MapPatternItemMapper<List<LIST_ITEM>>,
        pageSize: Int = 9,
        adapterSetup: PagerAdapter<LIST_ITEM>.() -> Unit = {},
    ): ItemListSource<PARAM, ITEM> {
        // Parameter of the most recent request; load-more, retry and load reuse it, and the result
        // handler reads its key.
        var lastParam: PagingParam<PARAM, KEY>? by this@InfinitePagingView.nullValue()

        val simpleOnInfiniteListLoader = SimpleOnInfiniteListLoader(
            object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // Requests the next page with the key derived from the loaded items
                    val param = PagingParam<PARAM, KEY>(nextPageKey(storedItems<ITEM>()), lastParam?.param as PARAM)
                    // Set before accept so that the result handler reads this request's key.
                    lastParam = param
                    this@paging.accept(param)
                }
            },
        )
        val infiniteRecyclerView = recyclerView(
            adapterFiller {
                val adapter = this@InfinitePagingView.pagingAdapter(
                    simpleOnInfiniteListLoader,
                    itemViewsProvider,
                    diffComparators,
                    pendingViewProvider,
                    pageSize,
                )
                adapter.adapterSetup()
                adapter
            },
        )
        // The merge runs on the background dispatcher; storing, the adapter update and
        // onPageResult follow in that order, so the callback sees the merged items already stored.
        bind(
            MapPatternItemMapper<RESULT> { result ->
                viewScope.launch {
                    val currentItems = storedItems<ITEM>()
                    // Every request sent from this file sets lastParam before accept, so a result
                    // handled here has a parameter.
                    val param = lastParam!!
                    val merged = withContext(backgroundDispatcher) {
                        // Where the requested key's page begins among the loaded items; null means
                        // the page goes after all of them.
                        val offset = nextPageOffsetForKey(param.key, currentItems)
                        // Keeps only the items before the offset of the requested key
                        val itemsToMerge = if (offset != null && offset < currentItems.size) {
                            // E.g. with 20 items loaded and an offset of 10, items 10 to 19 are
                            // dropped and the result replaces them; an offset of 20 or more keeps
                            // all 20.
                            currentItems.take(offset)
                        } else {
                            currentItems
                        }
                        mergeNewItems(param, itemsToMerge, result)
                    }
                    storeItems(merged)
                    // Stops further load-more calls from the adapter once the result says no more
                    // pages exist.
                    simpleOnInfiniteListLoader.hasMore = hasMore(result)
                    infiniteRecyclerView.accept(listItems(merged))
                    onPageResult(param, result)
                }
            },
        )

        // Set while a request that started with items shown is running, so its end event still
        // passes the filter even if the items were cleared meanwhile.
        var nextPageProgressStarted: Boolean by this@InfinitePagingView.stateValue(false)

        // The first load on an empty list fails the filter, so only requests made with items
        // already listed hide the retry button.
        onStartEndFiltered(
            filter = { !storedItems<ITEM>().isEmpty() || nextPageProgressStarted },
            onStart = {
                nextPageProgressStarted = true
                pendingViewProvider.setRetryVisible(false)
            },
            onEnd = { nextPageProgressStarted = false },
        )
        // Shows the retry button when an operation finishes while items are stored; the next
        // filtered start hides it again.
        onFinishedFiltered(
            filter = { _: ActionFinished<OperationResultAction<*>, OperationActionResult> -> !storedItems<ITEM>().isEmpty() },
            onFinished = { _: ActionFinished<OperationResultAction<*>, OperationActionResult> -> pendingViewProvider.setRetryVisible(true) },
        )
        // Resends the last parameter unchanged, same key included; nothing is sent before the
        // first request.
        pendingViewProvider.setOnRetryListener {
            lastParam?.let { this@paging.accept(it) }
        }

        return object : ItemListSource<PARAM, ITEM>, ActionHost by this@paging {
            /**
             * Items are cleared first, so a later load derives its key from an empty list.
             */
            override fun cancel() {
                storeItems(emptyList<ITEM>())
                this@paging.cancel()
            }

            override fun load(request: PARAM) {
                // With items loaded, the previous key is kept with the new request, so the result
                // handler truncates at that key and replaces from there; otherwise the key comes
                // from nextPageKey of the stored items.
                val param: PagingParam<PARAM, KEY> = lastParam
                    ?.takeIf { storedItems<ITEM>().isNotEmpty() }
                    ?.let { PagingParam<PARAM, KEY>(it.key, request) }
                    ?: PagingParam<PARAM, KEY>(nextPageKey(storedItems<ITEM>()), request)

                lastParam = param
                this@paging.accept(param)
            }

            override fun loadedItems(): List<ITEM> = storedItems()
        }
    }

    /**
     * Items sit in the store under the PagedItems class key, one slot per store; a missing entry
     * reads as an empty list, and the element type is not checked.
     */
    private fun <ITEM> storedItems(): List<ITEM> =
        (store.get(PagedItems::class)?.items as List<ITEM>?) ?: emptyList()

    /**
     * Replaces the whole stored list, so callers pass the full merged list, not a single page.
     */
    private fun <ITEM> storeItems(items: List<ITEM>) {
        store.put(PagedItems::class, PagedItems(items))
    }
}

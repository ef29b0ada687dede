/*
 * Extension helpers that turn plain and combined flows into StateFlows shared in the scope
 * returned by scope(). Each builder computes its initial value eagerly, so transforms run once
 * when the StateFlow is built and again on each upstream emission. Most builders use
 * WhileSubscribed sharing unless a caller passes another strategy.
 */
package app.flow3

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

interface StateFlowOps : ScopeProvider {

  /**
   * The transform ignores the emitted value, so it only re-reads what it captures, once
   * immediately for the initial state and again on every upstream emission.
   */
  fun <T> Flow<*>.mapToState(
    started: SharingStarted = defaultStarted(),
    transform: () -> T
  ): StateFlow<T> =
    map { transform() }.toStateFlow(transform(), started)

  /**
   * Seeds from itemsFlow.value, so with items [a, b] and the default initial, the state starts at
   * a before anyone collects.
   */
  fun <ITEM, ID> MutableStateFlow<ID?>.mapToItem(
    itemsFlow: StateFlow<List<ITEM>>,
    id: (ITEM) -> ID,
    initial: (List<ITEM>) -> ITEM? = { it.firstOrNull() }
  ): StateFlow<ITEM?> =
    mapToItem(itemsFlow, id, initial, itemsFlow.value)

  /**
   * transform(value) runs at call time, so the state holds the source's current value mapped
   * rather than waiting for a first emission.
   */
  fun <T, F> StateFlow<T>.mapState(
    started: SharingStarted = defaultStarted(),
    transform: (T) -> F
  ) : StateFlow<F> =
    map { transform(it) }.stateIn(scope(), started, transform(value))

  fun <T> Flow<T>.toStateFlow(
    initialValue: T,
    started: SharingStarted = defaultStarted()
  ) : StateFlow<T> =
    stateIn(scope(), started, initialValue)

  fun <T> Flow<List<T>>.toStateFlow(
    started: SharingStarted = defaultStarted(),
  ): StateFlow<List<T>> =
    toStateFlow(emptyList(), started)

  /**
   * Until the first combined emission, the state is the receiver's current list, unfiltered.
   */
  fun <T, FILTER> StateFlow<List<T>>.filterBy(
    flow: Flow<FILTER>,
    started: SharingStarted = defaultStarted(),
    context: CoroutineContext = EmptyCoroutineContext,
    filter: suspend (T, FILTER) -> Boolean
  ): StateFlow<List<T>> =
    combineToState(flow, started, context) { items, filterValue ->
      items.filter { filter(it, filterValue) }
    }

  /**
   * The initial state is the receiver's current value untransformed, and context applies only to
   * the upstream combine through flowOn.
   */
  fun <A, B> StateFlow<A>.combineToState(
    flow: Flow<B>,
    started: SharingStarted = defaultStarted(),
    context: CoroutineContext = EmptyCoroutineContext,
    transform: suspend (A, B) -> A
  ): StateFlow<A> =
    this.combine(flow, transform).flowOn(context).toStateFlow(value, started)

  /**
   * Emits the item whose id equals this flow's value. When no item matches,
   * falls back to [initial] and writes that item's id (or null) back into this flow.
   */
  fun <ITEM, ID> MutableStateFlow<ID?>.mapToItem(
    itemsFlow: Flow<List<ITEM>>,
    id: (ITEM) -> ID,
    initial: (List<ITEM>) -> ITEM? = { it.firstOrNull() },
    initialItems: List<ITEM> = emptyList()
  ): StateFlow<ITEM?> =
    this.combine(itemsFlow) { currentId, items ->
      items.firstOrNull { id(it) == currentId }
        ?: initial(items).also { value = it?.let(id) }
    }.toStateFlow(initial(initialItems), SharingStarted.Lazily)

  /**
   * Stops upstream collection as soon as the last subscriber leaves, with no delay.
   */
  private fun defaultStarted(): SharingStarted = SharingStarted.WhileSubscribed()

}

package app.flow3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspend the current coroutine until the value changes to 'true'.
 */
suspend fun awaitTrue(flag: StateFlow<Boolean>) {
    // Reading value first avoids collecting when already true; StateFlow conflates, so a true
    // overwritten before collection starts is missed and this keeps waiting.
    if (!flag.value)
        flag.dropWhile { !it }.first()
}

/**
 * Launch a coroutine connected to the scope provider.
 */
fun ScopeProvider.launchBlock(block: suspend CoroutineScope.() -> Unit) {
    this.scope().launch(block = block)
}

/**
 * Suspend the current coroutine until the shared flow has at least one subscriber.
 */
suspend fun <T> awaitSubscriber(flow: MutableSharedFlow<T>) {
    val subscriptionCount = flow.subscriptionCount
    if (subscriptionCount.value == 0) // avoid unnecessary suspension
        // Resumes at the first non-zero count and otherwise suspends until cancelled.
        subscriptionCount.dropWhile { it == 0 }.first()
}

/**
 * Run [block] in the [Dispatchers.Default] context and suspend the current coroutine
 * until it has completed.
 */
suspend fun <T> runOnDefault(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.Default, block)
}

/*
 * Turns Subscribable sources into Kotlin flows. Each conversion makes a mutable flow, feeds the
 * source's values into it through collectTo, and returns that flow. collectTo forwards through
 * observeWith, which subscribes to the source and runs each emit in a coroutine started from the
 * provider's scope, so values reach the flow only after the subscription has been made.
 */
package app.flow

import app.binding.Subscribable
import app.flow3.ScopeProvider
import app.flow3.launchBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface FlowSource: ScopeProvider {
    // Starts out as null until the first value arrives.
    fun <RESULT> Subscribable<RESULT>.toStateFlow(): StateFlow<RESULT?> {
        val flow = MutableStateFlow<RESULT?>(null)
        collectTo(flow)
        return flow
    }

    fun <A: Subscribable<RESULT>, RESULT> A.collectTo(
        flow: FlowCollector<RESULT>,
    ): A {
        observeWith {
            flow.emit(it)
        }
        return this
    }

    fun <RESULT> Subscribable<RESULT>.toSharedFlow(): Flow<RESULT> {
        // Built with no replay and no extra buffer, so a value emitted while nothing collects is
        // dropped, and an emit waits until subscribers have taken the value.
        val flow = MutableSharedFlow<RESULT>()
        collectTo(flow)
        return flow
    }

    // Each value is handled in its own coroutine launched from this scope.
    fun <A: Subscribable<RESULT>, RESULT> A.observeWith(action: suspend (RESULT) -> Unit): A {
        subscribe {
            launchBlock {
                action(it)
            }
        }
        return this
    }

    fun <RESULT> Subscribable<RESULT>.stateFlowWith(initialValue: RESULT): StateFlow<RESULT> {
        // Unlike toStateFlow, this flow is never null; a StateFlow also skips a value equal to the
        // current one.
        val flow = MutableStateFlow(initialValue)
        collectTo(flow)
        return flow
    }
}

/*
 * Builds ActionHandlers that run a service call in a coroutine and pass the result to the shared
 * event handler. Each handler is an OperationImpl tagged with the key, given a child action
 * provider for that key and the shared state registry.
 */
package app.operation3

import app.action.ActionProvider2
import app.lifecycle4.StateRegistry
import com.dorrebex.android.restcommunication.ActionHandler
import com.dorrebex.android.restcommunication.OperationImpl
import com.dorrebex.android.restcommunication.results.OperationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OperationFactory2<CALL>(
    private val operationExecutor: OperationEventHandler<out OperationResult<*>, String, CALL>,
    private val actionProvider: ActionProvider2,
    private val serviceProvider: Resolver,
    private val stateRestorer: StateRegistry,
    private val coroutineScope: CoroutineScope,
) : OperationFactory<CALL> {

    override fun <PARAM, SERVICE, RESULT> createOperation(
        key: String,
        service: Class<SERVICE>,
        serviceCall: (SERVICE, PARAM, kotlin.coroutines.Continuation<in CALL>) -> Any?,
    ): ActionHandler<PARAM, RESULT> {
        return OperationImpl(
            executor = operationExecutor,
            executorCall = { param: PARAM, tag: String ->
                coroutineScope.launch {
                    val serviceInstance = serviceProvider.resolve(service)
                    // The three-argument function is cast to a suspend extension, which works
                    // because a suspend function takes a trailing Continuation at runtime.
                    val call = (serviceCall as suspend SERVICE.(PARAM) -> CALL).invoke(serviceInstance, param)
                    operationExecutor.onStartEvent(tag, call)
                }
            },
            tag = key,
            actionProvider = actionProvider.getChild(key),
            stateRestorer = stateRestorer
        )
    }
}

@file:JvmName("OperationResultDelegateKt")

package app.delegate

import app.action.Action2
import app.action.ActionRegistry
import com.dorrebex.android.restcommunication.OperationActionResult
import kotlin.reflect.KClass

// Delegates operation results whose payload passes resultFilter to the given delegate type, handing the payload itself to the delegate and final result builders.
fun <Delegate : Action2<DelegateResult>, DelegateResult> ActionRegistry.delegateOperationResultByFilter(
    resultFilter: (Any) -> Boolean,
    to: KClass<Delegate>,
    delegate: (Any, String) -> Delegate,
    finalResult: (Any, DelegateResult) -> OperationActionResult,
) {
    // A null payload makes defined return false, so resultFilter never sees null. The non-null
    // assertions in factory and finalResult rely on being called only for results that passed
    // defined.
    OperationRxKt.bindDelegateResult(this,
        { operationResult ->
            resultFilter(operationResult.result ?: return@bindDelegateResult false)
        },
        { true }, to,
        { operationResult,uniqueTag ->
            delegate(operationResult.result!!, uniqueTag)
        },
        { operationResult,delegated ->
            finalResult(operationResult.result!!,delegated)
        },
    )
}

// Delegates only operation results whose payload is an instance of resultType and passes resultFilter; the payload is cast to resultType before being handed on.
fun <Result : Any, Delegate : Action2<DelegateResult>, DelegateResult> ActionRegistry.delegateOperationResultTo(
    resultType: KClass<Result>,
    resultFilter: (Result) -> Boolean,
    to : KClass<Delegate>,
    delegate: (Result, String) -> Delegate,
    finalResult: (Result, DelegateResult) -> OperationActionResult,
) {
    // isInstance is false for null, so a null payload is rejected before the cast. The unchecked
    // casts below rely on factory and finalResult being called only for results that passed
    // defined.
    OperationRxKt.bindDelegateResult(this,
        { resultType.java.isInstance(it.result) && resultFilter(it.result as Result) },
        { true }, to,
        { operationResult,uniqueTag ->
            delegate(operationResult.result as Result,uniqueTag)
        },
        { operationResult,delegated ->
            finalResult(operationResult.result as Result,delegated)
        },
    )

}

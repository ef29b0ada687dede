@file:JvmName("NonOkResultActionsKt")

package app.delegate

import app.action.Action2
import app.action.ActionRegistry
import app.action.ActionContext
import app.operation3.OperationHandle
import com.dorrebex.android.restcommunication.OperationActionResult
import com.dorrebex.android.restcommunication.results.NonOkResult
import com.dorrebex.android.restcommunication.results.OperationResult
import com.dorrebex.android.restcommunication.results.OperationResultAction
import kotlin.reflect.KClass

/**
 * Action filters based on [NonOkResult]
 * and functions executing a delegate.
 */

/**
 * Installs the delegate to perform the operation when the result
 * is non-Ok and matches the filter.
 */
fun <Result : Any, Delegate : Action2<DelegateResult>, DelegateResult> ActionRegistry.delegateOperationNonOkResultTo(
    resultType: KClass<Result>,
    resultFilter: (OperationResult<*>, Result) -> Boolean,
    contextFilter: (ActionContext) -> Boolean = { true },
    to: KClass<Delegate>,
    delegate: Result.(String) -> Delegate,
    finalResult: (OperationResult<*>, Result, DelegateResult) -> OperationActionResult
) {
    // && stops at the first failing check, so resultFilter only sees a body that passed
    // isInstance. A null body fails isInstance and never matches. The casts in the delegate and
    // final-result lambdas assume this check ran first.
    OperationRxKt.bindDelegateResult(this,
        {
            @Suppress("UNCHECKED_CAST")
            it is NonOkResult &&
                    resultType.java.isInstance(it.nonOkResult) &&
                    resultFilter(it, it.nonOkResult as Result)
        },
        contextFilter,
        to,
        { operationResult, uniqueTag ->
            @Suppress("UNCHECKED_CAST")
            delegate((operationResult as NonOkResult).nonOkResult as Result, uniqueTag)
        },
        { operationResult, delegateResult: DelegateResult ->
            @Suppress("UNCHECKED_CAST")
            finalResult(operationResult, (operationResult as NonOkResult).nonOkResult as Result, delegateResult)
        }
    )
}

/**
 * Returns the body of this result as [R] when it is a [NonOkResult].
 */
inline fun <reified R> OperationResult<*>.asNonOkResult(): R =
    (this as? NonOkResult)?.nonOkResult as R

/**
 * Returns `true` when the event is a [NonOkResult] whose body is an instance of [nonOkResultBaseType].
 */
fun <R : Any> OperationResultAction<*>.isNonOkResultOf(
    nonOkResultBaseType: KClass<R>
): Boolean = this.event is NonOkResult && nonOkResultBaseType.java.isInstance((event as NonOkResult).nonOkResult)

/**
 * Installs an action handler for non-Ok results whose body is an instance of [nonOkResultBaseType].
 */
fun <A : OperationHandle, R : Any> A.onNonOkResult(
    nonOkResultBaseType: KClass<R>,
    action: (R) -> Unit
): A {
    // The filter accepts everything, so any body that is an instance of nonOkResultBaseType
    // triggers the action.
    this.onResponseNonOkResult(nonOkResultBaseType, { true }, action)
    return this
}

/**
 * Installs an action handler for non-Ok results whose body is an instance of
 * [nonOkResultBaseType] and is accepted by the [filter].
 */
fun <A : OperationHandle, R : Any> A.onResponseNonOkResult(
    nonOkResultBaseType: KClass<R>,
    filter: (R) -> Boolean,
    action: (R) -> Unit
): A {
    OperationRxKt.handleAction(this,
        {
            val event = it.event

            // The instance check comes before filter, so the unchecked cast to R only runs on a
            // body of that type.
            @Suppress("UNCHECKED_CAST")
            event is NonOkResult &&
                    nonOkResultBaseType.java.isInstance(event.nonOkResult) &&
                    filter(event.nonOkResult as R)
        },
        {
            // This cast holds only because the predicate above accepted the event as a
            // NonOkResult.
            val nonOk = it.event as NonOkResult

            @Suppress("UNCHECKED_CAST")
            action(nonOk.nonOkResult as R)
            OperationActionResult.DO_NOTHING.INSTANCE
        })
    return this
}

@file:JvmName("HttpStatusActionsKt")

package app.delegate

import app.action.Action2
import app.action.ActionRegistry
import app.action.ActionContext
import app.binding.Action
import app.binding.Consumer
import app.operation3.OperationHandle
import com.dorrebex.android.restcommunication.OperationActionResult
import com.dorrebex.android.restcommunication.results.HttpStatusResult
import com.dorrebex.android.restcommunication.results.NonOkResult
import com.dorrebex.android.restcommunication.results.OperationResultAction
import kotlin.reflect.KClass

/**
 * Action filters based on [HttpStatusResult]
 * and functions executing a delegate.
 */

/**
 * Installs the delegate to perform the operation when the HTTP status
 * is accepted by the [statusFilter].
 */
fun <Delegate : Action2<DelegateResult>, DelegateResult> ActionRegistry.delegateOnStatus(
    statusFilter: (Int) -> Boolean,
    contextFilter: (ActionContext) -> Boolean = { true },
    to: KClass<Delegate>,
    delegate: Int.(String) -> Delegate,
    finalResult: (Int, DelegateResult) -> OperationActionResult
) {
    // The status is read with !! when building the delegate and the final result;
    // resultStatusMatches rejects a null status, so those calls assume only accepted results reach
    // them.
    OperationRxKt.bindEventDelegate(this,
        HttpStatusResult::class,
        to,
        { resultStatusMatches(it, statusFilter) },
        contextFilter,
        { statusResult, uniqueTag -> delegate(statusResult.status!!, uniqueTag) },
        { statusResult, delegateResult -> finalResult(statusResult.status!!, delegateResult) }
    )
}

/**
 * Installs the delegate to perform the operation when the HTTP status
 * is accepted by the [statusFilter] (by default: not successful).
 */
fun <Delegate : Action2<DelegateResult>, DelegateResult> ActionRegistry.delegateOnStatusFilter(
    statusFilter: (Int) -> Boolean = { it >= 300 },
    contextFilter: (ActionContext) -> Boolean = { true },
    to: KClass<Delegate>,
    delegate: Int.(String) -> Delegate,
    finalResult: (Int, DelegateResult) -> OperationActionResult
) = delegateOnStatus(statusFilter, contextFilter, to, delegate, finalResult)

/**
 * Installs the delegate to perform the operation when the HTTP status
 * is accepted by the [statusFilter] (by default: not successful),
 * passing the body of the result as well.
 */
fun <Delegate : Action2<DelegateResult>, DelegateResult> ActionRegistry.delegateOnStatusWithBody(
    statusFilter: (Int) -> Boolean = { it >= 300 },
    contextFilter: (ActionContext) -> Boolean = { true },
    to: KClass<Delegate>,
    delegate: Int.(Any?, String) -> Delegate,
    finalResult: (Int, Any?, DelegateResult) -> OperationActionResult
) {
    // The default filter accepts any status of 300 or more, so 302 and 500 match and 200 does not.
    // The body passed on is null unless the result is also a NonOkResult.
    OperationRxKt.bindEventDelegate(this,
        HttpStatusResult::class,
        to,
        { resultStatusMatches(it, statusFilter) },
        contextFilter,
        { statusResult, uniqueTag ->
            delegate(statusResult.status!!, extractNonOkBody(statusResult), uniqueTag)
        },
        { statusResult, delegateResult ->
            finalResult(statusResult.status!!, extractNonOkBody(statusResult), delegateResult)
        }
    )
}

/**
 * Reads the body stored inside a non-success HTTP status result.
 */
private fun extractNonOkBody(result: HttpStatusResult): Any? {
    // A result that is not a NonOkResult gives null here, and so does a NonOkResult whose body is
    // null.
    return (result as? NonOkResult)?.nonOkResult
}

/**
 * Returns `true` when the action event is an HTTP status result accepted by the [statusFilter].
 */
private fun actionStatusMatches(
    action: OperationResultAction<*>,
    statusFilter: (Int) -> Boolean
): Boolean {
    val event = action.event
    // Events of any other type never match, whatever the filter would say.
    if (event !is HttpStatusResult) {
        return false
    }
    val code = event.status
    // The filter is never called with a null status.
    if (code == null) {
        return false
    }
    return statusFilter(code)
}

/**
 * Returns `true` when [HttpStatusResult.status] is accepted by the [statusFilter].
 */
private fun resultStatusMatches(
    result: HttpStatusResult,
    statusFilter: (Int) -> Boolean
): Boolean {
    val code = result.status
    return if (code == null) {
        false
    } else {
        statusFilter(code)
    }
}

/**
 * Installs an action handler for the given HTTP status code without event body.
 */
fun <A : OperationHandle> A.onHttpStatusCode(
    statusCode: Int,
    action: (Int) -> Unit
): A {
    // Matching is exact equality, so a handler for 404 fires on 404 only and never on another 4xx
    // code.
    onHttpStatusMatching({ it == statusCode }, action)
    return this
}

/**
 * Installs an action handler for HTTP statuses accepted by [httpStatus].
 */
fun <A : OperationHandle> A.onHttpStatusMatching(
    httpStatus: (Int) -> Boolean,
    action: (Int) -> Unit
): A {
    OperationRxKt.handleAction(this,
        { actionStatusMatches(it, httpStatus) },
        {
            // The cast and the !! below hold because actionStatusMatches accepted this action only
            // when its event is an HttpStatusResult with a non-null status.
            val event = it.event as HttpStatusResult
            action(event.status!!)
            OperationActionResult.DO_NOTHING.INSTANCE
        })
    return this
}

/**
 * Installs an action handler for the given HTTP status code with typed event body.
 */
fun <A : OperationHandle, RESULT : Any> A.onResponseStatusWithBody(
    statusCode: Int,
    clazz: KClass<RESULT>,
    action: (RESULT) -> Unit
): A {
    // Both tests must pass: the status equals statusCode, and the event is a NonOkResult whose
    // body is an instance of clazz. The cast to NonOkResult and to RESULT below depend on this.
    OperationRxKt.handleAction(this,
        { actionStatusMatches(it) { code -> code == statusCode } && it.isNonOkResultOf(clazz) },
        {
            val event = it.event as NonOkResult
            @Suppress("UNCHECKED_CAST")
            action(event.nonOkResult as RESULT)
            OperationActionResult.DO_NOTHING.INSTANCE
        })
    return this
}

/**
 * Installs an action handler for the given HTTP status code with typed event body.
 */
fun <A : OperationHandle, RESULT : Any> A.onStatusInvoke(
    statusCode: Int,
    clazz: KClass<RESULT>,
    action: Action
): A {
    // The body is matched by type but not passed on; action runs without it.
    this.onResponseStatusWithBody(statusCode, clazz) { action.run() }
    return this
}

/**
 * Installs an action handler for event body of the given HTTP status code
 * when it can be cast to at least [clazz] type.
 */
fun <A : OperationHandle, RESULT : Any> A.onStatusConsume(
    statusCode: Int,
    clazz: KClass<RESULT>,
    action: Consumer<in RESULT>
): A {
    // Consumer<in RESULT> lets a consumer of any supertype of RESULT take the body.
    this.onResponseStatusWithBody(statusCode, clazz) { action.accept(it) }
    return this
}

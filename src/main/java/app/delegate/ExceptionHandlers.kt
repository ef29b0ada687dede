/*
 * Extension functions that register exception handlers. retryDelegate binds a delegate action to
 * ExceptionResult events in an ActionRegistry. The onException family installs typed callbacks on
 * an OperationHandle and returns that handle so calls can be chained.
 */
@file:JvmName("ExceptionHandlers")

package app.delegate

import app.action.Action2
import app.action.ActionRegistry
import app.action.ActionContext
import app.operation3.OperationHandle
import com.dorrebex.android.restcommunication.OperationActionResult
import com.dorrebex.android.restcommunication.results.ExceptionResult
import com.dorrebex.android.restcommunication.results.OperationResultAction
import java.io.InterruptedIOException
import kotlin.reflect.KClass

fun<Delegate: Action2<DelegateResult>, DelegateResult> ActionRegistry.retryDelegate(
    exceptionFilter: (Exception) -> Boolean,
    contextFilter: (ActionContext) -> Boolean = { true },
    to: KClass<Delegate>,
    delegate: (Exception, uniqueTag: String) -> Delegate,
    finalResult: (exception: Exception, DelegateResult?) -> OperationActionResult)
{
    // Wraps the exception-based arguments in lambdas over ExceptionResult; the `!!` in the last
    // two lambdas throws if the result carries no exception.
    OperationRxKt.bindEventDelegate(this,
        ExceptionResult::class,
        to,
        { exceptionResult -> exceptionResult.exception?.let(exceptionFilter) ?: false },
        contextFilter,
        { exceptionResult, uniqueTag -> delegate(exceptionResult.exception!!, uniqueTag) },
        { exceptionResult, delegateResult -> finalResult(exceptionResult.exception!!, delegateResult) })
}

fun <A: OperationHandle, E: Exception> A.onException(
    exceptionBaseType: KClass<E>,
    action: (exception: E) -> Unit
) =
    onExceptionType(exceptionBaseType.java, action)

fun <A: OperationHandle, E: Exception> A.onExceptionType(
    exceptionBaseType: Class<E>,
    action: (exception: E) -> Unit
): A
{
    OperationRxKt.handleAction(this,
        {
            val event = it.event
            // isInstance matches subclasses too and is false for a null exception, so the cast
            // below only sees a value of type E.
            event is ExceptionResult
                    && exceptionBaseType.isInstance(event.exception)
        },
        {
            val event = it.event as ExceptionResult
            @Suppress("UNCHECKED_CAST")
            action(event.exception as E)
            // The handler always reports DO_NOTHING, whatever the action did.
            OperationActionResult.DO_NOTHING.INSTANCE
        }
    )
    return this
}

fun <A: OperationHandle> A.onInterrupted(
    action: () -> Unit
): A = onException(InterruptedIOException::class, { action() } )

/*
 * Runs a tagged operation through an event handler and turns its outcome into a result for one
 * handler. accept stores the parameter in the shared OperationState, marks it in progress, fires
 * an OperationStartEvent and starts the call. When the executor reports a result for the tag, an
 * OperationEndEvent fires and an OperationResultAction is executed. Its callback clears the
 * in-progress flag and, depending on the OperationActionResult, delivers a result, reruns with the
 * stored parameter or does nothing. The state is registered under a tag-based key so it can be
 * collected and restored.
 */
package com.dorrebex.android.restcommunication

import app.action.ActionProvider2
import app.action.ActionRegistry
import app.binding.Consumer
import app.operation3.OperationEventHandler
import core.parcel.ValueParceler
import app.lifecycle4.DestroyRegistry
import app.lifecycle4.EmptyState
import app.lifecycle4.StateProvider
import app.lifecycle4.StateRegistry
import com.dorrebex.android.restcommunication.results.OperationResult
import com.dorrebex.android.restcommunication.results.OperationResultAction
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import android.os.Parcelable

class OperationImpl<Param, CALL, Result>(
    private val executor: OperationEventHandler<out OperationResult<*>, String, CALL>,
    private val executorCall: (Param, tag: String) -> Unit,
    private val tag: String,
    private val actionProvider: ActionProvider2,
    private val stateRestorer: StateRegistry) : ActionHandler<Param, Result>, StateProvider<OperationImpl.OperationState<Param>> {

    /**
     * Builds the start function from serviceCall: each start maps the parameter to a CALL and
     * passes it with the tag to executor.onStartEvent.
     */
    constructor(
        executor: OperationEventHandler<out OperationResult<*>, String, CALL>,
        serviceCall: (Param) -> CALL,
        tag: String,
        actionProvider: ActionProvider2,
        stateRestorer: StateRegistry) :
            this(
                executor,
                { param: Param, callTag: String -> executor.onStartEvent(callTag, serviceCall.invoke(param)) },
                tag,
                actionProvider,
                stateRestorer)

    /**
     * Starts as a no-op, so results that arrive before setCallback or subscribe are dropped.
     */
    private var resultHandler: (param: Param?, result: Result) -> Unit = { _, _ -> }

    /**
     * accept, cancel and the result callback change this object's fields in place, while
     * restoreState replaces the whole object.
     */
    var state = OperationState<Param>(null, false, false)
        private set

    init {
        stateRestorer.register(
            getStateKey(),
            this)

        // The flag is cleared before any branch runs, so the REFRESH branch can start again
        // through accept, which returns early while inProgress is true.
        actionProvider.forAction(OperationResultAction::class.java).setCallback { action: OperationResultAction<*>, result: OperationActionResult? ->
            state.inProgress = false
            when (result) {
                null, OperationActionResult.DO_NOTHING.INSTANCE, OperationActionResult.FAILURE.INSTANCE -> {
                    // DO NOTHING
                }

                OperationActionResult.PROCESS.INSTANCE -> {
                    deliverResult(action.event.getResult() as Result)
                }

                OperationActionResult.REFRESH.INSTANCE -> {
                    // Reruns the operation with the parameter stored by the last accept.
                    accept(state.param as Param)
                }

                is OperationActionResult.ProcessResult<*> -> {
                    deliverResult(result.getResult() as Result)
                }
            }
        }

        actionProvider.forAction(OperationStartEvent::class.java)
            .setCallback { _: OperationStartEvent, _: Void? -> }

        actionProvider.forAction(OperationEndEvent::class.java)
            .setCallback { _: OperationEndEvent, _: Void? -> }

        // endOperation runs before the result action, so listeners see the end event first. It
        // also sets endEventCalled, which keeps a cancel before the result callback from firing a
        // second end event.
        executor.onEvent(tag) { result: OperationResult<*> ->
            endOperation()
            actionProvider.execute(OperationResultAction(result))
        }
    }

    override fun restoreState(savedState: OperationState<Param>) {
        if (!state.inProgress) {
            // Only ignore when there is currently ongoing operation with this tag.
            this.state = savedState
        }
    }

    override fun getRegistry(): ActionRegistry {
        return getActionProvider()
    }

    override fun attachListener(destroyNotifier: DestroyRegistry) {
        // cancel runs first so its end event is dispatched before the executor drops the tag.
        destroyNotifier.addDestroyListener {
            cancel()
            // Registers EmptyState under this key in place of this instance.
            stateRestorer.register(getStateKey(), EmptyState.INSTANCE)
            executor.onFinish(tag)
        }
    }

    /**
     * Keeps a single handler; a later setCallback or subscribe call replaces it.
     */
    override fun setCallback(action: (param: Param?, result: Result) -> Unit): ResultActionHost<Param, Result> {
        this.resultHandler = action
        return this
    }

    override fun addConsumer(consumer: Consumer<in Result>): ResultActionHost<Param, Result> {
        return subscribe(consumer)
    }

    /**
     * A call made while one is in progress is ignored, not queued. The param and end flag are
     * reset before the start event, so later results are paired with this parameter.
     */
    override fun accept(param: Param) {
        if (state.inProgress) return

        state.inProgress = true
        state.param = param
        state.endEventCalled = false
        actionProvider.execute(OperationStartEvent())
        executorCall.invoke(param, tag)
    }

    /**
     * Does nothing when idle. endEventCalled skips the end event when the executor has already
     * reported a result that the callback has not yet handled.
     */
    override fun cancel() {
        if (state.inProgress) {
            executor.onCancel(tag)
            if (!state.endEventCalled) {
                endOperation()
            }
            state.inProgress = false
        }
    }

    override fun collectState(): OperationState<Param> {
        return state
    }

    fun getStateKey(): String {
        // For example, tag "login" gives "OperationImpl_login". The same key is used for
        // registration and for the EmptyState swap on destroy.
        return "OperationImpl_$tag"
    }

    override fun getActionProvider(): ActionProvider2 {
        return actionProvider
    }

    /**
     * Wraps the consumer in a handler that ignores the parameter. Because setCallback keeps only
     * one handler, this replaces any earlier callback.
     */
    override fun subscribe(result: Consumer<in Result>): ResultActionHost<Param, Result> =
        setCallback { _, value -> result.accept(value) }

    private fun deliverResult(result: Result) {
        resultHandler.invoke(state.param, result)
    }

    private fun endOperation() {
        state.endEventCalled = true
        actionProvider.execute(OperationEndEvent())
    }

    /**
     * The param is written through ValueParceler because its type is generic.
     */
    @Parcelize
    class OperationState<P>(var param: @WriteWith<ValueParceler> P?, var inProgress: Boolean, var endEventCalled: Boolean) : Parcelable
}

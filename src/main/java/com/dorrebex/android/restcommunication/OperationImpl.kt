package com.dorrebex.android.restcommunication

import core.action.ActionProvider
import core.action.ActionSource
import core.action.ManagedActionProvider
import core.action.OperationObservable
import core.action.OperationObservables
import core.callback.ResultCallback
import core.executor.CallExecutor
import core.parcel.ValueParceler
import core.state.DestroyNotifier
import core.state.EmptyStateRestorable
import core.state.StateRestorable
import core.state.StateRestorer
import com.dorrebex.android.restcommunication.results.OperationResult
import com.dorrebex.android.restcommunication.results.OperationResultAction
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import android.os.Parcelable

class OperationImpl<Param, CALL, Result>(
    private val executor: CallExecutor<out OperationResult<*>, String, CALL>,
    private val executorCall: (Param, tag: String) -> Unit,
    private val tag: String,
    val actionProvider: ManagedActionProvider,
    private val stateRestorer: StateRestorer) : Operation<Param, Result>, StateRestorable<OperationImpl.OperationState<Param>> {

    constructor(
        executor: CallExecutor<out OperationResult<*>, String, CALL>,
        serviceCall: (Param) -> CALL,
        tag: String,
        actionProvider: ManagedActionProvider,
        stateRestorer: StateRestorer) :
            this(
                executor,
                { param: Param, callTag: String -> executor.execute(callTag, serviceCall.invoke(param)) },
                tag,
                actionProvider,
                stateRestorer)

    private var resultHandler: (param: Param?, result: Result) -> Unit = { _, _ -> }

    var state = OperationState<Param>(null, false, false)
        private set

    init {
        stateRestorer.register(
            stateKey = getStateKey(),
            restorer = this)

        // Every result action clears inProgress before it is handled, so a FAILURE or DO_NOTHING
        // still allows a new start, and REFRESH can restart.
        actionProvider.actions(OperationResultAction::class.java).subscribe { action: OperationResultAction<*>, result: OperationActionResult? ->
            state.inProgress = false
            when (result) {
                null, OperationActionResult.DO_NOTHING, OperationActionResult.FAILURE -> {
                    // DO NOTHING
                }

                OperationActionResult.PROCESS -> {
                    deliverResult(action.operationResult.getValue() as Result)
                }

                OperationActionResult.REFRESH -> {
                    // Reruns with the last started param. This works only because inProgress was
                    // cleared above; otherwise start would return at once.
                    start(state.param as Param)
                }

                is OperationActionResult.ProcessResult<*> -> {
                    deliverResult(result.value as Result)
                }
            }
        }

        actionProvider.actions(OperationStartEvent::class.java)
            .subscribe { _: OperationStartEvent, _: Void? -> }

        actionProvider.actions(OperationEndEvent::class.java)
            .subscribe { _: OperationEndEvent, _: Void? -> }

        // endOperation runs before the result is dispatched, so endEventCalled is already true and
        // a later cancel does not send a second end event.
        executor.setListener(tag) { result: OperationResult<*> ->
            endOperation()
            actionProvider.dispatch(OperationResultAction(result))
        }
    }

    override fun restoreState(savedState: OperationState<Param>) {
        if (!state.inProgress) {
            // Only ignore when there is currently ongoing operation with this tag.
            this.state = savedState
        }
    }

    override fun actionProviderLink(): ActionSource {
        return getActionProvider()
    }

    override fun attachDestroy(destroyNotifier: DestroyNotifier) {
        // cancel runs first so its end event is dispatched before the action provider is cleared.
        destroyNotifier.doOnDestroy {
            cancel()
            // Registers EmptyStateRestorable under this key in place of this instance.
            stateRestorer.register(stateKey = getStateKey(), restorer = EmptyStateRestorable)
            executor.remove(tag)
            actionProvider.clear()
        }
    }

    /**
     * Keeps a single handler; a later onResult or observeResult call replaces it.
     */
    override fun onResult(action: (param: Param?, result: Result) -> Unit): BaseOperation<Param, Result> {
        this.resultHandler = action
        return this
    }

    override fun observe(): OperationObservable {
        return OperationObservables.from(this)
    }

    override fun start(param: Param) {
        // A start while one is running is ignored and keeps the first param.
        if (state.inProgress) return

        state.inProgress = true
        state.param = param
        // Reset so a cancel of this run still dispatches its end event.
        state.endEventCalled = false
        actionProvider.dispatch(OperationStartEvent())
        executorCall.invoke(param, tag)
    }

    override fun cancel() {
        if (state.inProgress) {
            executor.cancel(tag)
            // The end event is dispatched only if the executor listener has not already sent it.
            if (!state.endEventCalled) {
                endOperation()
            }
            state.inProgress = false
        }
    }

    override fun saveState(): OperationState<Param> {
        return state
    }

    /**
     * For example, tag "login" gives "OperationImpl_login"; operations sharing a tag share a state
     * key.
     */
    fun getStateKey(): String {
        return "OperationImpl_$tag"
    }

    override fun getActionProvider(): ActionProvider {
        return actionProvider
    }

    override fun observeResult(result: ResultCallback<in Result>) =
        onResult { _, value -> result.onResult(value) }

    private fun deliverResult(result: Result) {
        resultHandler.invoke(state.param, result)
    }

    private fun endOperation() {
        state.endEventCalled = true
        actionProvider.dispatch(OperationEndEvent())
    }

    @Parcelize
    class OperationState<P>(var param: @WriteWith<ValueParceler> P?, var inProgress: Boolean, var endEventCalled: Boolean) : Parcelable
}

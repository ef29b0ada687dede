package com.dorrebex.android.toolkit.operations

import app.binding.Consumer
import app.binding.ConsumerComposite
import app.flow.Promise
import java.util.concurrent.Callable

/**
 * Promise of one job made by [SafeTaskRunner.createJob]. Each accepted parameter starts a
 * [SafeAsyncTask] under [tag] on the runner's executor; its outcome goes to [taskCallback], which
 * passes it on to the result or error consumers added here.
 */
internal class SafeTaskPromise<Param, Result>(
    private val resultCallback: ConsumerComposite<Result>,
    private val errorCallback: ConsumerComposite<Throwable>,
    private val tag: String,
    private val runner: SafeTaskRunner,
    private val taskCallback: (Pair<Result, Throwable?>) -> Unit,
    private val job: (Param) -> Callable<Result>
) : Promise<Param, Result> {

    override fun accept(param: Param) {
        // The job is created and called on the worker thread; a thrown error travels as the second
        // value of the pair, with no result.
        val task = SafeAsyncTask<Pair<Result, Throwable?>>(tag, runner.destroyNotifier, taskCallback) {
            try {
                Pair(job(param).call(), null)
            } catch (e: Throwable) {
                @Suppress("UNCHECKED_CAST")
                Pair(null as Result, e)
            }
        }
        task.execute(runner.workExecutor)
    }

    override fun subscribe(consumer: Consumer<in Result>): Promise<Param, Result> {
        resultCallback.add(consumer)
        return this
    }

    override fun addConsumer(consumer: Consumer<in Result>): Promise<Param, Result> = subscribe(consumer)

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(action: Consumer<in Exception>): Promise<Param, Result> {
        errorCallback.add(action as Consumer<in Throwable>)
        return this
    }
}

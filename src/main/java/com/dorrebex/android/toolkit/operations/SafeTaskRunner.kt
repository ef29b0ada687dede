/*
 * Builds a promise for a job whose callable result or error is passed to one of two consumer
 * composites. A single callback is keyed by the current operation name and attached to
 * SafeAsyncTask along with the lifecycle provider. The same callback, composites and name are then
 * given to the returned SafeTaskPromise.
 */
package com.dorrebex.android.toolkit.operations

import app.flow.JobFactory
import app.flow.OperationNameProvider
import app.flow.Promise
import app.lifecycle3.ScopedLifecycleProvider
import app.binding.ConsumerComposite
import java.util.concurrent.Callable
import java.util.concurrent.Executor

internal class SafeTaskRunner(private val namesHelper: OperationNameProvider, val destroyNotifier: ScopedLifecycleProvider, val workExecutor: Executor) : JobFactory {

    override fun <Param, Result> createJob(job: (Param) -> Callable<Result>): Promise<Param, Result> {
        val resultCallback = ConsumerComposite<Result>()
        val errorCallback = ConsumerComposite<Throwable>()
        // The name is read once, so the attached callback and the returned promise share the same
        // name.
        val tag = namesHelper.operationName
        // An error is rethrown when nobody listens for errors
        val taskCallback: (Pair<Result, Throwable?>) -> Unit = {
            if (it.second == null) {
                resultCallback.accept(it.first)
            } else if (errorCallback.isEmpty()) {
                throw it.second as Throwable
            } else {
                errorCallback.accept(it.second!!)
            }
        }
        (SafeAsyncTask.Companion as SafeAsyncTask.Companion).attach(tag, destroyNotifier, taskCallback)
        return SafeTaskPromise(resultCallback, errorCallback, tag, this, taskCallback, job)
    }

}

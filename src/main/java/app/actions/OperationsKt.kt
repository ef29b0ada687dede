/*
 * Adapters that turn repositories and communication binders into pipes and jobs.
 * toOperationWithResult wraps an AbstractRepository as a ProcessPipe: accepted params pass through
 * the optional execute wrapper, are mapped to repository params and executed with the given flags,
 * while results arrive through repository result callbacks and are mapped before reaching
 * consumers. toPackageOperation builds that pipe for package map queries, picking one package out
 * of each result. The job builders wrap a CommunicationBinder in a ResultJob, feeding consumers
 * from typed data callbacks or from package maps.
 */
package app.actions

import app.binding.Consumer
import app.binding.Pipe
import app.binding.ProcessPipe
import app.binding.Subscribable
import app.cache.FlagPair
import app.communication3.AbstractRepository
import app.flow.Job
import app.repository.query.TargetedPackageMapQuery
import app.query.builder.PackageInfoRequest
import com.dorrebex.communication.interfaces.data.Data
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo
import eu.pelravex.android.finance.communication.result.PackageMap
import kotlin.reflect.KClass

internal fun <RESULT : Any, PARAM, REPO_PARAM : Any, REPO_RESULT : Any> AbstractRepository<REPO_RESULT, REPO_PARAM>.toOperationWithResult(
  repoParam: (PARAM) -> REPO_PARAM,
  result: (REPO_RESULT) -> RESULT,
  execute: (Consumer<PARAM>) -> Consumer<PARAM> = { it },
  updateParams: FlagPair = FlagPair.REFRESH
): ProcessPipe<PARAM, RESULT> = object : ProcessPipe<PARAM, RESULT>, Consumer<PARAM> {
  // The execute wrapper is applied once, at construction; the default identity wrapper passes
  // params straight to the repository.
  private val output = execute.invoke(Consumer<PARAM>{
    executeRepoOperation(this@toOperationWithResult, repoParam, updateParams, it)
  })

  override fun subscribe(w: Consumer<RESULT>): Subscribable<RESULT> {
    addConsumer(w)
    return this
  }

  override fun accept(v: PARAM) {
    output.accept(v)
  }

  // Stops the whole repository, which also affects other users of the same repository instance.
  override fun cancel() {
    this@toOperationWithResult.stop()
  }

  override fun addConsumer(c: Consumer<RESULT>): Pipe<PARAM, RESULT> {
    // Each call registers a new repository callback, so adding the same consumer twice delivers
    // each result twice.
    this@toOperationWithResult.addResultCallback {
      c.accept(result.invoke(it))
    }
    return this
  }
}

private fun <PARAM, REPO_PARAM : Any, REPO_RESULT : Any> executeRepoOperation(
  repository: AbstractRepository<REPO_RESULT, REPO_PARAM>,
  repoParam: (PARAM) -> REPO_PARAM,
  updateParams: FlagPair,
  v: PARAM
) {
  repository.execute(repoParam.invoke(v), updateParams)
}

fun <RESULT : Any, PARAM, PACKAGE : Any> TargetedPackageMapQuery.toPackageOperation(
  repoParam: (PARAM) -> PackageInfo<*>,
  result: (PACKAGE) -> RESULT,
  execute: (Consumer<PARAM>) -> Consumer<PARAM> = { it },
  updateParams: FlagPair = FlagPair.REFRESH
): ProcessPipe<PARAM, RESULT> = toOperationWithResult(
    {
      PackageInfoRequest(repoParam.invoke(it))
    },
    {
      // The key is the first element of repositoryParams when the result arrives; first() throws
      // if that collection is empty, and the cast fails if the element is not a PackageInfo.
      val key = repositoryParams.elements.first() as PackageInfo<*>
      result.invoke(it.getPackage<PACKAGE>(key))
    },
    execute,
    updateParams
  )

/*
=====================================
 JOB BASED OPERATIONS
=====================================
 */
internal fun <R : Any, P, QE> CommunicationBinder<P, QE>.toToolkitBuilder(
  resultTransformer: CommunicationBinder<P, *>.(Consumer<R>) -> Unit
): Job<P, R> =
  ResultJob(this, resultTransformer)

/**
 * Only data of the given Java class reaches the callback; each such item is transformed and
 * forwarded.
 */
fun <R : Any, P, QE, DATA : Data> CommunicationBinder<P, QE>.toDataTypeBuilder(
  dataType: KClass<DATA>,
  resultTransformer: (DATA) -> R
): Job<P, R> = toToolkitBuilder { consumer ->
  addTypedCallback(dataType.java) { p ->
    consumer.accept(resultTransformer(p))
  }
}

/**
 * The transformer receives both the package map and its param.
 */
fun <R : Any, P, QE> CommunicationBinder<P, QE>.toPackageMapBuilder(
  resultTransformer: (PackageMap, P) -> R
): Job<P, R> = toToolkitBuilder { consumer ->
  addResultConsumer { packageMap, p ->
    consumer.accept(resultTransformer(packageMap, p))
  }
}

/*
 * Supplies a banking package from the cache manager when one of the requested class is cached, and
 * otherwise requests it. onSubscribe first binds package results of that class to this action's
 * result flow. When the view is ready, it either delivers the cached package directly or
 * dispatches the request, so the answer arrives through that binding.
 */
package app.actions

import app.fragment.FragmentViewDsl
import eu.pelravex.model.data.BankingPackage
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo

class PackageCacheLoader<P : BankingPackage<*>?>() : ActionBase2() {

    override fun createDefaultResult(): Any? = null

    override fun Screen.onSubscribe(init: FragmentViewDsl) {
        val packageRequest = request as PackageRequest
        val packageResult = withPackageResult(PackageInfoExtractor())
        packageResult.bind(packageRequest.packageClass, (asResultFlow() as ResultFlow<Any?>))


        init.onReady {
            val provider = componentOf(CacheManagerProvider::class)
                ?: throw IllegalStateException("You need to provide component of type '${CacheManagerProvider::class.java.name}'")
            val cacheManager = (provider as CacheManagerProvider<*>).cacheManager

            val bp = cacheManager.getCachedPackage(packageRequest.requestedPackage)
            // isInstance is false for null, so a missing cache entry also leads to dispatch.
            if (packageRequest.packageClass.isInstance(bp)) {
                deliver(bp as P )
            } else packageResult.dispatch(packageRequest)
        }
    }

    fun getPackage(): P? = null

    class PackageInfoExtractor : (PackageRequest) -> PackageInfo {
        /**
         * The dispatched request asks for packageToRequestIfMissing.
         */
        override fun invoke(it: PackageRequest): PackageInfo = it.packageToRequestIfMissing
    }

}

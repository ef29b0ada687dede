/*
 * Connects a data-binding field that holds a Flow to the binding, so that each emission is passed
 * back to the binding while a lifecycle owner is at least STARTED. The listener keeps only weak
 * references to the owner, and it starts collecting once both a Flow target and an owner are
 * known. A change of owner or a detach cancels the running collection.
 */
package app.binding.observe

import androidx.annotation.RestrictTo
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object BindingListeners {
    /**
     * Creates a weak listener for the given `binder` bound to the `localFieldId`.
     */
    val defaultCallback: ListenerFactory = ListenerFactory { binder, localFieldId, referenceQueue ->
        WeakListener(binder, localFieldId, referenceQueue!!).listener
    }

    /**
     * Listens to a [Flow] bound to a field of the binding and notifies the binding of every emission
     * while the lifecycle owner is at least started.
     */
    internal class WeakListener(
        binder: ViewDataBinding?,localFieldId: Int,
        referenceQueue: ReferenceQueue<ViewDataBinding>
    ) : ReferenceListener<Flow<Any?>> {
        override val listener: LatLngBoundsMapper<Flow<Any?>> =
            LatLngBoundsMapper(
                binder,
                localFieldId,
                this, referenceQueue
            )
        /**
         * Held weakly so that this listener does not keep the owner alive.
         */
        private var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null

        /**
         * At most one collection runs at a time: each new start or owner change cancels this job
         * first.
         */
        private var collectJob: Job? = null

        /**
         * If no owner has been set yet, nothing starts here; collection begins later in
         * onOwnerChanged.
         */
        override fun onFlowAttached(target: Flow<Any?>?) {
            val owner: LifecycleOwner? = lifecycleOwnerRef?.get()
            if (owner != null && target != null) {
                startCollecting(owner, target)
            }
        }

        override fun onFlowDetached(target: Flow<Any?>?) {
            collectJob?.cancel()
            collectJob = null
        }

        override fun onOwnerChanged(owner: LifecycleOwner?) {
            // The comparison is by identity, so passing the same owner again does not restart
            // collection.
            if (lifecycleOwnerRef?.get() === owner) {
                return  // No change
            }
            collectJob?.cancel()
            if (owner == null) {
                lifecycleOwnerRef = null
            } else {
                lifecycleOwnerRef = WeakReference(owner)
                // The Flow is re-read from the listener, so a target attached before the owner is
                // picked up now.
                val target = listener.getTarget()
                if (target != null) {
                    startCollecting(owner, target)
                }
            }
        }

        /**
         * Collects the [Flow] while the owner is started and hands every emission to the binding.
         */
        fun startCollecting(owner: LifecycleOwner, flow: Flow<Any?>) {
            collectJob?.cancel()
            collectJob = owner.lifecycleScope.launch {
                // repeatOnLifecycle cancels the collect block when the lifecycle drops below
                // STARTED and starts it again on the next STARTED, so the Flow is collected again
                // from the beginning.
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        val binder = listener.getBinder()
                        if (binder != null) {
                            // The emitted value is ignored; the binding is given the Flow target
                            // read from the listener instead.
                            binder.H0(listener.localFieldId, listener.getTarget(), 0)
                        }
                    }
                }
            }
        }

    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun updateFieldChange(
        viewDataBinding: ViewDataBinding,
        localFieldId: Int,
        newValue: Flow<*>?
    ): Boolean {
        // The finally block resets g7 to false even if t2 throws.
        viewDataBinding.g7 = true
        return try {
            viewDataBinding.t2(localFieldId, newValue, defaultCallback)
        } finally {
            viewDataBinding.g7 = false
        }
    }

}

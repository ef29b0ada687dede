/*
 * Collects activity-result registrations before a scoped registry exists and repeats them on one
 * when replayRegistrations is called. Each registration returns an ActivityLaunchQueue stored by
 * key. On replay, the registration is made again on the scoped registry and the resulting launcher
 * is bound to that queue. Registrations tied to a lifecycle owner are dropped, along with their
 * queue, when that owner is destroyed.
 */
package app.lifecycle.callbacks

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LifecycleOwner
import app.activity.launch.LauncherRegistry
import com.dorrebex.android.toolkit.lifecycle.ArchLifecycleDestroyEventObserver
import java.util.HashMap

// Records activity-result registrations and replays them onto a scoped registry once one is attached.
class FragmentResultRegistry : LauncherRegistry {
    private val registrations = ObserverBuffer<ActivityResultRegistration<*, *>>()

    /**
     * Keeps only the latest queue per key; registering the same key again replaces the earlier
     * queue, so replay binds the newest one.
     */
    private val launchersByKey = HashMap<String, ActivityLaunchQueue<*>>()

    override fun <I, O> registerLauncher(
        key: String,
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): LauncherRegistry.Launcher<I> = createLauncher(key, contract, callback, null)

    override fun <I, O> registerLifecycleLauncher(
        key: String,
        lifecycleOwner: LifecycleOwner,
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): LauncherRegistry.Launcher<I> = createLauncher(key, contract, callback, lifecycleOwner)

    private fun <I, O> createLauncher(
        key: String,
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
        lifecycleOwner: LifecycleOwner?,
    ): ActivityLaunchQueue<I> {
        val launchQueue = ActivityLaunchQueue<I>()

        launchersByKey[key] = launchQueue

        val registration = ActivityResultRegistration(key, contract, callback, lifecycleOwner)

        registrations.addAndNotify(registration)

        lifecycleOwner?.lifecycle?.addObserver(ArchLifecycleDestroyEventObserver {
            // The identity check stops an older owner's destroy from removing a newer queue
            // registered under the same key.
            if (launchersByKey[key] === launchQueue) launchersByKey.remove(key)
            // Removing the registration keeps later replays from re-registering it.
            registrations.remove(registration)
        })

        return launchQueue
    }

    fun replayRegistrations(scope: LifecycleOwner, scopedFactory: LauncherRegistry) {
        // The replayer captures the scope, so every launcher it creates is bound for the scope
        // passed here.
        registrations.observe(scope, RegistrationReplayer(scopedFactory, scope)::replay)
    }

    private inner class RegistrationReplayer(
        private val scopedFactory: LauncherRegistry,
        private val scope: LifecycleOwner
    ) {

        @Suppress("UNCHECKED_CAST")
        fun replay(registration: ActivityResultRegistration<*, *>) {
            val key = registration.key
            // Casting to Any? lets registrations of mixed types pass through one generic call.
            val contract = registration.activityResultContract as ActivityResultContract<Any?, Any?>
            val callback = registration.activityResultCallback as ActivityResultCallback<Any?>
            val lifecycleOwner = registration.lifecycleOwner

            // Registrations without an owner use the plain call; the others keep their own owner
            // on the scoped registry.
            val lifecycleLauncher = if (lifecycleOwner == null) {
                scopedFactory.registerLauncher(key, contract, callback)
            } else {
                scopedFactory.registerLifecycleLauncher(key, lifecycleOwner, contract, callback)
            }

            (launchersByKey[key] as? ActivityLaunchQueue<Any?>)?.bindLauncher(scope, lifecycleLauncher)
        }

    }
}

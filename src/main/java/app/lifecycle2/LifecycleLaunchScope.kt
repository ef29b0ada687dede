/*
 * Coroutine scope whose three launchers start a coroutine in this scope and run the block only
 * while the subclass's lifecycle is at least CREATED, STARTED or RESUMED. whenStateAtLeast
 * suspends until that state is reached, pauses the block while the state is lower, and cancels it
 * when the lifecycle is destroyed. Subclasses provide both coroutineContext and lifecycle.
 */
package app.lifecycle2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class LifecycleLaunchScope : CoroutineScope {
    abstract val lifecycle: Lifecycle

    @Deprecated(
        "launchWhenCreated is deprecated as it can lead to wasted resources in some cases. Replace with suspending repeatOnLifecycle to run the block whenever the Lifecycle state is at least Lifecycle.State.CREATED."
    )
    /**
     * The returned Job is the outer launch, so cancelling it also cancels the block.
     */
    fun launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job = launch {
        lifecycle.whenStateAtLeast(
            Lifecycle.State.CREATED, block
        )
    }

    @Deprecated(
        "launchWhenResumed is deprecated as it can lead to wasted resources in some cases. " +
                "Replace with suspending repeatOnLifecycle to run the block whenever the Lifecycle state is at" +
                " least Lifecycle.State.RESUMED."
    )
    /**
     * Here the block pauses whenever the lifecycle drops below RESUMED.
     */
    fun launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Job = launch {
        lifecycle.whenStateAtLeast(
            Lifecycle.State.RESUMED, block
        )
    }

    @Deprecated(
        "launchWhenStarted is deprecated as it can lead to wasted resources in some cases. Replace with suspending repeatOnLifecycle to run the block whenever the Lifecycle state is at least Lifecycle.State.STARTED.",
        level = DeprecationLevel.WARNING
    )
    /**
     * Here the block pauses whenever the lifecycle drops below STARTED.
     */
    fun launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job = launch {
        lifecycle.whenStateAtLeast(
            Lifecycle.State.STARTED, block
        )
    }
}

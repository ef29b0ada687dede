/*
 * Connects androidx activity results to LauncherRegistry. registerLauncher wraps the fragment's
 * chosen registry in ActivityResultRegistryImpl and binds it to the fragment through
 * LifecycleBoundRegistry. toLauncherCallback adapts an ActivityResultLauncher to
 * LauncherRegistry.Launcher.
 */
@file:JvmName("ActivityResultKt")

package app.activity.launch

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

fun Fragment.registerLauncher(): LauncherRegistry {
    return LifecycleBoundRegistry(ActivityResultRegistryImpl(registry), this)
}

// Prefers the host's own registry and falls back to the activity's.
private val Fragment.registry: ActivityResultRegistry
    get() {
        return if (host is ActivityResultRegistryOwner) {
            (host as ActivityResultRegistryOwner).activityResultRegistry
        } else {
            requireActivity().activityResultRegistry
        }
    }

fun <I> ActivityResultLauncher<I>.toLauncherCallback(): LauncherRegistry.Launcher<I> = object : LauncherRegistry.Launcher<I> {
    override fun launch(input: I, options: ActivityOptionsCompat?) {
        // The labelled this targets the wrapped ActivityResultLauncher; a plain this would be the
        // anonymous Launcher calling itself forever.
        this@toLauncherCallback.launch(input, options)
    }
}

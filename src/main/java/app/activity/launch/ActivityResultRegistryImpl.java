/*
 * Adapts an AndroidX ActivityResultRegistry to the LauncherRegistry interface. Each register call
 * is forwarded to the wrapped registry with the same key, contract and callback, and the AndroidX
 * launcher it returns is converted by ActivityResultKt.toLauncherCallback. An instance can be
 * built from a registry directly or from an ActivityResultRegistryOwner, which supplies its
 * registry once at construction.
 */
package app.activity.launch;

import androidx.activity.result.ActivityResultRegistry;

import org.jetbrains.annotations.NotNull;

public final class ActivityResultRegistryImpl implements LauncherRegistry {
    @NotNull
    public final ActivityResultRegistry registry;

    public ActivityResultRegistryImpl(@NotNull ActivityResultRegistry activityResultRegistry) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResultRegistry, "activityResultRegistry");
        this.registry = activityResultRegistry;
    }

    @Override
    @NotNull
    public <I, O> Launcher<I> registerLifecycleLauncher(@NotNull String key, @NotNull androidx.lifecycle.LifecycleOwner lifecycleOwner, @NotNull androidx.activity.result.contract.ActivityResultContract<I, O> contract, @NotNull androidx.activity.result.ActivityResultCallback<O> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contract, "contract");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        // The lifecycle-bound AndroidX register ties the registration to lifecycleOwner, and it
        // throws if that owner is already at least STARTED, so callers must register early.
        return ActivityResultKt.toLauncherCallback(this.registry.register(key, lifecycleOwner, contract, callback));
    }

    @Override
    @NotNull
    public <I, O> Launcher<I> registerLauncher(@NotNull String key, @NotNull androidx.activity.result.contract.ActivityResultContract<I, O> contract, @NotNull androidx.activity.result.ActivityResultCallback<O> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contract, "contract");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        // Without a lifecycle owner, AndroidX does not clean this registration up; it stays until
        // the launcher it returned is unregistered.
        return ActivityResultKt.toLauncherCallback(this.registry.register(key, contract, callback));
    }

    public ActivityResultRegistryImpl(@NotNull androidx.activity.result.ActivityResultRegistryOwner activityResultRegistryOwner) {
        // The owner's registry is fetched once here, so this wrapper keeps using that registry
        // even if the owner later returns another.
        this(activityResultRegistryOwner.getActivityResultRegistry());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResultRegistryOwner, "activityResultRegistryOwner");
    }
}

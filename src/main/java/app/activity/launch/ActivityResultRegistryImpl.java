package app.activity.launch;

import a.g.k;

import org.jetbrains.annotations.NotNull;

/**
 * LauncherRegistry over the registry k; each handle it registers is wrapped by toLauncherCallback.
 */
public final class ActivityResultRegistryImpl implements LauncherRegistry {
    @NotNull
    public final k registry;

    public ActivityResultRegistryImpl(@NotNull k activityResultRegistry) {
        a.py.m0.p(activityResultRegistry, "activityResultRegistry");
        this.registry = activityResultRegistry;
    }

    @Override
    @NotNull
    public <I, O> Launcher<I> registerLifecycleLauncher(@NotNull String key, @NotNull a.v2.p lifecycleOwner, @NotNull a.h.a_2<I, O> contract, @NotNull a.g.a_2<O> callback) {
        a.py.m0.p(key, "key");
        a.py.m0.p(lifecycleOwner, "lifecycleOwner");
        a.py.m0.p(contract, "contract");
        a.py.m0.p(callback, "callback");
        // Differs from registerLauncher only in passing lifecycleOwner to the registry.
        return ActivityResultKt.toLauncherCallback(this.registry.m(key, lifecycleOwner, contract, callback));
    }

    @Override
    @NotNull
    public <I, O> Launcher<I> registerLauncher(@NotNull String key, @NotNull a.h.a_2<I, O> contract, @NotNull a.g.a_2<O> callback) {
        a.py.m0.p(key, "key");
        a.py.m0.p(contract, "contract");
        a.py.m0.p(callback, "callback");
        return ActivityResultKt.toLauncherCallback(this.registry.l(key, contract, callback));
    }

    /**
     * Convenience constructor that takes the registry from the owner.
     */
    public ActivityResultRegistryImpl(@NotNull a.g.l activityResultRegistryOwner) {
        a.py.m0.p(activityResultRegistryOwner, "activityResultRegistryOwner");
        this(activityResultRegistryOwner.x());
    }
}

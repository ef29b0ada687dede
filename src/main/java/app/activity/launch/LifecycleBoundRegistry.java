/*
 * Binds launcher registration to one lifecycle owner stored at construction, delegating all work
 * to a parent registry. registerLauncher supplies the stored owner. registerLifecycleLauncher
 * passes the caller's owner straight through, so the stored owner is not used on that path.
 */
package app.activity.launch;

import org.jetbrains.annotations.NotNull;

public final class LifecycleBoundRegistry implements LauncherRegistry {
  @NotNull
  public final LauncherRegistry parentRegistry;
  @NotNull
  public final androidx.lifecycle.LifecycleOwner lifecycleOwner;

  public LifecycleBoundRegistry(@NotNull LauncherRegistry parentRegistry, @NotNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super();
    this.parentRegistry = parentRegistry;
    this.lifecycleOwner = lifecycleOwner;
  }

  @Override
  @NotNull
  public <I, O> Launcher<I> registerLauncher(@NotNull String key, @NotNull androidx.activity.result.contract.ActivityResultContract<I, O> contract, @NotNull androidx.activity.result.ActivityResultCallback<O> callback) {
    // Routes through this object's registerLifecycleLauncher with the stored owner.
    return this.registerLifecycleLauncher(key, this.lifecycleOwner, contract, callback);
  }

  @Override
  @NotNull
  public <I, O> Launcher<I> registerLifecycleLauncher(@NotNull String key, @NotNull androidx.lifecycle.LifecycleOwner lifecycleOwner, @NotNull androidx.activity.result.contract.ActivityResultContract<I, O> contract, @NotNull androidx.activity.result.ActivityResultCallback<O> callback) {
    // The owner argument, not the stored one, goes to the parent.
    return this.parentRegistry.registerLifecycleLauncher(key, lifecycleOwner, contract, callback);
  }
}

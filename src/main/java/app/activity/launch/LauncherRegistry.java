/*
 * Registers activity-result contracts under string request keys and returns launchers that start
 * them.
 */
package app.activity.launch;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

import androidx.core.app.ActivityOptionsCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LauncherRegistry {
    /**
     * Takes a LifecycleOwner host in addition to the key, contract and result callback that
     * registerLauncher takes.
     */
    @NotNull
    <I, O> Launcher<I> registerLifecycleLauncher(
        @NotNull String requestCode,
        @NotNull LifecycleOwner host,
        @NotNull ActivityResultContract<I, O> contract,
        @NotNull ActivityResultCallback<O> listener
    );

    @NotNull
    <I, O> Launcher<I> registerLauncher(
        @NotNull String requestCode,
        @NotNull ActivityResultContract<I, O> contract,
        @NotNull ActivityResultCallback<O> listener
    );

    /**
     * Starts the registered contract with an input and optional launch options.
     */
    public interface Launcher<I> {
        void launch(I input, @Nullable ActivityOptionsCompat options);

        public static final class LauncherDefaults {
            public static void launchWithDefaults(Launcher launcher, Object input, ActivityOptionsCompat options, int mask, Object marker) {
                if (marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launch");
                }
                // Mask bit 2 marks options as omitted, so null is sent; a non-null marker is
                // rejected before this point.
                launcher.launch(input, (mask & 2) != 0 ? null : options);
            }
        }
    }
}

/*
 * Buffers activity launch requests until a real launcher is bound. Each launch wraps its input and
 * options in a Pair and appends it to an ObservableList. bindLauncher observes that list under a
 * lifecycle owner and forwards every queued Pair to the given launcher. Requests made before
 * binding, or while the owner is inactive, therefore run once the owner's observation becomes
 * active.
 */
package app.lifecycle.callbacks;

import app.activity.launch.LauncherRegistry;

import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityLaunchQueue<I> implements LauncherRegistry.Launcher<I> {
    @NotNull
    public final ObservableList<Pair<I, ActivityOptionsCompat>> queue = new ObservableList();

    /**
     * Only enqueues. Call it on the main thread, because addItem calls LiveData.setValue.
     */
    public void launch(I input, @Nullable ActivityOptionsCompat options) {
        this.queue.addItem(new Pair(input, options));
    }

    public final void bindLauncher(@NotNull LifecycleOwner scope, @NotNull LauncherRegistry.Launcher<I> launcher) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        this.queue.observe(scope, (Observer)(new Observer<Pair<? extends I, ? extends ActivityOptionsCompat>>() {
            public final void onChanged(Pair<? extends I, ? extends ActivityOptionsCompat> it) {
                // Unpacks the queued Pair back into the input and options that the bound launcher
                // expects.
                launch((LauncherRegistry.Launcher)launcher, (Pair)it);
            }

            public final void launch(LauncherRegistry.Launcher launcher, Pair request) {
                Intrinsics.checkNotNullParameter(launcher, "$launcher");
                Intrinsics.checkNotNullParameter(request, "it");
                launcher.launch(request.getFirst(), (ActivityOptionsCompat)request.getSecond());
            }
        }));
    }
}

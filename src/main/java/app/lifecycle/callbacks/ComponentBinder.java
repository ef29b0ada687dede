/*
 * Declares one method through which a UI component passes its lifecycle owner and notifier, result
 * launcher factory, dialogs manager, back-press launcher, activity supplier and finishing check to
 * another object.
 */
package app.lifecycle.callbacks;

import app.activity.launch.LauncherRegistry;
import app.codec.TaskLauncher;
import app.dialog5.DialogsManager;
import app.lifecycle3.LifecycleSource;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface ComponentBinder {
    void bindComponent(@NotNull LifecycleOwner owner, @NotNull LifecycleSource lifecycleNotifier, @NotNull LauncherRegistry activityResultLauncherFactory, @NotNull DialogsManager dialogsRequestsManager, @NotNull TaskLauncher backPressedApi, @NotNull Function0<? extends Activity> activityProvider, @NotNull Function0<Boolean> isComponentFinishing);
}

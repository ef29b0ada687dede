/*
 * Resolves WindowCaller actions by turning the caller's launcher builder into an Intent;
 * ResultLauncher registers and launches it under the tag OLD_WINDOW with an untyped Object result.
 */
package app.window3;

import app.ui.util.WindowLauncher;
import app.window.ManagerHolder;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public final class OldWindowResolver extends ResultLauncher<WindowCaller, Object, ManagerHolder> {

    public OldWindowResolver() {
        super("OLD_WINDOW", Object.class);
    }

    @NotNull
    @Override
    public Intent createIntent(@NotNull WindowCaller windowCaller, @NotNull Context context) {
        return WindowLauncher.createIntent(windowCaller.launcher, context);
    }
}

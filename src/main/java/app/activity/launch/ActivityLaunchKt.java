/*
 * Runs a launch action and turns a missing-activity failure into a false result, calling the
 * fallback instead of letting ActivityNotFoundException escape.
 */
package app.activity.launch;

import kotlin.Unit;

import android.content.ActivityNotFoundException;

import org.jetbrains.annotations.NotNull;

public final class ActivityLaunchKt {
    public static final boolean tryLaunch(@NotNull kotlin.jvm.functions.Function0<Unit> launch, @NotNull kotlin.jvm.functions.Function0<Unit> ifNotFound) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launch, "launch");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ifNotFound, "ifNotFound");
        try {
            launch.invoke();
            return true;
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException reaches here; any other exception thrown by launch
            // propagates and ifNotFound is not called.
            ifNotFound.invoke();
            return false;
        }
    }
}

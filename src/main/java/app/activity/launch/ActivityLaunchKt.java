package app.activity.launch;

import a.px.x1;

import android.content.ActivityNotFoundException;

import org.jetbrains.annotations.NotNull;

public final class ActivityLaunchKt {
    /**
     * Only ActivityNotFoundException runs ifNotFound; the result tells which path ran, and other
     * exceptions propagate.
     */
    public static final boolean tryLaunch(@NotNull a.oy.a_2<x1> launch, @NotNull a.oy.a_2<x1> ifNotFound) {
        a.py.m0.p(launch, "launch");
        a.py.m0.p(ifNotFound, "ifNotFound");
        try {
            launch.n();
            return true;
        } catch (ActivityNotFoundException e) {
            ifNotFound.n();
            return false;
        }
    }
}

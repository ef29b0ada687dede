/*
 * Gives each lifecycle callback shown an empty body. A subclass only takes effect once it is
 * registered with Application.registerActivityLifecycleCallbacks.
 */
package app.sentry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Activity lifecycle callbacks that do nothing; subclasses override the ones they need.
 */
public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {

    /**
     * savedInstanceState is null when the activity starts fresh rather than being recreated.
     */
    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
    }

    /**
     * A subclass that keeps state writes it into outState here.
     */
    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
    }
}

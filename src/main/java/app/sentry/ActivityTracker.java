/*
 * Listens to activity lifecycle callbacks, keeps a weak reference to the last activity it saw, and
 * asks SentryReporter for a navigation breadcrumb whenever a callback reports a different
 * activity. Creation without saved state counts as a new activity, creation with saved state as a
 * recreation, and the start of a different activity as a return to it.
 */
package app.sentry;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityTracker extends ActivityLifecycleAdapter {
    @NotNull
    public WeakReference<Activity> activityRef;

    public ActivityTracker() {
        // Starts empty, so the first activity seen always counts as a change; the weak reference
        // also lets a destroyed activity be collected, after which get() returns null and the next
        // activity again counts as a change.
        this.activityRef = new WeakReference<Activity>((Activity) null);
    }

    public final void handleNewActivity(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        if (!Intrinsics.areEqual(this.activityRef.get(), activity)) {
            this.setActivity(activity);
            SentryReporter.INSTANCE.addNewActivityBreadcrumb(activity);
        }
    }

    public final void handleBackActivity(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        if (!Intrinsics.areEqual(this.activityRef.get(), activity)) {
            this.setActivity(activity);
            SentryReporter.INSTANCE.addRecreateBreadcrumb(activity);
        }
    }

    @NotNull
    public final WeakReference<Activity> getActivityRef() {
        return this.activityRef;
    }

    public final void setActivity(Activity activity) {
        this.activityRef = new WeakReference<Activity>(activity);
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        if (savedInstanceState == null) {
            this.handleNewActivity(activity);
        } else {
            this.handleBackActivity(activity);
        }
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Example: A created (new), B created (new), B closed and A started again; the held
        // activity is B, so A gets a back breadcrumb and becomes the held activity.
        if (!Intrinsics.areEqual(this.activityRef.get(), activity)) {
            SentryReporter.INSTANCE.addBackBreadcrumb(activity);
            this.setActivity(activity);
        }
    }
}

/*
 * Keeps one ActivityScopes per Activity in a static WeakHashMap, and each scope carries an ordered
 * set of listeners. forActivity creates the entry on first request and makes sure one shared
 * lifecycle callback is registered with the Application. When the activity is destroyed, that
 * callback drops the entry and clears its listeners. Listeners run only when
 * notifyActivityDestroyed is called on the scope.
 */
package app.window;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sentry.ActivityLifecycleAdapter;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;

public class ActivityScopes {
    /**
     * LinkedHashSet notifies listeners in insertion order and ignores a listener added twice; add
     * then returns false.
     */
    public final Collection<ActivityListener> listeners = new LinkedHashSet<>(1);
    /**
     * Weak keys let an Activity be garbage-collected even if the destroy callback never ran for
     * it.
     */
    public static WeakHashMap<Activity, ActivityScopes> instances = new WeakHashMap<>();
    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleAdapter() {
        @Override
        public void onActivityDestroyed(Activity activity) {
            // The scope is removed before its listeners are cleared, so a later forActivity call
            // on the same activity gets a fresh, empty scope.
            ActivityScopes activityScopes = (ActivityScopes) ActivityScopes.getInstances().remove(activity);
            if (activityScopes != null) {
                activityScopes.listeners.clear();
            }
        }
    };

    public interface ActivityListener {
        void onActivity(Activity activity);
    }

    public static Collection getListeners(ActivityScopes activityScopes) {
        return activityScopes.listeners;
    }

    public static WeakHashMap getInstances() {
        return instances;
    }

    public static ActivityScopes forActivity(@NonNull Activity activity) {
        // Re-registering keeps exactly one registration of the shared callbacks.
        activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // The first scope created for an activity is kept, so repeated calls return the same
        // object.
        if (!instances.containsKey(activity)) {
            instances.put(activity, new ActivityScopes());
        }
        return instances.get(activity);
    }

    public void notifyActivityDestroyed(@NonNull Activity activity) {
        for (ActivityListener activityListener : this.listeners) {
            activityListener.onActivity(activity);
        }
    }

    public boolean addListener(@NonNull ActivityListener activityListener) {
        return this.listeners.add(activityListener);
    }

    public boolean removeListener(@Nullable ActivityListener activityListener) {
        return this.listeners.remove(activityListener);
    }
}

/*
 * Tracks whether any activity is started by counting start and stop callbacks, and tells listeners
 * only when the count crosses zero. A listener receives the current state as soon as it is added,
 * and again on every later change.
 */
package app.session;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.sentry.ActivityLifecycleAdapter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class AppForegroundTracker extends ActivityLifecycleAdapter {

    /**
     * Created lazily by getInstance, which is synchronized so that concurrent first calls share
     * one tracker.
     */
    public static AppForegroundTracker instance;
    /**
     * Number of activities started but not yet stopped; 0 means the app is in the background.
     */
    public int foregroundCount = 0;
    public List<ForegroundListener> listeners = new ArrayList<>(1);
    public Logger logger = LoggerFactory.getLogger("ApplicationCallback");

    @NonNull
    public static synchronized AppForegroundTracker getInstance() {
        if (instance == null) {
            instance = new AppForegroundTracker();
        }

        return instance;
    }

    public void clearListeners() {
        listeners.clear();
    }

    public boolean isInBackground() {
        return this.foregroundCount == 0;
    }

    public final void logState(String state) {
        if (logger.isDebugEnabled()) {
        }
    }

    public void addListener(ForegroundListener listener) {
        listener.onForegroundChanged(this.foregroundCount > 0);
        listeners.add(listener);
    }

    public void removeListener(ForegroundListener listener) {
        listeners.remove(listener);
    }

    public final void notifyForegroundChanged(boolean foreground) {
        // Iterating over a copy lets a listener add or remove listeners from inside its callback
        // without breaking the loop.
        List<ForegroundListener> listenersCopy = new ArrayList<>(this.listeners);
        for (ForegroundListener listener : listenersCopy) {
            listener.onForegroundChanged(foreground);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment: only the step from 0 to 1 notifies. With two activities started the
        // count is 2, and stopping one gives 1 with no callback.
        if (this.foregroundCount++ == 0) {
            logState("app goes foreground");
            notifyForegroundChanged(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--this.foregroundCount == 0) {
            logState("app goes background");
            notifyForegroundChanged(false);
        }
    }

    public interface ForegroundListener {
        void onForegroundChanged(boolean foreground);
    }
}

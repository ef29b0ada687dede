/*
 * Extends the registry observer, which supplies onStop, with pause and resume callbacks.
 */
package app.lifecycle;

import app.lifecycle4.ObserverRegistry;

public interface LifecycleObserver extends ObserverRegistry.Observer {

    void onPause();

    void onResume();
}

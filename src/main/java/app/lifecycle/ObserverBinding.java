/*
 * Adapts LifecycleAware observers onto a LifecycleDispatcher. Adding an observer wraps it in an
 * anonymous LifecycleObserver that forwards pause to onShow and resume to onHide, records the pair
 * in a map and registers the wrapper; removing looks the wrapper up and takes it out of the
 * dispatcher's set.
 */
package app.lifecycle;

import app.lifecycle4.LifecycleAware;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class ObserverBinding implements LifecycleAware {

    public Map<LifecycleAware.LifecycleObserver, app.lifecycle.LifecycleObserver> bindings;
    public LifecycleDispatcher dispatcher;

    public ObserverBinding(LifecycleDispatcher dispatcher) {
        this.bindings = new HashMap<>();
        this.dispatcher = dispatcher;
    }

    @Override
    public void removeLifecycleObserver(@NonNull final LifecycleAware.LifecycleObserver observer) {
        final app.lifecycle.LifecycleObserver originalObserver = bindings.get(observer);
        // Observers that were never added are ignored.
        if (originalObserver != null) {
            dispatcher.observers2.remove(originalObserver);
        }
    }

    @Override
    public void addLifecycleObserver(@NonNull final LifecycleAware.LifecycleObserver observer) {
        app.lifecycle.LifecycleObserver o = new app.lifecycle.LifecycleObserver() {
            @Override
            public void onPause() {
                observer.onShow();
            }

            @Override
            public void onResume() {
                observer.onHide();
            }

            @Override
            public void onStop() {

            }
        };

        bindings.put(observer, o);
        dispatcher.register(o);

        // An observer added after the dispatcher has resumed missed that event, so it is brought
        // up to date at once.
        if (dispatcher.isResumed()) {
            observer.onHide();
        }
    }
}

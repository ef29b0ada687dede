/*
 * Turns a lifecycle event value into the matching LifecycleCallback method call. A caller holding
 * an event can notify a listener through callMethod instead of switching over the constants.
 */
package eu.pelravex.android.lifecycle;

import app.lifecycle.LifecycleCallback;

public enum LifecycleEvent {
    ACTIVITY_CREATED {
        @Override
        public void callMethod(LifecycleCallback listener) {
            listener.onActivityCreated();
        }
    },
    START {
        @Override
        public void callMethod(LifecycleCallback listener) {
            listener.onStart();
        }
    },
    RESUME {
        @Override
        public void callMethod(LifecycleCallback listener) {
            listener.onResume();
        }
    },
    PAUSE {
        @Override
        public void callMethod(LifecycleCallback listener) {
            listener.onPause();
        }
    },
    SAVE_INSTANCE_STATE {
        @Override
        public void callMethod(LifecycleCallback listener) {
            listener.onSaveInstanceState();
        }
    },
    STOP {
        @Override
        public void callMethod(LifecycleCallback listener) {
            listener.onStop();
        }
    },
    DESTROY {
        @Override
        public void callMethod(LifecycleCallback listener) {
            listener.onDestroy();
        }
    };

    /**
     * Each constant invokes exactly one callback on the given listener. The listener must be
     * non-null, because every body dereferences it directly.
     */
    public abstract void callMethod(LifecycleCallback listener);
}

/*
 * Contract for objects that let observers subscribe to and unsubscribe from show and hide
 * notifications.
 */
package app.lifecycle4;

import androidx.annotation.NonNull;

public interface LifecycleAware {
    void addLifecycleObserver(@NonNull LifecycleObserver lifecycleObserver);

    void removeLifecycleObserver(@NonNull LifecycleObserver lifecycleObserver);

    public interface LifecycleObserver {

        void onShow();

        void onHide();
    }

}

/*
 * Mirrors the parent lifecycle onto a ViewAttachNotifier. onShow clears the parent-started flag
 * and stops the notifier, and onHide sets the flag and starts it, each only while the view is
 * attached.
 */
package app.lifecycle3;

import app.lifecycle4.LifecycleAware;

public final class ParentListener implements LifecycleAware.LifecycleObserver {
    public final ViewAttachNotifier owner;

    public ParentListener(final ViewAttachNotifier owner) {
        this.owner = owner;
    }

    @Override
    public void onShow() {
        this.owner.parentStarted = false;
        if (this.owner.checkViewAttached()) {
            this.owner.dispatchStop();
        }
    }

    @Override
    public void onHide() {
        this.owner.parentStarted = true;
        if (this.owner.checkViewAttached()) {
            this.owner.dispatchStart();
        }
    }
}

/*
 * Shows and hides a single View by reference count instead of a dialog: increment() and
 * decrement() change the count and refreshVisibility() makes the view VISIBLE only while it is
 * above zero. The host must call saveState and restoreState itself to carry the count across
 * recreation.
 */
package app.progress;

import android.os.Bundle;
import android.view.View;

/**
 * ProgressManager implementation for showing progress view.
 */
public class ProgressViewManager implements ProgressManager {
    public static final String COUNT_KEY = "efrergerge";
    public static final String SCRATCH_KEY = "324efwegfewrgf";

    /**
     * Not clamped: extra decrement() calls leave it negative, and the view then needs as many
     * increment() calls before it shows. Example: 0, decrement gives -1 (gone), increment gives 0
     * (still gone), increment gives 1 (visible).
     */
    public int referenceCount = 0;
    public View progressView;

    public ProgressViewManager(View progressView) {
        this.progressView = progressView;
    }

    @Override
    public void updateValues(Bundle values) {
        // do nothing
    }

    @Override
    public void reset() {
        // Sets the count straight to zero and hides the view at once, with no delay.
        referenceCount = 0;
        refreshVisibility();
    }

    public void restoreState(Bundle savedInstanceState) {
        // Restores only when the key is present, so a bundle without it leaves the current count
        // and visibility as they are.
        if (savedInstanceState != null && savedInstanceState.containsKey(ProgressViewManager.COUNT_KEY)) {
            referenceCount = savedInstanceState.getInt(ProgressViewManager.COUNT_KEY);
            refreshVisibility();
        }
    }

    @Override
    public void increment() {
        referenceCount++;
        refreshVisibility();
    }

    public void saveState(Bundle openInstanceState) {
        openInstanceState.putInt(COUNT_KEY, referenceCount);
    }

    public void refreshVisibility() {
        if (referenceCount > 0) {
            progressView.setVisibility(View.VISIBLE);
        } else {
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void decrement() {
        referenceCount--;
        refreshVisibility();
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    @Override
    public boolean isShowing() {
        // Reads the view itself, so it also reflects visibility changes made outside this manager.
        return progressView.getVisibility() == View.VISIBLE;
    }
}

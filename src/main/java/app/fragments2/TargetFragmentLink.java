/*
 * Activity result registry that is active only between resume and pause. It links a target
 * fragment to a destination fragment through a registered request code. onResume reactivates it
 * and dispatches pending results, onPause deactivates it, and onStop does nothing. It starts
 * active.
 */
package app.fragments2;

import app.activityresult.ActivityLauncher;
import app.activityresult.ActivityResultRegistry;
import app.activityresult.ResultCallback;
import app.lifecycle.LifecycleObserver;
import app.lifecycle4.StateRegistry;

import androidx.fragment.app.Fragment;

public class TargetFragmentLink extends ActivityResultRegistry implements LifecycleObserver {
    public boolean resumed = true;

    public TargetFragmentLink(ActivityLauncher activityLauncher, StateRegistry stateRegistry) {
        super(activityLauncher, stateRegistry);
    }

    @Override
    public boolean isActive() {
        return resumed;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {
        resumed = false;
    }

    @Override
    public void onResume() {
        resumed = true;
        // The flag is set before dispatching, so that isActive reports true while the pending
        // results are delivered.
        dispatchPendingResults();
    }

    public void linkTargetFragment(String key, Fragment target, Fragment dest, ResultCallback resultCallback) {
        // The key is registered before its request code is looked up and handed to
        // setTargetFragment.
        register(key, resultCallback);
        dest.setTargetFragment(target, getRequestCode(key));
    }
}

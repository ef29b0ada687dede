/*
 * Delivers a result from a fragment. If the fragment has a target fragment, the result goes to
 * that target through onActivityResult. Otherwise the hosting activity receives the result and
 * then finishes.
 */
package app.window;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class FragmentResultSetter {
    public Fragment fragment;
    public boolean shouldAnimate;

    public FragmentResultSetter(Fragment fragment) {
        this(fragment, false);
    }

    public boolean getShouldAnimate() {
        return this.shouldAnimate;
    }

    public void setShouldAnimate(boolean animate) {
        this.shouldAnimate = animate;
    }

    /**
     * Same as finishWithResult, with no data intent.
     */
    public void finish(int i) {
        finishWithResult(i, null);
    }

    public void finishWithResult(int i, Intent intent) {
        Fragment targetFragment = this.fragment.getTargetFragment();
        if (targetFragment == null) {
            // requireActivity throws IllegalStateException if the fragment is not attached.
            Activity activity = this.fragment.requireActivity();
            activity.setResult(i, intent);
            activity.finish();
            // When shouldAnimate is false, the default of the one-argument constructor, passing 0,
            // 0 removes the finish transition.
            if (!this.shouldAnimate) {
                activity.overridePendingTransition(0, 0);
                return;
            }
            return;
        }
        // With a target, the activity stays open and only the target's callback runs, using the
        // request code stored on this fragment.
        targetFragment.onActivityResult(this.fragment.getTargetRequestCode(), i, intent);
    }

    public FragmentResultSetter(Fragment fragment, boolean animate) {
        this.fragment = fragment;
        this.shouldAnimate = animate;
    }
}

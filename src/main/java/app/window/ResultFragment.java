/*
 * A window fragment that hands the bundle received in onActivityCreated to a listener held only
 * weakly. showOrAttach reuses a fragment already added under the tag, or adds a new one with no
 * container, and sets the listener in either case.
 */
package app.window;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

public class ResultFragment extends SimpleWindow2 {
    /**
     * Starts empty, so get returns null until a listener is set. A listener that nothing else
     * keeps alive may be cleared, and then no callback happens.
     */
    public WeakReference<ResultListener> resultListenerRef = new WeakReference<>(null);

    public interface ResultListener {
        void onResult(Bundle bundle);
    }

    public static ResultFragment showOrAttach(FragmentManager fragmentManager, String str, ResultListener resultListener) {
        // Whatever fragment holds the tag is cast, so a fragment of another type under that tag
        // throws ClassCastException.
        ResultFragment resultFragment = (ResultFragment) fragmentManager.findFragmentByTag(str);
        if (resultFragment == null) {
            ResultFragment resultFragment2 = new ResultFragment();
            resultFragment2.setResultListener(resultListener);
            androidx.fragment.app.FragmentTransaction w = fragmentManager.beginTransaction();
            // Container id 0 adds the fragment without a view container.
            w.add(0, resultFragment2, str);
            w.commit();
            return resultFragment2;
        }
        resultFragment.setResultListener(resultListener);
        return resultFragment;
    }

    public ResultListener getResultListener() {
        return this.resultListenerRef.get();
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListenerRef = new WeakReference<>(resultListener);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (this.resultListenerRef.get() != null) {
            // The bundle is the saved instance state, which is null on first creation.
            this.resultListenerRef.get().onResult(bundle);
        }
    }
}

/*
 * Child fragment with no view that forwards activity results to its parent fragment. It is found
 * or added by tag on the parent's child fragment manager.
 */
package app.fragments2;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class ForwardingFragment extends Fragment {
    public static ForwardingFragment findOrAddChild(Fragment parent, String tag) {
        ForwardingFragment f = (ForwardingFragment) parent.getChildFragmentManager().findFragmentByTag(tag);
        if (f == null) {
            f = new ForwardingFragment();

            FragmentTransaction transaction = parent.getChildFragmentManager().beginTransaction();
            // Container id 0 adds the fragment without placing it in any view.
            transaction.add(0, f, tag);
            // commit is asynchronous, so an immediate second call with the same tag may not find
            // this instance yet.
            transaction.commit();
        }
        return f;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results reach a parent only when this fragment was added to a child fragment manager, as
        // findOrAddChild does.
        if (getParentFragment() == null) {
            throw new IllegalStateException(String.format("Parent fragment can't be null, " +
                    "You have to addViews %s to childFragmentManager", getClass().getCanonicalName()));
        }
        getParentFragment().onActivityResult(requestCode, resultCode, data);
    }
}

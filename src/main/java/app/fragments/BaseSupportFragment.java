package app.fragments;

import androidx.fragment.app.Fragment;

/**
 * Plain support-library fragment; the base of the window fragments and, on its own, the
 * view-less helper fragment they add to their child fragment manager.
 */
public class BaseSupportFragment extends Fragment {
    public BaseSupportFragment() {
        super();
    }
}

package app.format;

import androidx.fragment.app.Fragment;

public final class FragmentTargetValidator {

    /**
     * Checks that the fragment's target fragment, if any, is placed in the same FragmentManager.
     *
     * @param fragment a fragment to check
     * @throws TargetFragmentException if the fragment targets a fragment from a different FragmentManager
     */
    public static void requireSameFragmentManager(Fragment fragment) {
        if (!isFragmentManagerCompatible(fragment)) {
            throw new TargetFragmentException(fragment);
        }
    }

    /**
     * A fragment with no target always passes. Otherwise both managers must be the same object,
     * because equals is not consulted.
     */
    public static boolean isFragmentManagerCompatible(Fragment fragment) {
        Fragment targetFragment = fragment.getTargetFragment();
        return targetFragment == null
                || targetFragment.getFragmentManager() == fragment.getFragmentManager();
    }

}

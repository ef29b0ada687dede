/*
 * Supplies a non-null Fragment through a single getter.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public interface FragmentProvider {
    @NotNull
    Fragment getFragment();
}

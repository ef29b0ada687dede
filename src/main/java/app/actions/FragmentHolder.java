/*
 * Read-write property that holds a non-null Fragment for implementing classes.
 */
package app.actions;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public interface FragmentHolder {
   @NotNull
   Fragment getFragment();

   void setFragment(@NotNull Fragment fragment);
}

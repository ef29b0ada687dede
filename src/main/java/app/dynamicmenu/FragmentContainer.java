/*
 * Lets a holder list, add and remove the fragments it keeps.
 */
package app.dynamicmenu;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface FragmentContainer {

    List<Fragment> getFragments();

    void addFragment(Fragment aFragment);

    void removeFragment(Fragment aFragment);
}

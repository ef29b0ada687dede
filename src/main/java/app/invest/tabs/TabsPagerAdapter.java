/*
 * Holds tab pages as two parallel lists, one of fragments and one of titles. addPage appends to
 * both at once, so the same index pairs a fragment with its title. The pager reads these lists
 * through getCount, getItem and getPageTitle, and callers can also iterate over the fragments.
 */
package app.invest.tabs;

import androidx.fragment.app.FragmentStatePagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Pager adapter holding tab fragments together with their titles.
 */
public final class TabsPagerAdapter extends FragmentStatePagerAdapter implements Iterable<Fragment> {

    @NotNull
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @NotNull
    public final ArrayList<String> titles = new ArrayList<>();

    public TabsPagerAdapter(@NotNull FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * This does not call notifyDataSetChanged; ApplicationsTabsFragment adds all its pages before
     * calling setAdapter.
     */
    public final void addPage(@NotNull Fragment fragment, @NotNull String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Nullable @Override public CharSequence getPageTitle(int position) {
        // A position outside the list throws IndexOutOfBoundsException from ArrayList.
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NotNull @Override public Iterator<Fragment> iterator() {
        return fragments.iterator();
    }

    @NotNull @Override public Fragment getItem(int position) {
        return fragments.get(position);
    }
}

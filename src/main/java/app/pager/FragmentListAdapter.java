/*
 * Supplies ViewPager2 pages from a list of fragment factories. getItemCount reports the list size,
 * and createFragment calls the factory at the requested position, so each call builds a new
 * fragment.
 */
package app.pager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FragmentListAdapter extends FragmentStateAdapter {
    @NotNull
    public final List<Function0<Fragment>> fragments;

    public FragmentListAdapter(@NotNull Fragment fragment, @NotNull List<? extends Function0<? extends Fragment>> fragments) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        // The wildcard list is stored through an unchecked cast of the same reference, so later
        // changes to the caller's list change the page count.
        this.fragments = (List) fragments;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        // Position must lie within 0..size-1 or List.get throws. The fragment comes from invoke() of
        // the entry at that position.
        return fragments.get(position).invoke();
    }
}

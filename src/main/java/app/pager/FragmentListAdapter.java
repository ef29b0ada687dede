package app.pager;

import a.oy.a_2;
import a.py.m0;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FragmentListAdapter extends FragmentStateAdapter {
    @NotNull
    public final List<a_2<Fragment>> fragments;

    /**
     * The list is kept by reference, not copied. Its size is the page count, so later changes to
     * it change what the adapter reports.
     */
    public FragmentListAdapter(@NotNull Fragment fragment, @NotNull List<? extends a_2<? extends Fragment>> fragments) {
        super(fragment);
        m0.p(fragment, "fragment");
        m0.p(fragments, "fragments");
        this.fragments = (List) fragments;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        // Position must lie within 0..size-1 or List.get throws. The fragment comes from n() of
        // the entry at that position.
        Fragment fragment = fragments.get(position).n();
        return fragment;
    }
}

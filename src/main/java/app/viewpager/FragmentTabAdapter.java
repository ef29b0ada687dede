/*
 * Backs a pager with fragments built on demand. Each addFragment call appends a fragment factory
 * and its optional title to two parallel lists. getCount reports the number of factories, and
 * getItem runs the factory at a position to create the fragment. The lists must stay in step,
 * since getPageTitle reads the titles list at the same position that getItem uses for factories.
 */
package app.viewpager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.Deprecated(message = "Use ViewPager2")
final public class FragmentTabAdapter extends FragmentPagerAdapter {
    @NotNull
    public final List<Function0<Fragment>> fragments;
    @NotNull
    public final List<CharSequence> titles;

    public FragmentTabAdapter(@NotNull FragmentManager manager) {
        // 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the fragment
        // of the current page is moved to the resumed state.
        super(manager, 1);
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        // The factory runs again on every call, so each call yields a freshly built fragment
        // instead of a cached one.
        return fragments.get(position).invoke();
    }

    @JvmOverloads
    public final void addFragment(@NotNull Function0<? extends Fragment> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        addFragment(fragment, null);
    }

    @JvmOverloads
    public final void addFragment(@NotNull Function0<? extends Fragment> fragment, @Nullable CharSequence title) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragments.add((Function0<Fragment>) fragment);
        titles.add(title);
    }

    /**
     * Default-argument bridge: when bit 2 of the mask i is set, the title was omitted, so it
     * becomes null before the two-argument overload runs.
     */
    public static void addFragment$default(FragmentTabAdapter fragmentTabAdapter, Function0 function0, CharSequence charSequence, int i, Object obj) {
        if ((i & 2) != 0) {
            charSequence = null;
        }
        fragmentTabAdapter.addFragment(function0, charSequence);
    }
}

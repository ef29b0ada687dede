/*
 * FragmentAdapter that adds a fragment under a fixed tag without a container view and finds it
 * again by that tag. accept therefore creates and adds a fragment only while no fragment with that
 * tag is in the manager. Values passed after that are ignored.
 */
package app.fragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TagFragmentAdapter<T> extends FragmentAdapter<T> {
    @NotNull
    public final String tag;

    public TagFragmentAdapter(@NotNull FragmentManager fragmentManager, @NotNull String fragmentTag, @NotNull kotlin.jvm.functions.Function1<? super T, ? extends Fragment> creator) {
        super(fragmentManager, creator);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fragmentTag, "fragmentTag");
        Intrinsics.checkNotNullParameter(creator, "creator");
        this.tag = fragmentTag;
    }

    @Override
    public void attachFragment(@NotNull androidx.fragment.app.FragmentTransaction transaction, @NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Adding with only a tag registers the fragment in the manager without placing it in any
        // container view.
        transaction.add(fragment, this.tag);
    }

    @Override
    @Nullable
    public Fragment findFragment(@NotNull FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        return fragmentManager.findFragmentByTag(this.tag);
    }
}

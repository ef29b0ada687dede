/*
 * FragmentAdapter that places fragments into the container with the given id, optionally tagging
 * them. Any fragment in that container counts as already present, whatever its tag. As a result,
 * accept adds a fragment only to an empty container.
 */
package app.fragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IdFragmentAdapter<T> extends FragmentAdapter<T> {
    public final int containerId;
    @Nullable
    public final String tag;

    /**
     * The tag may be null, in which case the fragment is added to the container without a tag.
     */
    public IdFragmentAdapter(@NotNull FragmentManager fragmentManager, @Nullable String str, @NotNull kotlin.jvm.functions.Function1<? super T, ? extends Fragment> creator, @IdRes int i) {
        super(fragmentManager, creator);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(creator, "creator");
        this.tag = str;
        this.containerId = i;
    }

    @Override
    public void attachFragment(@NotNull androidx.fragment.app.FragmentTransaction transaction, @NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        transaction.add(this.containerId, fragment, this.tag);
    }

    @Override
    @Nullable
    public Fragment findFragment(@NotNull FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Lookup is by container id, not tag, so a fragment put in this container by other code
        // also stops accept from adding.
        return fragmentManager.findFragmentById(this.containerId);
    }
}

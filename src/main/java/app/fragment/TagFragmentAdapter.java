package app.fragment;

import a.py.m0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both attachFragment and findFragment use this one tag, so every value given to accept shares a
 * single fragment, and the creator runs only while none is found.
 */
public final class TagFragmentAdapter<T> extends FragmentAdapter<T> {
    @NotNull
    public final String tag;

    public TagFragmentAdapter(@NotNull FragmentManager fragmentManager, @NotNull String fragmentTag, @NotNull a.oy.l<? super T, ? extends Fragment> creator) {
        super(fragmentManager, creator);
        m0.p(fragmentManager, "fragmentManager");
        m0.p(fragmentTag, "fragmentTag");
        m0.p(creator, "creator");
        this.tag = fragmentTag;
    }

    @Override
    public void attachFragment(@NotNull androidx.fragment.app.l transaction, @NotNull Fragment fragment) {
        m0.p(transaction, "transaction");
        m0.p(fragment, "fragment");
        transaction.g(fragment, this.tag);
    }

    @Override
    @Nullable
    public Fragment findFragment(@NotNull FragmentManager fragmentManager) {
        m0.p(fragmentManager, "fragmentManager");
        return fragmentManager.w0(this.tag);
    }
}

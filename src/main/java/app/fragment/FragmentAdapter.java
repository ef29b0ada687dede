/*
 * Consumer that adds a fragment for a value only when none is present yet. accept asks the
 * subclass's findFragment whether one already exists. If not, it builds one with creator, lets
 * attachFragment place it in a new transaction, and commits. Subclasses decide where the fragment
 * goes and how it is found.
 */
package app.fragment;

import kotlin.jvm.internal.Intrinsics;
import app.binding.Consumer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FragmentAdapter<T> implements Consumer<T> {
    @NotNull
    public final FragmentManager fragmentManager;
    @NotNull
    public final kotlin.jvm.functions.Function1<T, Fragment> creator;

    public FragmentAdapter(@NotNull FragmentManager fragmentManager, @NotNull kotlin.jvm.functions.Function1<? super T, ? extends Fragment> creator) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(creator, "creator");
        this.fragmentManager = fragmentManager;
        this.creator = (kotlin.jvm.functions.Function1<T, androidx.fragment.app.Fragment>) creator;
    }

    @Override
    public void accept(T t) {
        // An existing fragment makes accept a no-op. Repeated values neither replace the first
        // fragment nor call creator again.
        if (findFragment(fragmentManager) == null) {
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            attachFragment(fragmentTransaction, creator.invoke(t));
            fragmentTransaction.commit();
        }
    }

    public abstract void attachFragment(@NotNull androidx.fragment.app.FragmentTransaction transaction, @NotNull Fragment fragment);

    @Nullable
    public abstract Fragment findFragment(@NotNull FragmentManager fragmentManager);
}

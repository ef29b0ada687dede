package app.actions;

import app.fragment.FragmentViewDsl;

import org.jetbrains.annotations.NotNull;

/**
 * Callback that takes a result value and a FragmentViewDsl.
 */
public interface ResultListener<L> {
    public void onResult(L l, @NotNull FragmentViewDsl init);
}

package app.actions;

import app.screen.ScreenInit;

import org.jetbrains.annotations.NotNull;

/**
 * Callback that takes a result value and a ScreenInit.
 */
public interface ResultListener<L> {
    public void onResult(L l, @NotNull ScreenInit init);
}

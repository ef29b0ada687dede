/*
 * Keeps one ActionCallerRegistry inside a ViewModel, which ActionStoreKt obtains through
 * ViewModelProvider.
 */
package app.action4;

import app.action.ActionCallerRegistry;
import app.action.dispatch.ActionDispatcher2;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class ActionStoreViewModel extends ViewModel implements ActionStoreOwner {

    @NotNull
    public final ActionCallerRegistry store = new ActionDispatcher2();

    @Override
    @NotNull
    public ActionCallerRegistry getActionStore() {
        return this.store;
    }
}

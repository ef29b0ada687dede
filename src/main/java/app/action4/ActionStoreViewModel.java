package app.action4;

import app.action4.ActionStore;
import app.action.dispatch.ActionDispatcher2;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class ActionStoreViewModel extends ViewModel implements ActionStoreOwner {

    /**
     * One ActionDispatcher2 per ViewModel instance, living as long as the ViewModel.
     */
    @NotNull
    public final ActionStore store = new ActionDispatcher2();

    @Override
    @NotNull
    public ActionStore getActionStore() {
        return this.store;
    }
}

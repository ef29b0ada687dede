package app.action;

import androidx.annotation.NonNull;

/**
 * Action provider owned by a screen or window: it resolves callers itself and follows its owner's
 * lifecycle.
 */
public interface ActionManager extends ActionProvider2, ActionResolversFactory {

    @NonNull
    @Override
    ActionManager getChild(@NonNull String name);

    /**
     * Restores the actions saved with the owner's state.
     */
    void restoreActions();

    void onPause();

    void onResume();
}

package app.action;

import com.dorrebex.android.actions.ActionKey;

/**
 * Routes action results to the callbacks registered under their action keys.
 */
public interface ActionDispatch {

    /**
     * Registers the callback for results delivered under the key.
     */
    <CALLER extends Action2<RESULT>, RESULT> void register(ActionKey key, ActionCallback<CALLER, RESULT> callback);

    /**
     * Delivers a result of the caller under the key.
     */
    <CALLER extends Action2<RESULT>, RESULT> void forward(CALLER caller, ActionKey key, RESULT result);
}

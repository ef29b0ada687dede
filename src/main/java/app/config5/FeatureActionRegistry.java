/*
 * Map from action id to FeatureAction, where each action is stored under the id it reports itself.
 */
package app.config5;

import java.util.HashMap;

public class FeatureActionRegistry {

    public HashMap<Object, FeatureAction> actions = new HashMap<Object, FeatureAction>();

    /**
     * Returns null when no action has this id.
     */
    public FeatureAction findAction(Object id) {
        return actions.get(id);
    }

    /**
     * An action with an equal id replaces the old one, and the replaced action is returned; null
     * is returned otherwise.
     */
    public FeatureAction registerAction(FeatureAction action) {
        return actions.put(action.getId(), action);
    }

}

/*
 * Keeps a two-level registry of providers, keyed first by ActionType and then by action key, and
 * turns a DynamicAction into an Action2 through the matching provider. register files a provider
 * under the action name, or under defaultKey when the name is null, so that provider serves as the
 * fallback for the whole type. resolve and hasProvider use the same lookup: the exact key first,
 * then the defaultKey fallback. Every lookup goes through getProvidersFor, which stores an empty
 * inner map for an unseen type, so queries can add entries to providers.
 */
package app.action5;

import androidx.annotation.NonNull;

import app.action.Action2;
import app.action6.DynamicActionFactory;

import com.dorrebex.android.datatypes.ActionType;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

import java.util.HashMap;

public class DynamicActionResolver {

    // Key under which a provider for every action of a type is registered
    public static String defaultKey = "ndfsndfns";

    public static final String NAME = "DynamicActionResolver";

    public HashMap<ActionType, HashMap<String, DynamicActionFactory>> providers = new HashMap<>();

    public void register(ActionType type, String action, DynamicActionFactory provider) {
        // A null name registers the type-wide fallback; registering again for the same type and
        // key replaces the earlier provider, because HashMap.put overwrites.
        String key = action == null ? defaultKey : action;
        getProvidersFor(type).put(key, provider);
    }

    public Action2 resolveWithProvider(DynamicAction action, DynamicActionFactory provider) {
        return provider.create(action);
    }

    public Action2 resolve(@NonNull DynamicAction action) {
        HashMap<String, DynamicActionFactory> map = getProvidersFor(action.getActionType());
        String key;
        // Example: with providers under "pay" and defaultKey, an action keyed "pay" uses the first
        // and one keyed "other" uses the default; with neither, an IllegalStateException names the
        // type and key.
        if (map.containsKey(action.getKey())) {
            key = action.getKey();
        } else if (map.containsKey(defaultKey)) {
            key = defaultKey;
        } else {
            key = null;
        }
        if (key == null) {
            throw new IllegalStateException(String.format("There isn't any provider for ActionType: %s and action: %s",
                    action.getActionType(), action.getKey()));
        }
        return resolveWithProvider(action, map.get(key));
    }

    public final HashMap<String, DynamicActionFactory> getProvidersFor(ActionType type) {
        // An unseen type gets a new empty map stored for it, so the result is never null and
        // callers may put into it directly.
        if (!providers.containsKey(type)) {
            providers.put(type, new HashMap<>());
        }
        return providers.get(type);
    }

    public boolean hasProvider(@NonNull DynamicAction action) {
        HashMap<String, DynamicActionFactory> map = getProvidersFor(action.getActionType());
        String key;
        if (map.containsKey(action.getKey())) {
            key = action.getKey();
        } else if (map.containsKey(defaultKey)) {
            key = defaultKey;
        } else {
            key = null;
        }
        if (key == null) {
            return false;
        }
        // A non-null key was already found in map by one of the checks above, so this is true
        // here.
        return map.containsKey(key);
    }
}

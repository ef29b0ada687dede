/*
 * Keeps state providers by id and collects their non-null snapshots into one map, which
 * saveToBundle writes to a Bundle under key. Restored entries are held in state. A provider
 * registered after restore gets its entry at once, and providers already registered get theirs
 * when the state arrives. Each entry is removed as it is delivered, so it is restored at most
 * once.
 */
package app.lifecycle4;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrebex.android.logic.ParcelableCache;

import java.util.HashMap;
import java.util.Map;

public class StateStore implements StateRegistry {
    /**
     * Providers by id; registering again under an existing id replaces the earlier provider.
     */
    public Map<String, StateProvider> listeners = new HashMap<>();
    public String key;
    public Map<String, Object> state;
    public boolean restored;

    /**
     * loadFromBundle sets restored here, so providers registered later are still restored from the
     * Bundle.
     */
    public StateStore(Bundle savedInstanceState, String key) {
        this(key);
        loadFromBundle(savedInstanceState);
    }

    @Override
    public void register(String id, StateProvider listener) {
        listeners.put(id, listener);
        if (restored) {
            restoreEntry(listener, id);
        }
    }

    public final void restoreEntry(StateProvider listener, String id) {
        // remove rather than get, so an entry is handed over only once and a later registration
        // under the same id receives nothing.
        Object remove = state.remove(id);
        if (remove != null) {
            listener.restoreState(remove);
        }
    }

    public final void restoreAll() {
        for (Map.Entry<String, StateProvider> entry : listeners.entrySet()) {
            restoreEntry(entry.getValue(), entry.getKey());
        }
    }

    public final void restoreIfPending() {
        if (!listeners.isEmpty()) {
            restoreAll();
        }
    }

    public StateStore(String key) {
        this.key = key;
    }


    @Nullable
    public Map<String, Object> collectState() {
        HashMap<String, Object> statesMap = new HashMap<>();
        collectInto(statesMap);
        // Returns null instead of an empty map so callers can tell that no provider had state.
        return statesMap.isEmpty() ? null : statesMap;
    }

    public void saveToBundle(Bundle bundle) {
        Map<String, Object> statesMap = collectState();

        // nothing is stored when no provider has state
        if (statesMap != null) {
            bundle.putParcelable(key, new ParcelableCache<>(statesMap));
        }
    }

    public final void collectInto(Map<String, Object> statesMap) {
        for (Map.Entry<String, StateProvider> entry : this.listeners.entrySet()) {
            Object o = entry.getValue().collectState();
            if (o != null) {
                statesMap.put(entry.getKey(), o);
            }
        }
    }

    public final void loadFromBundle(Bundle savedInstanceState) {
        // A null Bundle means a fresh start: restored stays false and state stays null, so
        // register skips restoring.
        restored = savedInstanceState != null;
        if (restored) {
            ParcelableCache<String, Object> parcelable = savedInstanceState.getParcelable(key);
            if (parcelable == null) {
                // The Bundle exists but has no entry under key, so an empty map keeps later
                // restoreEntry calls from hitting a null state.
                state = new HashMap<>();

            } else {
                state = parcelable.getValue();
                restoreIfPending();

            }
        }
    }

    /**
     * Takes state supplied directly, as StateHolder does with its parent's entry, and restores
     * already-registered providers at once.
     */
    public void setState(@NonNull Map<String, Object> state) {
        restored = true;
        this.state = state;

        restoreIfPending();
    }

    public void restoreFromBundle(Bundle savedInstanceState) {
        loadFromBundle(savedInstanceState);
    }
}

package app.register;

import app.lifecycle4.StateProvider;
import app.lifecycle4.StateRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives each key its own request code, counted up from the start code, and finds the key of a
 * code. The map is saved and restored through the state registry under the given name, so codes
 * of pending requests survive a recreation.
 */
public class RequestCodeMap<K> implements StateProvider<HashMap<K, Integer>> {

    public final int startCode;
    public HashMap<K, Integer> codes = new HashMap<K, Integer>();

    public RequestCodeMap(String name, int startCode, StateRegistry stateRegistry) {
        this.startCode = startCode;
        stateRegistry.register(name, this);
    }

    /**
     * Returns the code of the key, assigning the next free one on first use.
     */
    public synchronized int getRequestCode(K key) {
        Integer code = codes.get(key);
        if (code == null) {
            code = startCode + codes.size();
            codes.put(key, code);
        }
        return code;
    }

    /**
     * Returns the key of the code, or null when no key has it.
     */
    public synchronized K getKey(int requestCode) {
        for (Map.Entry<K, Integer> entry : codes.entrySet()) {
            if (entry.getValue() == requestCode) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public synchronized HashMap<K, Integer> collectState() {
        return codes.isEmpty() ? null : new HashMap<K, Integer>(codes);
    }

    @Override
    public synchronized void restoreState(HashMap<K, Integer> state) {
        codes = new HashMap<K, Integer>(state);
    }
}

package app.profile;

import app.store.KeyValueStore;

import java.util.ArrayList;

/**
 * Clears the store: every key is removed.
 */
public class CleaningProfile implements Profile {

    @Override
    public void apply(KeyValueStore store) {
        // The keys are copied first, so removing them does not disturb the iteration.
        for (String key : new ArrayList<String>(store.getKeys())) {
            store.putValue(key, null);
        }
    }
}

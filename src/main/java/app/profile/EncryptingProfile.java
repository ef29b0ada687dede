package app.profile;

import app.preferences.EncryptedPreferences;
import app.util2.AppContext;
import app.store.KeyValueStore;

import java.util.ArrayList;

/**
 * Encrypts the store: every plain entry is written again through EncryptedPreferences (key and value encrypted).
 */
public class EncryptingProfile implements Profile {

    @Override
    public void apply(KeyValueStore store) {
        KeyValueStore encrypted = new EncryptedPreferences(AppContext.getInstance(), store);
        for (String key : new ArrayList<String>(store.getKeys())) {
            String value = store.getValue(key);
            store.putValue(key, null);
            encrypted.putValue(key, value);
        }
    }
}

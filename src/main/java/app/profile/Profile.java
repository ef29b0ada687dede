package app.profile;

import app.store.KeyValueStore;

/**
 * A change applied to a whole preferences store at once, such as clearing it.
 */
public interface Profile {

    void apply(KeyValueStore store);
}

/*
 * Applies a set of profiles to one store in turn, in whatever order the set iterates, each seeing
 * the changes the earlier ones made.
 */
package app.profile;

import app.store.KeyValueStore;

import java.util.Set;

/**
 * Applies each of its profiles to the store.
 */
public class CompositeProfile implements Profile {

    private final Set<Profile> profiles;

    public CompositeProfile(Set<Profile> profiles) {
        this.profiles = profiles;
    }

    @Override
    public void apply(KeyValueStore store) {
        for (Profile profile : profiles) {
            profile.apply(store);
        }
    }
}

/*
 * Holds a mutable map of named values that callers read and write directly; the getter returns the
 * same map, with no copying or synchronization.
 */
package app.flow;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class AttributeStore {
    @NotNull
    public final HashMap<String, Object> attributes = new HashMap<>();

    @NotNull
    public final HashMap<String, Object> getAttributes() {
        return this.attributes;
    }
}

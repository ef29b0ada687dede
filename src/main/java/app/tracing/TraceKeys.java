/*
 * Every call to of builds a new TraceKey, even for a name already used.
 */
package app.tracing;

/**
 * Creates trace keys.
 */
public final class TraceKeys {

    private TraceKeys() {
    }

    public static TraceKey of(String name) {
        return new TraceKey(name);
    }
}

/*
 * Holds the shared EmptyState instance as a default; the class cannot be instantiated.
 */
package app.fragments2;

import app.lifecycle4.EmptyState;

public class Defaults {
    public static final EmptyState DEFAULT = EmptyState.INSTANCE;

    private Defaults() {

    }
}

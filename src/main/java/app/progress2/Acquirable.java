/*
 * Declares a single acquire call, the opening half of a BusyToken.
 */
package app.progress2;

public interface Acquirable {
    void acquire();
}

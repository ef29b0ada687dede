/*
 * A single no-argument action, run through execute.
 */
package app.crypto2;

public interface Callback {
    void execute();
}

/*
 * Single-method interface: release takes no arguments and returns nothing.
 */
package app.activity.launch;

public interface Releasable {
    void release();
}

/*
 * Accepts a single init value of the generic type through initialize.
 */
package app.ui.base;

public interface Initializer<Init> {
    void initialize(Init init);
}

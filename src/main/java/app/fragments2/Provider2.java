/*
 * Supplies a value of TYPE on demand.
 */
package app.fragments2;

public interface Provider2<TYPE> {
    TYPE provide();
}

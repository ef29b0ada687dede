/*
 * Gives read access to a single current value.
 */
package app.binding;

public interface ReadableValue<T> {

    T getValue();
}

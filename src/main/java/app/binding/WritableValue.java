/*
 * Gives write access to a single current value.
 */
package app.binding;

public interface WritableValue<T> {

    void setValue(T value);
}

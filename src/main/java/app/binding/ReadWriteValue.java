/*
 * A value that can be both read and replaced.
 */
package app.binding;

public interface ReadWriteValue<T> extends ReadableValue<T>, WritableValue<T> {
}

/*
 * Declares a single accessor through which an object exposes a key of type T.
 */
package app.util2;

public interface KeyHolder<T> {
	public T getKey();
}

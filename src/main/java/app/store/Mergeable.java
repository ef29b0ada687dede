/*
 * Serializable value that can combine itself with a newer value and return the merged result.
 */
package app.store;

import java.io.Serializable;

public interface Mergeable<V> extends Serializable
{
    V update(V newer);
}

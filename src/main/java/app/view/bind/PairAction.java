/*
 * Callback that takes a view and a value, in that order.
 */
package app.view.bind;

public interface PairAction<V, T> {
   void invoke(V view, T value);
}

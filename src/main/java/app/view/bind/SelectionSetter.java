/*
 * Receives a value together with whether it is now selected.
 */
package app.view.bind;

public interface SelectionSetter<T> {
    void setSelection(T t, boolean selected);
}

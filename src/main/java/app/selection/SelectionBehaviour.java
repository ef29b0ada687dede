package app.selection;

/**
 * Receives the selection requests of list items; an item passes itself.
 */
public interface SelectionBehaviour {

    void select(Object item, boolean selected);
}

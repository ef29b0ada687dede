package app.adapter;

/**
 * A part of a combined list that knows how many items it holds.
 */
public interface AdapterPart {

    /**
     * Number of items in this part.
     */
    int getCount();
}

package common.model;

/**
 * Something that can tell how many items it holds.
 */
public interface Countable {

    int getCount();
}

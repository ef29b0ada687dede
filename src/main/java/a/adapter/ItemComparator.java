package a.adapter;

/**
 * Interface for comparator class for recycler view adapters.
 * @param <TYPE> type for comparison
 */
public interface ItemComparator<TYPE>
{
    /**
     * Returns true when left and right match under this comparator's rule.
     */
    boolean compare(TYPE left, TYPE right);
}

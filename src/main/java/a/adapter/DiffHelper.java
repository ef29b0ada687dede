/*
 * Decides whether two list elements match for DiffUtil. Both objects must implement DiffItem and
 * have exactly the same runtime class; only then is the check handed to a comparator that calls
 * isSameItem or hasSameContent.
 */
package a.adapter;

/**
 * Helper for diff util callback.
 */
public final class DiffHelper
{
    public static final ItemComparator<DiffItem> CONTENT_COMPARATOR = new ItemComparator<DiffItem>() {
        @Override
        public boolean compare(DiffItem first, DiffItem other)
        {
            return first.hasSameContent(other);
        }
    };

    public static final ItemComparator<DiffItem> ITEM_COMPARATOR = new ItemComparator<DiffItem>() {
        @Override
        public boolean compare(DiffItem first, DiffItem other)
        {
            return first.isSameItem(other);
        }
    };

    private DiffHelper() {
    }


    public static boolean areItemsTheSame(Object left, Object right)
    {
        return compareWith(left, right, ITEM_COMPARATOR);
    }

    public static  boolean areContentsTheSame(Object left, Object right)
    {
        return compareWith(left, right, CONTENT_COMPARATOR);
    }

    public static boolean compareWith(Object u, Object other, ItemComparator comparator)
    {
        DiffItem first = castIfInstance(u, DiffItem.class);

        // Null or non-DiffItem input on the left never matches.
        if (null == first) {
            return false;
        }
        DiffItem second =  castIfInstance(other, first.getClass());
        // isInstance accepts subclasses of first's class, so this exact class test is what rejects
        // a subclass instance compared with its parent type.
        if (null == second || first.getClass() != second.getClass()) {
            return false;
        }
        return comparator.compare(first, second);
    }

    public static <T> T castIfInstance(Object u, Class<T> aClass)
    {
        // isInstance is false for null, so null input yields null rather than an exception.
        return aClass.isInstance(u) ? (T) u : null;
    }
}

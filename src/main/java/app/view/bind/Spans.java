package app.view.bind;

import androidx.annotation.Px;

import org.jetbrains.annotations.NotNull;

/**
 * Spacing operations that depend on an item's position among its siblings.
 * <p>Each operation maps a position and an item count to a pixel amount.</p>
 */
public final class Spans {

    /**
     * Creates an operation that gives no spacing.
     *
     * @return operation backed by a {@link ZeroIntCombiner}
     */
    @NotNull
    public static final IntOperation empty() {
        return new ZeroIntCombiner(0);
    }

    /**
     * Creates trailing spacing operation (for last element).
     * <p>Lambda that returns value when index equals total-1, otherwise 0.</p>
     *
     * @param value amount to return at last index
     * @return operation implementing trailing behavior
     */
    @NotNull
    public static final IntOperation trailing(@Px int value) {
        // For value 8 and total 3, positions 0, 1, 2 get 0, 0, 8.
        return (pos, total) -> lastOrOther(value, 0, pos, total);
    }

    /**
     * Creates between spacing operation (for all but the last element).
     * <p>Lambda that returns value for all except last element, 0 for the last one.</p>
     *
     * @param value amount to return for non-last elements
     * @return operation implementing between behavior
     */
    @NotNull
    public static final IntOperation between(@Px int value) {
        // For value 8 and total 3, positions 0, 1, 2 get 8, 8, 0; a single item gets 0.
        return (pos, total) -> lastOrOther(0, value, pos, total);
    }

    /**
     * Creates an operation for a value that may be zero.
     * <p>A zero value gives a {@link ZeroIntCombiner}, any other value a {@link ConstantResolver}.</p>
     *
     * @param value the spacing amount
     * @return operation for the given value
     */
    @NotNull
    public static final IntOperation zeroOrConstant(@Px int value) {
        // A zero value gives the same ZeroIntCombiner as empty().
        if (value == 0) {
            return new ZeroIntCombiner(0);
        }
        return new ConstantResolver(value);
    }

    /**
     * Creates an operation with one amount for the first element and another for the rest.
     *
     * @param first amount for the first element
     * @param other amount for every other element
     * @return operation backed by a {@link PairSelector}
     */
    @NotNull
    public static final IntOperation firstAndRest(@Px int first, @Px int other) {
        return new PairSelector(first, other);
    }

    /**
     * Creates an operation that gives 0 to the first element and value to the rest.
     *
     * @param value amount for every element but the first
     * @return operation backed by a {@link PairSelector}
     */
    @NotNull
    public static final IntOperation skipFirst(@Px int value) {
        return new PairSelector(0, value);
    }

    /**
     * Creates an operation with one amount for the last element and another for the rest.
     *
     * @param last  amount for the last element
     * @param other amount for every other element
     * @return operation implementing last-and-rest behavior
     */
    @NotNull
    public static final IntOperation lastAndRest(@Px int last, @Px int other) {
        return (pos, total) -> lastOrOther(last, other, pos, total);
    }

    /**
     * position and count are ignored, so every item gets the same value.
     */
    public static int valueAt(int value, int position, int count) {
        return value;
    }

    public static final int constantAt(int value, int position, int count) {
        return value;
    }

    /**
     * Always 0, whatever position and count are.
     */
    public static int zeroAt(int position, int count) {
        return 0;
    }

    public static final int noneAt(int position, int count) {
        return 0;
    }

    public static int pickFirst(int first, int other, int position, int count) {
        // count is not read. Only position 0 gets first, even when count is 1 and that item is
        // also the last.
        if (position == 0) {
            return first;
        }
        return other;
    }

    /** Returns {@code first} at position 0, otherwise {@code other}. */
    public static final int firstOrOther(int first, int other, int position, int count) {
        if (position == 0) {
            return first;
        }
        return other;
    }

    public static int pickLast(int last, int other, int position, int count) {
        // Delegates to lastOrOther, so the same count 0 and count 1 rules apply.
        return lastOrOther(last, other, position, count);
    }

    /** Returns {@code last} at the last position, otherwise {@code other}. */
    public static final int lastOrOther(int last, int other, int position, int count) {
        // With count 1, position 0 is the last and gets last. With count 0 the last index is -1,
        // so no non-negative position matches and other is returned.
        if (position == count - 1) {
            return last;
        }
        return other;
    }
}

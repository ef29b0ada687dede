/*
 * Walks a sequence of parts whose sizes come from a caller-supplied count function, either summing
 * those sizes or finding the part that covers a flat position.
 */
package app.adapter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdapterSizeUtils {
    // Finds the element holding the given position and passes it the position local to it.
    @Nullable
    public static final <P, R> R findItem(@NotNull Iterable<? extends P> items, int position, @NotNull kotlin.jvm.functions.Function1<? super P, Integer> count, @NotNull kotlin.jvm.functions.Function2<? super P, ? super Integer, ? extends R> result) {
        // offset is the flat index where the current element starts. With counts 3 and 2, position
        // 4 fails 4 < 3, so offset becomes 3, and then 4 < 5 returns result(second, 1).
        int offset = 0;
        for (P t : items) {
            int newOffset = ((Number) count.invoke(t)).intValue() + offset;
            if (position < newOffset) {
                return result.invoke(t, position - offset);
            }
            offset = newOffset;
        }
        // Reached when items is empty or position is at or past the total of all counts.
        return null;
    }

    /**
     * Sum of count over every element; an empty iterable gives 0.
     */
    public static final <P> int countItems(@NotNull Iterable<? extends P> iterable, @NotNull kotlin.jvm.functions.Function1<? super P, Integer> count) {
        int count2 = 0;
        for (P item : iterable) {
            count2 += ((Number) count.invoke(item)).intValue();
        }
        return count2;
    }
}

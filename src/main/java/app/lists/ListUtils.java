package app.lists;

import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * The element positionFromEnd places before the end: 1 gives the last element, 2 the one
     * before it. Throws IndexOutOfBoundsException when the list is shorter.
     */
    public static <T> T getFromEnd(List<T> list, int positionFromEnd) {
        return list.get(list.size() - positionFromEnd);
    }
}

/*
 * Movement flag values that SwipeCallback returns for swipeable and fixed holders.
 */
package app.adapter2;

public final class SwipeFlags {
    public static final int swipeFlags = 48;
    public static final int noSwipeFlags = 0;
}

/*
 * Picks one of two stored ints. combine returns first when i is 0 and second otherwise, and
 * ignores i2; for example combine(0, 9) gives first and combine(3, 9) gives second.
 */
package app.view.bind;

public final class PairSelector implements IntOperation {
    public final int first;
    public final int second;

    @Override
    public final int combine(int i, int i2) {
        return i == 0 ? this.first : this.second;
    }

    public PairSelector(int first, int second) {
        this.first = first;
        this.second = second;
    }
}

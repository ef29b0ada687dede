/*
 * An IntOperation whose combine returns 0 for every input. The int constructor ignores its
 * argument.
 */
package app.view.bind;

public final class ZeroIntCombiner implements IntOperation {
    public ZeroIntCombiner() {
    }

    @Override
    public final int combine(int i, int i2) {
        return 0;
    }

    public ZeroIntCombiner(int i) {
    }

}

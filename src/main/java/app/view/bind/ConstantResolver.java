/*
 * An IntOperation whose combine ignores both inputs and returns the value fixed at construction.
 */
package app.view.bind;

public final class ConstantResolver implements IntOperation {
    public final int value;

    public ConstantResolver(int i) {
        this.value = i;
    }

    @Override
    public final int combine(int i, int i2) {
        return this.value;
    }
}

package app.view.bind;

import app.binding.Consumer;

/**
 * Applies the fixed flag; the argument must be an a.r1.u0, or the cast throws.
 */
public final class NestedScrollingSetter implements Consumer {
    public final boolean nestedScrollingEnabled;

    public NestedScrollingSetter(boolean z) {
        this.nestedScrollingEnabled = z;
    }

    @Override
    public final void accept(Object it) {
        ((a.r1.u0) it).setNestedScrollingEnabled(this.nestedScrollingEnabled);
    }
}

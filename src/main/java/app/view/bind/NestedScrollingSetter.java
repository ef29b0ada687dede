package app.view.bind;

import app.binding.Consumer;

/**
 * Applies the fixed flag; the argument must be an androidx.core.view.NestedScrollingChild, or the cast throws.
 */
public final class NestedScrollingSetter implements Consumer {
    public final boolean nestedScrollingEnabled;

    public NestedScrollingSetter(boolean enabled) {
        this.nestedScrollingEnabled = enabled;
    }

    @Override
    public final void accept(Object it) {
        ((androidx.core.view.NestedScrollingChild) it).setNestedScrollingEnabled(this.nestedScrollingEnabled);
    }
}

package app.view.bind;

import android.view.View;

import app.binding.Consumer;

/**
 * Hides each view it receives through ViewBindings.setGone.
 */
public final class ViewReset implements Consumer {
    public ViewReset() {}

    @Override
    public final void accept(Object it) {
        ViewBindings.setGone((View) it);
    }

    /**
     * The int argument is ignored; it behaves like the no-argument constructor.
     */
    public ViewReset(int i) {}
}

/*
 * Applies one background colour, fixed at construction, to each view passed to accept.
 */
package app.view.bind;

import android.view.View;

import app.binding.Consumer;

public final class FixedBackgroundColorSetter implements Consumer {
    public final int backgroundColor;

    public FixedBackgroundColorSetter(int i) {
        this.backgroundColor = i;
    }

    /**
     * A non-View argument throws ClassCastException.
     */
    @Override
    public final void accept(Object it) {
        ((View) it).setBackgroundColor(this.backgroundColor);
    }
}

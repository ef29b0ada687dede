package app.view.bind;

import android.view.View;

import app.binding.Consumer;

/**
 * Hides each view it receives through ViewsKt.setVisible.
 */
public final class ViewReset implements Consumer {
    public ViewReset() {}

    @Override
    public final void accept(Object it) {
        ViewsKt.setVisible((View) it, false);
    }

    /**
     * The int argument is ignored; it behaves like the no-argument constructor.
     */
    public ViewReset(int i) {}
}

/*
 * Consumer that makes any View it receives visible. Neither constructor keeps state, and the int
 * argument is not stored.
 */
package app.view.bind;

import android.view.View;

import app.binding.Consumer;

public final class ViewClearer implements Consumer {
    public ViewClearer() {
    }

    @Override
    public final void accept(Object t) {
        ViewsKt.setVisible((View) t, true);
    }

    public ViewClearer(int i) {
    }
}

/*
 * Consumer that casts each received object to a View and applies the outline-clipping flag fixed
 * when it was built.
 */
package app.view.bind;

import android.view.View;

import app.binding.Consumer;

public final class ClipOutlineSetter implements Consumer {
    public final boolean clipToOutline;

    public ClipOutlineSetter(boolean clip) {
        this.clipToOutline = clip;
    }

    @Override
    public final void accept(Object view) {
        ((View) view).setClipToOutline(this.clipToOutline);
    }
}

/*
 * Draws a horizontal line: a LinearLayout that fills the parent's width, is one pixel high, and
 * has ten pixels of margin above and below. Every constructor colors it, using either the given
 * color or the theme's black attribute.
 */
package eu.pelravex.base.mobilebanking.ui.base.list;

import app.util3.ResourceUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import eu.pelravex.mobilebanking.R;

public class VerticalDivider extends LinearLayout {
    public VerticalDivider(final Context context) {
        super(context);
        this.applyDefaultColor();
    }

    public final void applyDefaultColor() {
        this.applyColor(ResourceUtils.getColorFromAttr(this.getContext(), R.attr.black));
    }

    public final void applyColor(int color) {
        // These sizes are raw pixels, not density-independent units, so the line stays one pixel
        // high on every screen.
        final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        params.setMargins(0, 10, 0, 10);
        this.setLayoutParams(params);
        this.setBackgroundColor(color);
        // One pixel of padding above and below, set along with the height of one pixel.
        this.setPadding(0, 1, 0, 1);
    }

    /**
     * Applies the given color instead of the theme's black.
     */
    public VerticalDivider(final Context context, final int color) {
        super(context);
        this.applyColor(color);
    }

    public VerticalDivider(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.applyDefaultColor();
    }

    public VerticalDivider(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.applyDefaultColor();
    }
}

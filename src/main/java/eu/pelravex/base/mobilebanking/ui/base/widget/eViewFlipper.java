/*
 * Keeps a view flipper's detach from failing: an IllegalArgumentException thrown by the base
 * detach is caught, and flipping is stopped instead.
 */
package eu.pelravex.base.mobilebanking.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * Extension of viewflipper
 */
public class eViewFlipper extends ViewFlipper {

    public eViewFlipper(Context aContext) {
        super(aContext);
    }

    public eViewFlipper(Context aContext, AttributeSet aAttrs) {
        super(aContext, aAttrs);
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            stopFlipping();
        }
    }
}

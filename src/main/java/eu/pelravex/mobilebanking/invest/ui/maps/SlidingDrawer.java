package eu.pelravex.mobilebanking.invest.ui.maps;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Drawer of the map screen that holds the list of nearby objects; the layout names it.
 */
public class SlidingDrawer extends android.widget.SlidingDrawer {

    public SlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

// Stand-in for com.slidingmenu.lib.SlidingMenu (not served by the registry): the code only names the type, as the
// return type of SlidingMenuControl.getSlidingMenu(), so a plain layout is enough.
package com.slidingmenu.lib;

import android.content.Context;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public SlidingMenu(Context context) {
        super(context);
    }
}

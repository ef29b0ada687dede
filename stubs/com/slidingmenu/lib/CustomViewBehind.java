// Stand-in for com.slidingmenu.lib.CustomViewBehind (not served by the registry): the code only names the type, as
// a parameter type of MenuBehindRenderer, so a plain layout is enough.
package com.slidingmenu.lib;

import android.content.Context;
import android.widget.FrameLayout;

public class CustomViewBehind extends FrameLayout {
    public CustomViewBehind(Context context) {
        super(context);
    }
}

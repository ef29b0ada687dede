/*
 * Supplies the layout that receives field views and the view bound to action rules.
 */
package welnono.core;

import android.view.ViewGroup;

public interface ItemContainer {
    ViewGroup getContainer();

    ViewGroup getActionView();
}

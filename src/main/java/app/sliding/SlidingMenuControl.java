/*
 * Declares the operations for controlling a sliding menu layout: showing, hiding or toggling the
 * menu, attaching views, touch mode and enabling sliding.
 */
package app.sliding;

import android.view.View;
import android.view.ViewGroup;

import com.slidingmenu.lib.SlidingMenu;

public interface SlidingMenuControl {

    void showContent();

    SlidingMenu getSlidingMenu();

    void attachView(View v, ViewGroup.LayoutParams params);

    void setTouchMode(int touchmodeMargin);

    void showMenu();

    void hideMenu();

    void setBehindContentView(View frame);

    void toggle();

    void setSlidingEnabled(boolean b);
}

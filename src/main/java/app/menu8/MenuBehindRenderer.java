/*
 * Declares the rendering and touch decisions for a menu drawn behind sliding content. It covers
 * offsets and widths of the behind view, scrolling it by the open fraction, and drawing the
 * selector, shadow and content. It also decides whether a touch in a given mode reaches the menu
 * or the content.
 */
package app.menu8;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.slidingmenu.lib.CustomViewBehind;

public interface MenuBehindRenderer {

    boolean isSelectorEnabled(int mode);

    boolean isMarginTouch(View parent, int touchX, int x);

    boolean isContentTouchable(View parent, int mode, int overlappedCount);

    int getLeftOffset(CustomViewBehind menuView, View behind);

    int getRightOffset(CustomViewBehind menuView, View behind);

    int getBehindWidth(CustomViewBehind menuView, View behind);

    void scrollBehind(int contentWidth, int behindWidth, CustomViewBehind menuView, float openPercent);

    void drawSelector(Canvas canvas, int leftOffset, CustomViewBehind menuView, View content);

    boolean isTouchInside(View behindView, int checkedId, int openingMode);

    boolean isShadowVisible(int openingMode);

    void drawShadow(Canvas canvas, Drawable shadow, final int left);

    void drawContent(View content, Canvas canvas, float percent);
}

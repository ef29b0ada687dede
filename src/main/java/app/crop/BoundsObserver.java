/*
 * Defines a callback that receives a rectangle whenever some bounds change.
 */
package app.crop;

import android.graphics.RectF;

public interface BoundsObserver
{
    void onBoundsChanged(RectF bounds);
}

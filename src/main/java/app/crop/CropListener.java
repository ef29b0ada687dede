/*
 * Defines a callback that receives the crop rectangle after it changes.
 */
package app.crop;

import android.graphics.RectF;

public interface CropListener
{
    void onCropChanged(RectF cropBlock);
}

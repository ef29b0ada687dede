/*
 * CropIwaView subclass that notifies a Refreshable listener each time a bitmap is set, after the
 * base view has taken it; its constructors only pass through to the base view.
 */
package eu.pelravex.mobilebanking.invest.ui.bill.capture;

import app.capture.Refreshable;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.steelkiwi.cropiwa.CropIwaView;

public class CustomCropIwaView extends CropIwaView {
    public Refreshable imageSetListener;

    public CustomCropIwaView(Context context) {
        super(context);
    }

    public CustomCropIwaView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomCropIwaView(Context context, AttributeSet attributeSet, int param) {
        super(context, attributeSet, param);
    }

    public CustomCropIwaView(Context context, AttributeSet attributeSet, int param, int param2) {
        super(context, attributeSet, param, param2);
    }

    @Override
    public void setImage(Bitmap bitmap) {
        super.setImage(bitmap);
        // The call is unguarded, so setImageSetListener must run before any image is set or this
        // throws NullPointerException.
        imageSetListener.refresh();
    }

    public void setImageSetListener(Refreshable imageSetListener) {
        this.imageSetListener = imageSetListener;
    }

}

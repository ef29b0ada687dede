// Stand-in for com.steelkiwi:cropiwa (not served by the registry): shows an image with a centred crop area of the
// configured aspect ratio and size, and crop() cuts that part of the bitmap and writes it to the destination Uri,
// then tells the save-complete listener. The image itself is not moved or zoomed by touch here.
package com.steelkiwi.cropiwa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.steelkiwi.cropiwa.config.CropIwaImageViewConfig;
import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropIwaView extends FrameLayout {
    private final CropIwaOverlayConfig overlayConfig = new CropIwaOverlayConfig(this::invalidate);
    private final CropIwaImageViewConfig imageConfig = new CropIwaImageViewConfig();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap image;
    private CropSaveCompleteListener cropSaveCompleteListener;
    private ErrorListener errorListener;

    public CropIwaView(Context context) {
        this(context, null);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropIwaView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CropIwaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
        borderPaint.setColor(0xFFFFFFFF);
    }

    public CropIwaOverlayConfig configureOverlay() {
        return overlayConfig;
    }

    public CropIwaImageViewConfig configureImage() {
        return imageConfig;
    }

    public void setImageUri(Uri uri) {
        // Loaded on a later pass of the main loop, as the library loads it in the background: its caller sets its
        // listeners after this call.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> loadImage(uri));
    }

    private void loadImage(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not an image: " + uri);
            }
            setImage(bitmap);
        } catch (IOException e) {
            if (errorListener != null) {
                errorListener.onError(e);
            }
        }
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        invalidate();
    }

    public Bitmap getImage() {
        return image;
    }

    /** The part of the image, in image pixels, that crop() keeps. */
    public Rect getCropRect() {
        int width = image.getWidth();
        int height = image.getHeight();
        float ratio = overlayConfig.getAspectRatio().getRatio();
        float cropWidth = width * overlayConfig.getCropScale();
        float cropHeight = cropWidth / ratio;
        if (cropHeight > height * overlayConfig.getCropScale()) {
            cropHeight = height * overlayConfig.getCropScale();
            cropWidth = cropHeight * ratio;
        }
        int left = Math.round((width - cropWidth) / 2f);
        int top = Math.round((height - cropHeight) / 2f);
        return new Rect(left, top, left + Math.round(cropWidth), top + Math.round(cropHeight));
    }

    /**
     * Runs on the calling thread: the bitmap is cut and written, and the save-complete or error
     * listener is called, before crop() returns. The library instead crops and saves in the
     * background and reports back later.
     */
    public void crop(CropIwaSaveConfig saveConfig) {
        Rect rect = getCropRect();
        Bitmap cropped = Bitmap.createBitmap(image, rect.left, rect.top, rect.width(), rect.height());
        try (OutputStream out = getContext().getContentResolver().openOutputStream(saveConfig.getDstUri())) {
            cropped.compress(saveConfig.getCompressFormat(), saveConfig.getQuality(), out);
        } catch (IOException e) {
            if (errorListener != null) {
                errorListener.onError(e);
            }
            return;
        }
        if (cropSaveCompleteListener != null) {
            cropSaveCompleteListener.onCroppedRegionSaved(saveConfig.getDstUri());
        }
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener cropSaveCompleteListener) {
        this.cropSaveCompleteListener = cropSaveCompleteListener;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / image.getWidth(), (float) getHeight() / image.getHeight());
        float dx = (getWidth() - image.getWidth() * scale) / 2f;
        float dy = (getHeight() - image.getHeight() * scale) / 2f;
        RectF dst = new RectF(dx, dy, dx + image.getWidth() * scale, dy + image.getHeight() * scale);
        canvas.drawBitmap(image, null, dst, null);
        Rect crop = getCropRect();
        canvas.drawRect(dx + crop.left * scale, dy + crop.top * scale, dx + crop.right * scale, dy + crop.bottom * scale,
                borderPaint);
    }

    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri);
    }

    public interface ErrorListener {
        void onError(Throwable e);
    }
}

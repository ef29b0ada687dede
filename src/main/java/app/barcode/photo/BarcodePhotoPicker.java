/*
 * Lets the user pick an image on the device, decodes it scaled down by a whole-number factor, and
 * reads a barcode from it with the Play Services vision detector. execute launches a pick intent
 * under the SELECT_PHOTO key, and initialize registers resultCallback under that same key. The
 * callback decodes the picked image, runs detection and hands a BarcodeResult to postResult, which
 * delivers it through onResult on a later turn of the message loop.
 */
package app.barcode.photo;

import app.action8.CallerPresenter;
import app.action.ResultCallback;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.util2.AppContext;
import app.window.SimpleWindow2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.InputStream;

public class BarcodePhotoPicker extends CallerPresenter<BarcodeResultResolver, BarcodeResult, SimpleWindow2> {

    public static final String SELECT_PHOTO = "SELECT_PHOTO";

    public static final int MAX_IMAGE_SIZE = 600;

    public Logger log = LoggerFactory.getLogger(BarcodePhotoPicker.class);

    /**
     * A cancelled or failed pick gives failure. An accepted pick always gives success, whose value
     * is null when no image could be decoded or no barcode was found.
     */
    public app.activityresult.ResultCallback resultCallback = (resultCode, data) -> {
        if (resultCode == Activity.RESULT_OK) {
            Bitmap bitmap = decodeBitmap(data);
            postResult(BarcodeResult.success(bitmap != null ? detectBarcode(bitmap) : null));
        } else {
            postResult(BarcodeResult.failure());
        }
    };

    /**
     * Returns null when the intent carries no URI, or when opening or decoding throws.
     */
    public Bitmap decodeBitmap(Intent data) {
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }

        try {
            // the second stream only reads the image bounds, the first one decodes the scaled bitmap
            try (InputStream ims = getActionHelper().requireActivity().getContentResolver().openInputStream(uri);
                 InputStream ims2 = AppContext.getInstance().getContentResolver().openInputStream(uri)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(ims2, null, options);

                options.inJustDecodeBounds = false;
                // The bounds read above choose the sample factor: with 600 requested, a 2000 by
                // 1500 image gets factor 2 and decodes at 1000 by 750.
                options.inSampleSize = calculateInSampleSize(MAX_IMAGE_SIZE, MAX_IMAGE_SIZE, options.outHeight, options.outWidth);

                return BitmapFactory.decodeStream(ims, null, options);
            }
        } catch (Exception ex) {
            if (log.isDebugEnabled()) {
                ex.toString();
                log.getClass();
            }
        }
        return null;
    }

    /**
     * Counts the factor up until either side divided by it drops below the requested size, then
     * steps back one. For 2000 by 1500 against 600, factor 3 gives 500 on the short side, so 2 is
     * returned. Images no larger than the request on both sides keep 1. The parameters come as
     * width and height, then height and width.
     */
    public static int calculateInSampleSize(int reqWidth, int reqHeight, int rawHeight, int rawWidth) {
        int inSampleSize = 1;
        if (rawHeight > reqHeight || rawWidth > reqWidth) {
            while (rawHeight / inSampleSize >= reqHeight && rawWidth / inSampleSize >= reqWidth) {
                inSampleSize++;
            }
            inSampleSize--;
        }
        return inSampleSize;
    }

    public String detectBarcode(final Bitmap bitmap) {
        BarcodeDetector detector = new BarcodeDetector.Builder(getActionHelper().getContext()).build();
        Frame imageFrame = new Frame.Builder().setBitmap(bitmap).build();
        SparseArray<Barcode> barcodes = detector.detect(imageFrame);
        // SparseArray keeps its keys in ascending order, so when several barcodes are found the
        // one at the smallest key is used; finding none gives null.
        return barcodes.size() > 0 ? barcodes.get(barcodes.keyAt(0)).rawValue : null;
    }

    @Override
    public void initialize(final ResultCallback<BarcodeResult> listener, final SimpleWindow2 window) {
        super.initialize(listener, window);
        // Uses the same key execute launches with, so the pick result reaches resultCallback.
        window.getManager().getErrorHandler().register(SELECT_PHOTO, resultCallback);
    }

    @Override
    public void execute(final BarcodeResultResolver action) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        getActionHelper().getManager().getErrorHandler().launchForResult(SELECT_PHOTO, intent, resultCallback);
    }

    public final void postResult(BarcodeResult barcodeResult) {
        // The no-argument Handler binds to the calling thread's looper, so onResult runs later on
        // that thread and not inside the result callback.
        new Handler().post(() -> onResult(barcodeResult));
    }
}

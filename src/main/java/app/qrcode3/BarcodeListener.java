package app.qrcode3;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * QrScanFragment uses this to return the raw value and stop the camera.
 */
public interface BarcodeListener {
  /**
   * Called when a barcode has been detected in the image.
   *
   * @param barcode the barcode
   */
  void onBarcodeDetected(Barcode barcode);
}

package app.qrcode3;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;

import app.util2.AppContext;

public class CameraUtils {

    /**
     * Checks whether device has any camera.
     *
     * @return true if device has any camera
     */
    public static boolean hasCamera() {
        return hasCameraFeature();
    }

    /**
     * FEATURE_CAMERA covers only a camera facing away from the screen, so a device with only a
     * front camera gives false.
     */
    @TargetApi(Build.VERSION_CODES.FROYO)
    public static boolean hasCameraFeature() {
        if (AppContext.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Needs API 9 for Camera.getNumberOfCameras. Apart from the single-front case, the rear-facing
     * feature decides.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static boolean hasRearCamera() {
        PackageManager pm = AppContext.getInstance().getPackageManager();

        // a single camera that is the front one means there is no rear camera
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) && Camera.getNumberOfCameras() == 1) {
            return false;
        } else if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return true;
        }
        return false;
    }

    /**
     * Checks whether camera can be opened (not null).
     *
     * @return true if camera can be opened
     */
    public static boolean canOpenCamera() {
        if (!hasCameraFeature())
            return false;

        // The probe always releases the camera in finally, so it never stays held. A
        // RuntimeException means the camera is busy or unavailable.
        Camera c = null;
        try {
            c = Camera.open();
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (c != null)
                c.release();
        }
        return true;
    }
}

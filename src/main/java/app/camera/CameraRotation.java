/*
 * Combines a camera sensor's mounting angle with the current display rotation to give the image
 * rotation in degrees, using separate formulas for front and back cameras.
 * getBackCameraOrientation goes through CameraUtils, which finds the back camera's sensor angle
 * and calls computeRotation.
 */
package app.camera;

import app.codec.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import org.jetbrains.annotations.NotNull;

public final class CameraRotation {
    public static final int getBackCameraOrientation(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return CameraUtils.getDisplayCorrectedOrientation(context, CameraCharacteristics.LENS_FACING_BACK);
    }

    public static final int computeRotation(@NotNull Context context, int sensorOffset, boolean isFrontCamera) {
        int i;
        Intrinsics.checkNotNullParameter(context, "<this>");
        WindowManager windowManager = ContextExtensionsKt.getWindowManager(context);
        Display defaultDisplay = windowManager != null ? windowManager.getDefaultDisplay() : null;
        // With no window manager or display the rotation counts as 0, and any value outside the
        // four Surface constants also ends as 0 degrees below.
        int rotation = defaultDisplay != null ? defaultDisplay.getRotation() : 0;
        if (rotation == Surface.ROTATION_0) {
            i = 0;
        } else if (rotation == Surface.ROTATION_90) {
            i = 90;
        } else if (rotation == Surface.ROTATION_180) {
            i = 180;
        } else {
            i = rotation != Surface.ROTATION_270 ? 0 : 270;
        }
        if (isFrontCamera) {
            // Front camera: the sum is wrapped into 0..359. For example, sensor 270 with display
            // 90 gives 360, then 0.
            return ((((sensorOffset + i) - 360) % 360) + 360) % 360;
        }
        // Back camera: the difference plus 360, wrapped. For example, sensor 90 with display 270
        // gives 90 - 270 + 360 = 180.
        return ((sensorOffset - i) + 360) % 360;
    }
}

/*
 * Wraps the camera2 API in lookups and conversions that absorb failure instead of throwing.
 * Finding a camera runs from getCameraManager through findCameraByFacing to findFirstCamera, which
 * tests each camera with hasLensFacing. getDisplayCorrectedOrientation then passes the found
 * camera's sensor angle to CameraRotation.computeRotation. The preview path builds a
 * continuous-autofocus preview request and repeats it on a session, reporting access errors
 * through a callback. getCenterCropRect and getCenterFitRect share computeTransformedRect and
 * differ only in the two mapper functions they pass.
 */
package app.camera;

import app.binding.Action;
import app.codec.ContextHost;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.view.Surface;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CameraUtils {
    @NotNull
    public static final CaptureRequest createPreviewRequest(@NotNull CameraDevice cameraDevice, @NotNull Iterable<? extends Surface> previewSurfaces) throws CameraAccessException {
        Intrinsics.checkNotNullParameter(cameraDevice, "<this>");
        Intrinsics.checkNotNullParameter(previewSurfaces, "previewSurfaces");
        // The preview template supplies the platform's default preview settings; the steps below
        // only add targets and override autofocus.
        CaptureRequest.Builder builderCreateCaptureRequest = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        Intrinsics.checkNotNullExpressionValue(builderCreateCaptureRequest, "createCaptureRequest(...)");
        // Every surface in the iterable becomes an output target, in iteration order; an empty
        // iterable builds a request with no targets.
        Iterator<? extends Surface> it = previewSurfaces.iterator();
        while (it.hasNext()) {
            builderCreateCaptureRequest.addTarget(it.next());
        }
        // Value 4 is CONTROL_AF_MODE_CONTINUOUS_PICTURE, so focus keeps adjusting while frames
        // stream.
        builderCreateCaptureRequest.set(CaptureRequest.CONTROL_AF_MODE, 4);
        CaptureRequest captureRequestBuild = builderCreateCaptureRequest.build();
        Intrinsics.checkNotNullExpressionValue(captureRequestBuild, "build(...)");
        return captureRequestBuild;
    }

    @Nullable
    public static final Pair<String, CameraCharacteristics> findCameraByFacing(@NotNull CameraManager cameraManager, int lensFacing) {
        Intrinsics.checkNotNullParameter(cameraManager, "<this>");
        // Predicate passed to findFirstCamera; it captures lensFacing and accepts a camera whose
        // LENS_FACING equals it.
        final class LensFacingFilter extends Lambda<Boolean> implements Function1<CameraCharacteristics, Boolean> {
            public LensFacingFilter() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(@NotNull CameraCharacteristics it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return hasLensFacing(it, lensFacing);
            }
        }
        // Yields the id and characteristics of the first matching camera, or null when none
        // matches or the lookup fails.
        return findFirstCamera(cameraManager, new LensFacingFilter());
    }

    @Nullable
    public static final Pair<String, CameraCharacteristics> findFirstCamera(@NotNull CameraManager cameraManager, @NotNull Function1<? super CameraCharacteristics, Boolean> filter) {
        Intrinsics.checkNotNullParameter(cameraManager, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Holds the matching pair, or a Result.Failure once anything in the try block throws; the
        // return statement tells the two apart.
        Object outcome = null;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            String[] cameraIdList = cameraManager.getCameraIdList();
            Intrinsics.checkNotNullExpressionValue(cameraIdList, "getCameraIdList(...)");
            int length = cameraIdList.length;
            int i = 0;
            // Cameras are tested in the order getCameraIdList returns them, and the scan stops at
            // the first match, so with two back cameras the earlier id wins.
            while (true) {
                if (i >= length) {
                    outcome = null;
                    break;
                }
                String cameraId = cameraIdList[i];
                // Reading characteristics can throw, for instance CameraAccessException; the catch
                // below turns that into a failed result instead of propagating it.
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                Intrinsics.checkNotNullExpressionValue(cameraCharacteristics, "getCameraCharacteristics(...)");
                // A rejected camera's characteristics are nulled so no pair is built and the loop
                // moves on.
                if (!filter.invoke(cameraCharacteristics).booleanValue()) {
                    cameraCharacteristics = null;
                }
                Object pair = cameraCharacteristics != null ? new Pair<>(cameraId, cameraCharacteristics) : null;
                if (pair != null) {
                    outcome = pair;
                    break;
                }
                i++;
            }
            if (outcome == null) {
                // Reached only when no camera matched, including an empty id list. Throwing here
                // sends that case down the same failure path as access errors.
                throw new NoSuchElementException("No element of the array was transformed to a non-null value.");
            }
        } catch (Throwable error) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            outcome = ResultKt.createFailure(error);
        }
        // A failed lookup (including camera access errors) yields null
        return (Pair) (outcome instanceof kotlin.Result.Failure ? null : outcome);
    }

    @Nullable
    public static final CameraManager getCameraManager(@NotNull ContextHost contextHost) {
        Intrinsics.checkNotNullParameter(contextHost, "<this>");
        // Delegates to the Context overload with the host's context.
        return getCameraManager(contextHost.getContext());
    }

    @Nullable
    public static final CameraManager getCameraManager(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // ContextCompat returns null when the service is unavailable, which callers here treat as
        // having no camera.
        return ContextCompat.getSystemService(context, CameraManager.class);
    }

    /**
     * Returns 0 when there is no camera service, no camera with this lens facing, or when an
     * exception escapes. Otherwise returns the computed rotation in degrees.
     */
    public static final int getDisplayCorrectedOrientation(@NotNull Context context, int lensFacing) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        CameraManager cameraManager = getCameraManager(context);
        if (cameraManager == null) {
            return 0;
        }
        try {
            Pair<String, CameraCharacteristics> pair2FindCameraByFacing = findCameraByFacing(cameraManager, lensFacing);
            if (pair2FindCameraByFacing == null) {
                return 0;
            }
            // computeRotation receives lensFacing == LENS_FACING_FRONT as its isFrontCamera flag.
            return CameraRotation.computeRotation(context, getSensorOrientation(pair2FindCameraByFacing.getSecond()), lensFacing == CameraCharacteristics.LENS_FACING_FRONT);
        } catch (Exception unused) {
            return 0;
        }
    }

    @Nullable
    public static final StreamConfigurationMap getStreamConfigurationMap(@NotNull CameraCharacteristics cameraCharacteristics) {
        Intrinsics.checkNotNullParameter(cameraCharacteristics, "<this>");
        // May be null; hasStreamConfigurationMap reports exactly that.
        return cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
    }

    public static final int getSensorOrientation(@NotNull CameraCharacteristics cameraCharacteristics) {
        Intrinsics.checkNotNullParameter(cameraCharacteristics, "<this>");
        // A missing SENSOR_ORIENTATION is read as 0 degrees rather than treated as an error.
        Integer num = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    public static final boolean hasStreamConfigurationMap(@NotNull CameraCharacteristics cameraCharacteristics) {
        Intrinsics.checkNotNullParameter(cameraCharacteristics, "<this>");
        return getStreamConfigurationMap(cameraCharacteristics) != null;
    }

    public static final boolean isBackFacing(@NotNull CameraCharacteristics cameraCharacteristics) {
        Intrinsics.checkNotNullParameter(cameraCharacteristics, "<this>");
        // 1 is CameraCharacteristics.LENS_FACING_BACK.
        return hasLensFacing(cameraCharacteristics, 1);
    }

    public static final boolean hasLensFacing(@NotNull CameraCharacteristics cameraCharacteristics, int lensFacing) {
        Intrinsics.checkNotNullParameter(cameraCharacteristics, "<this>");
        Integer num = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
        // A camera that reports no LENS_FACING matches no value.
        return num != null && num.intValue() == lensFacing;
    }

    /**
     * Starts the repeating preview on the session's own device, with no capture callback and with
     * the handler receiving session events.
     */
    public static final void setRepeatingPreview(@NotNull CameraCaptureSession cameraCaptureSession, @NotNull Iterable<? extends Surface> previewSurfaces, @NotNull Action onError, @NotNull Handler handler) {
        Intrinsics.checkNotNullParameter(cameraCaptureSession, "<this>");
        Intrinsics.checkNotNullParameter(previewSurfaces, "previewSurfaces");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(handler, "handler");
        try {
            CameraDevice device = cameraCaptureSession.getDevice();
            Intrinsics.checkNotNullExpressionValue(device, "getDevice(...)");
            cameraCaptureSession.setRepeatingRequest(createPreviewRequest(device, previewSurfaces), null, handler);
        } catch (CameraAccessException unused) {
            onError.run();
        }
    }

    @NotNull
    public static final Pair<Integer, Integer> swapDimensionsForRotation(int width, int height, int rotation) {
        // Any rotation that is not a multiple of 180 swaps the sides. For example, 1920x1080 at 90
        // gives (1080, 1920), and at 180 stays (1920, 1080).
        boolean swap = rotation % 180 != 0;
        return new Pair<>(Integer.valueOf(swap ? height : width), Integer.valueOf(swap ? width : height));
    }

    @NotNull
    public static final RectF getCenterCropRect(@NotNull Rect rect, int rotation, int imageWidth, int imageHeight, @NotNull View cameraView) {
        Intrinsics.checkNotNullParameter(rect, "<this>");
        Intrinsics.checkNotNullParameter(cameraView, "cameraView");
        // Center-crop scales the rect through CenterCropMapper and shifts it by the negated,
        // scaled half-overhang from NegateProductMapper.
        return computeTransformedRect(rect, rotation, imageWidth, imageHeight, cameraView, CenterCropMapper.INSTANCE, NegateProductMapper.INSTANCE);
    }

    /**
     * Here the rotation comes before the image size, so the argument order differs from
     * swapDimensionsForRotation.
     */
    public static final RectF computeTransformedRect(Rect rect, int rotation, int imageWidth, int imageHeight, View view, Function2<? super Rect, ? super Float, ? extends RectF> biConsumer, Function2<? super Float, ? super Float, Float> biConsumer2) {
        // Image size after rotation, so the comparison below uses the orientation the view
        // actually shows.
        Pair<Integer, Integer> sizesForRotation = swapDimensionsForRotation(imageWidth, imageHeight, rotation);
        int iIntValue = sizesForRotation.component1().intValue();
        int iIntValue2 = sizesForRotation.component2().intValue();
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        float width = measuredWidth;
        float height = measuredHeight;
        // Scale at which the rotated image covers the whole view
        float fMax = Math.max(width / iIntValue, height / iIntValue2);
        // iMax2 and iMax are the image pixels on each axis that fall outside the view at scale
        // fMax, never negative. Example: 640x480 at rotation 90 becomes 480x640. In a 1080x1920
        // view, fMax = max(2.25, 3.0) = 3.0, so iMax2 = 480 - 360 = 120 and iMax = 640 - 640 = 0.
        int iMax2 = Math.max(0, iIntValue - ((int) (width / fMax)));
        int iMax = Math.max(0, iIntValue2 - ((int) (height / fMax)));
        // biConsumer maps the rect with the scale. The result is then moved by half of each
        // overhang, which biConsumer2 transforms using the same scale.
        RectF rectFInvoke = biConsumer.invoke(rect, Float.valueOf(fMax));
        // Continuing the example, center-crop shifts x by -(60 * 3) = -180 and y by 0, while
        // center-fit shifts x by the unscaled 60.
        rectFInvoke.offset(biConsumer2.invoke(Float.valueOf(iMax2 / 2.0f), Float.valueOf(fMax)).floatValue(), biConsumer2.invoke(Float.valueOf(iMax / 2.0f), Float.valueOf(fMax)).floatValue());
        return rectFInvoke;
    }

    @NotNull
    public static final RectF getCenterFitRect(@NotNull Rect rect, int rotation, int imageWidth, int imageHeight, @NotNull View cameraView) {
        Intrinsics.checkNotNullParameter(rect, "<this>");
        Intrinsics.checkNotNullParameter(cameraView, "cameraView");
        // Center-fit pairs FitMapper with FirstValueMapper, so the offset is the half-overhang as
        // is: positive and unscaled.
        return computeTransformedRect(rect, rotation, imageWidth, imageHeight, cameraView, FitMapper.INSTANCE, FirstValueMapper.INSTANCE);
    }
}

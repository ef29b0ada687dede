/*
 * Scans QR codes from the camera and returns a scanned string to the caller. onCreateView builds a
 * BarcodeDetector whose MultiProcessor gets trackers from a BarcodeTrackerFactory wired to a
 * CodeDetectedListener. It wraps the detector in an autofocus CameraSource. The lifecycle then
 * drives the preview: onResume starts it, onPause stops it and onDestroy releases it.
 * returnScanResult puts a string into an Intent and sends it with result code 4 through the
 * ResultSender created in onCreate.
 */
package eu.pelravex.android.finance.qrcode.scanner;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import eu.pelravex.android.finance.base.window.ResultSender;
import eu.pelravex.android.finance.base.window.SimpleWindow;
import eu.pelravex.android.finance.qrcodes.R;

import scanning.BarcodeTrackerFactory;

import java.io.IOException;

public class QrCodeScannerFragment extends SimpleWindow {

    public static final String TAG = "QrCodeScannerFragment";
    protected ResultSender resultSender;
    /**
     * The result code paired with the scan-result extra when sending back to the caller.
     */
    public static final int SCAN_RESULT_CODE = 4;
    public static final String QR_CODE_SCAN_RESULT_KEY = "QR_CODE_SCAN_RESULT";

    private CameraSource cameraSource;
    protected CameraSourcePreview cameraPreview;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.camera_scan_fragment, container, false);

        cameraPreview = (CameraSourcePreview) fragment.findViewById(R.id.cameraPreview);

        // The detector and the camera source are built with the application context, not the
        // activity.
        Context context = getActivity().getApplicationContext();
        final BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).build();

        final BarcodeTrackerFactory codeProcessor = new BarcodeTrackerFactory(getActivity(),
                new CodeDetectedListener(this));

        // The MultiProcessor asks the factory for a separate tracker for each barcode it detects.
        barcodeDetector.setProcessor(new MultiProcessor.Builder<>(codeProcessor).build());

        // If the detector is not operational, DetectorUnavailableAction is performed, but the
        // camera source is still built.
        checkDetectorOperational(barcodeDetector);

        CameraSource.Builder cameraSourceBuilder = new CameraSource.Builder(getActivity().getApplicationContext(), barcodeDetector);
        cameraSourceBuilder.setAutoFocusEnabled(true);

        cameraSource = cameraSourceBuilder.build();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultSender = new ResultSender(this);
    }

    /**
     * Rebuilds the detector and camera source exactly as onCreateView does, replacing
     * cameraSource.
     */
    private void setupCameraSource() {
        Context context = getActivity().getApplicationContext();
        final BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).build();

        final BarcodeTrackerFactory codeProcessor = new BarcodeTrackerFactory(getActivity(),
                new CodeDetectedListener(this));

        barcodeDetector.setProcessor(new MultiProcessor.Builder<>(codeProcessor).build());

        checkDetectorOperational(barcodeDetector);

        CameraSource.Builder cameraSourceBuilder = new CameraSource.Builder(getActivity().getApplicationContext(), barcodeDetector);
        cameraSourceBuilder.setAutoFocusEnabled(true);
        cameraSource = cameraSourceBuilder.build();
    }

    private void checkDetectorOperational(final BarcodeDetector barcodeDetector) {
        if (!barcodeDetector.isOperational()) {
            getActions().perform(new DetectorUnavailableAction());
        }
    }

    @RequiresPermission(Manifest.permission.CAMERA)
    @Override
    public void onResume() {
        super.onResume();
        if (cameraSource != null) {
            try {
                // If starting the preview throws IOException, the source is released and nulled,
                // so later resumes skip starting it.
                cameraPreview.start(cameraSource);
            } catch (IOException ie) {
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers the case where no view was created, which leaves cameraPreview
        // unset.
        if (cameraPreview != null) {
            cameraPreview.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cameraPreview != null) {
            cameraPreview.release();
        }
    }

    @RequiresPermission(Manifest.permission.CAMERA)
    private void startCamera() {
        if (cameraSource != null) {
            try {
                cameraPreview.start(cameraSource);
            } catch (IOException ie) {
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    /**
     * The scanned text travels under QR_CODE_SCAN_RESULT_KEY with SCAN_RESULT_CODE. resultSender
     * is set in onCreate, so this needs onCreate to have run.
     */
    protected final void returnScanResult(String scanResult) {
        final Intent scanResultIntent = new Intent();
        scanResultIntent.putExtra(QR_CODE_SCAN_RESULT_KEY, scanResult);
        resultSender.send(SCAN_RESULT_CODE, scanResultIntent);
    }
}

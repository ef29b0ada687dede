/*
 * Full-screen QR scanner that turns the first detected barcode into an activity-style result.
 * onCreateView finds the preview and builds the pipeline (detector, then multi-processor, then
 * camera source), so onResume can start the camera afterwards; onPause stops it and onDestroy
 * releases it. A detection sends the raw text back under RESULT_EXTRA with REQUEST_CODE and stops
 * the camera. A detector that is not operational sends an EmptyResult action, but setup still goes
 * on.
 */
package app.qrcode3;

import app.qrcode3.BarcodeProcessor;
import app.window.SimpleWindow2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import eu.pelravex.android.finance.legacy.banking_qr_code_lib.R;
import eu.pelravex.android.finance.qrcode.scanner.CameraSourcePreview;

import java.io.IOException;

public class QrScanFragment extends SimpleWindow2 {

	public static final String RESULT_EXTRA = "QR_CODE_SCAN_RESULT";
	public static final String TAG = "f";
	/**
	 * QrScanPresenter compares incoming results with this value, so the two must stay equal.
	 */
	public static final int REQUEST_CODE = 4;

	public CameraSource cameraSource;
	public CameraSourcePreview preview;

	public void setupCamera()
	{
		final Context context = getActivity().getApplicationContext();

		BarcodeDetector barcodeDetector = new BarcodeDetector.Builder( context ).build();

		// The listener reads the preview field only when it runs, so the field must already be
		// set, as onCreateView does before calling setupCamera.
		BarcodeProcessor processor = new BarcodeProcessor( getActivity(), new BarcodeListener() {
			@Override
			public void onBarcodeDetected( Barcode qrCode )
			{
				// The result is posted before the preview stops; a detection that arrives before
				// the camera stops can call this again.
				returnResult( qrCode.rawValue );
				preview.stopCamera();
			}
		} );
		MultiProcessor<Barcode> multiProcessor = new MultiProcessor.Builder<>( processor ).build();
		barcodeDetector.setProcessor( multiProcessor );
		// Runs before the camera source is built and does not stop it from being built, so the
		// preview can start even when detection is unavailable.
		ensureOperational( barcodeDetector );

		CameraSource.Builder builder = new CameraSource.Builder( getActivity().getApplicationContext(), barcodeDetector ).setAutoFocusEnabled( true );

		cameraSource = builder.build();

	}

	public final void ensureOperational( BarcodeDetector barcodeDetector )
	{
		// a detector that can not scan yet is reported through an empty result
		if ( !barcodeDetector.isOperational() )
		{
			getActionProvider().execute( new EmptyResult() );
		}
	}

	public void returnResult( String qrCode )
	{
		Intent result = new Intent();
		result.putExtra( RESULT_EXTRA, qrCode );

		// The request code goes with the intent so the registered listener can recognise this
		// result.
		resultHelper.finishWithResult( REQUEST_CODE, result );
	}

	@RequiresPermission (Manifest.permission.CAMERA)
	public void startCamera() throws SecurityException
	{

		// Null means setup was never done or an earlier start failed; either way the call quietly
		// does nothing.
		if ( cameraSource != null )
		{
			try
			{
				preview.start( cameraSource );
			}
			catch ( IOException e )
			{
				// Releasing and clearing the source after a start failure makes every later
				// onResume skip starting the camera.
				cameraSource.release();
				cameraSource = null;
			}
		}
	}

	@Nullable
	@Override
	public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
	{
		View v = inflater.inflate( R.layout.camera_scan_fragment, container, false );

		preview = (CameraSourcePreview) v.findViewById( R.id.cameraPreview );
		// Builds the camera source on each view creation; onResume then relies on it being there.
		setupCamera();

		return v;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// preview is assigned only in onCreateView, so these lifecycle calls guard against a view
		// that was never created.
		if ( preview != null )
		{
			preview.releaseCamera();
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		if ( preview != null )
		{
			preview.stopCamera();
		}
	}

	@Override
	@RequiresPermission (Manifest.permission.CAMERA)
	public void onResume()
	{
		super.onResume();
		startCamera();
	}
}

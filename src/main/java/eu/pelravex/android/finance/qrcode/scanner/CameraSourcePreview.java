/*
 * Shows a CameraSource preview on a SurfaceView, this group's only child, laid out to cover the
 * view with the preview's aspect kept and the overflow centered. Starting needs two flags: start
 * sets startRequested, the surface callback sets surfaceReady, and startCamera acts only when both
 * are set, so whichever of start, layout or surface creation comes last is the one that starts the
 * camera.
 */
package eu.pelravex.android.finance.qrcode.scanner;

import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

/**
 * Preview the camera image in the screen.
 */
public class CameraSourcePreview extends ViewGroup {

	public static final String TAG = "CameraSourcePreview";
	public Context context;
	public SurfaceView surfaceView;
	/**
	 * Cleared only after CameraSource.start returns, so a failed start stays pending and is
	 * retried on the next layout or surface creation.
	 */
	public boolean startRequested = false;
	public boolean surfaceReady = false;

	public CameraSource cameraSource;

	public CameraSourcePreview(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		surfaceView = new SurfaceView(context);
		surfaceView.getHolder().addCallback(new SurfaceCallback());
		addView(surfaceView);
	}

	public SurfaceView getSurfaceView() {
		return surfaceView;
	}

	public final boolean isPortrait() {
		return (context.getResources().getConfiguration().orientation
				== Configuration.ORIENTATION_PORTRAIT);
	}

	public void releaseCamera() {
		if (cameraSource != null) {
			cameraSource.release();
			cameraSource = null;
		}
	}

	@RequiresPermission(Manifest.permission.CAMERA)
	public void start(CameraSource cameraSource) throws IOException, SecurityException {
		// A null source stops the current one, and no start is requested for it.
		if (cameraSource == null) {
			stopCamera();
		}

		this.cameraSource = cameraSource;

		if (this.cameraSource != null) {
			startRequested = true;
			startCamera();
		}
	}

	@RequiresPermission(Manifest.permission.CAMERA)
	public final void startCameraQuietly() {
		// Exceptions are dropped here so that onLayout and surfaceCreated, which cannot throw
		// them, can still try a pending start.
		try {
			startCamera();
		} catch (SecurityException | IOException ignore) {
		}
	}

	@RequiresPermission(Manifest.permission.CAMERA)
	public final void startCamera() throws IOException, SecurityException {
		if (startRequested && surfaceReady) {
			cameraSource.start(surfaceView.getHolder());
			startRequested = false;
		}
	}

	/**
	 * Stops the camera.
	 */
	public void stopCamera() {
		if (cameraSource != null) {
			cameraSource.stop();
		}
	}

	@RequiresPermission(Manifest.permission.CAMERA)
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		if (changed) {
			int width = r - l;
			int height = b - t;
			int layoutWidth = width;
			int layoutHeight = height;
			// With no source or no preview size the layout size equals the view size, so the
			// surface fills the view exactly.
			Size size = cameraSource != null ? cameraSource.getPreviewSize() : null;
			if (size != null) {
				// In a view taller than wide the preview's sides are swapped so that both aspects
				// compare in the same orientation.
				if (width < height) {
					layoutWidth = size.getHeight();
					layoutHeight = size.getWidth();
				} else {
					layoutWidth = size.getWidth();
					layoutHeight = size.getHeight();
				}
			}

			// Scale the preview so it fills the view and center the overflowing side
			int widthCross = width * layoutHeight;
			int heightCross = height * layoutWidth;

			// Comparing width*layoutHeight with height*layoutWidth compares the aspects without
			// division: a 1080x2160 view and a 1280x720 preview give 1382400 < 1555200, so the
			// child widens to 1555200/1280 = 1215 and spans -67 to 1147.
			if (widthCross < heightCross) {
				int childWidth = heightCross / layoutHeight;
				getSurfaceView().layout(
						(width - childWidth) / 2,
						0,
						(width + childWidth) / 2,
						height);
			} else {
				int childHeight = widthCross / layoutWidth;
				getSurfaceView().layout(
						0,
						(height - childHeight) / 2,
						width,
						(height + childHeight) / 2);
			}
		}
		startCameraQuietly();
	}

	public class SurfaceCallback implements SurfaceHolder.Callback {
		private SurfaceCallback() {
		}

		@RequiresPermission(Manifest.permission.CAMERA)
		@Override
		public void surfaceCreated(SurfaceHolder surface) {
			surfaceReady = true;
			startCameraQuietly();
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder surface) {
			surfaceReady = false;
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			// Do nothing.
		}
	}
}

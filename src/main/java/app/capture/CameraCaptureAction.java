/*
 * Takes a photo with the system camera into an empty temporary cache file and reports its content
 * Uri, or null. initialize must run first: it registers the result listener under
 * CAMERA_ACTION_KEY and hooks the camera permission request that execute issues, so a grant calls
 * launchCamera and a denial gives a null result. collectState and restoreState carry the chosen
 * file, so the result handler checks the right file after state is restored.
 */
package app.capture;

import app.action.dispatch.BaseActionResolver;
import app.action.ResultCallback;
import app.lifecycle4.StateProvider;
import app.permission.request.PermissionRequest;
import app.window.ManagerHolder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Collections;

public class CameraCaptureAction extends BaseActionResolver<CameraCaptureCaller, Uri, ManagerHolder> implements StateProvider<File> {

	public static final String CAMERA_ACTION_KEY = "CAPTURE_IMAGE";

	/**
	 * Shared by register in initialize and launchForResult in launchCamera, so both calls use the
	 * same listener for the key.
	 */
	public app.activityresult.ResultCallback resultListener = (resultCode, data) -> onCameraResult(resultCode, data);
	public File imageFile;

	/**
	 * RESULT_OK alone is not enough: the temp file exists but is empty before launch, so
	 * getFileUriIfExists returns null when nothing was written into it.
	 */
	private void onCameraResult(int resultCode, @Nullable Intent data) {
		if (resultCode != Activity.RESULT_OK) {
			onResult(null);
			return;
		}

		onResult(CaptureHelper.getFileUriIfExists(getActionHelper().getManager().getContext(), imageFile));
	}

	public CameraCaptureAction() {
	}

	public final void launchCamera() {
		try {
			// Must be set before createCaptureIntent, which builds the output Uri from this field;
			// any exception in this block is rethrown as IllegalStateException.
			imageFile = CaptureHelper.createTempFile(getActionHelper().getManager().getContext(), "bill");

			getActionHelper().getManager().getErrorHandler().launchForResult(
					CAMERA_ACTION_KEY,
					createCaptureIntent(),
					resultListener);
		} catch (final Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public final Intent createCaptureIntent() {
		Uri imageFileUri = CaptureHelper.getFileUri(getActionHelper().getManager().getContext(), imageFile);

		return CaptureHelper.buildCameraIntent(getActionHelper().getManager().getContext(), imageFileUri);
	}

	@Override
	public void initialize(ResultCallback<Uri> resultCallback, ManagerHolder friend) {
		this.callback = resultCallback;
		this.helper = friend;

		friend.getManager().getErrorHandler().register(
				CAMERA_ACTION_KEY,
				resultListener);

		// the camera is launched only once the permission request has been granted
		friend.getManager().getActionProvider()
				.forAction(PermissionRequest.class)
				.setCallback((action, result) -> {
					if (result) {
						launchCamera();
					} else {
						onResult(null);
					}
				});
	}

	@Override
	public void execute(CameraCaptureCaller actionCaller) {
		getActionHelper().getManager().getActionProvider().execute(
				new PermissionRequest(Collections.singletonList(Manifest.permission.CAMERA)));
	}

	@Override
	public void restoreState(@NonNull File savedValue) {
		imageFile = savedValue;
	}

	@Nullable
	@Override
	public File collectState() {
		return imageFile;
	}

}

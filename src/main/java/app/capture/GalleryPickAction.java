package app.capture;

import app.result.BaseFragmentResultContract;
import app.window.ManagerHolder;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

public class GalleryPickAction extends BaseFragmentResultContract<GalleryPickCaller, Uri, ManagerHolder> {

	// Its own tag: under the camera's (CameraCaptureAction.CAMERA_ACTION_KEY) the window's result registry keeps one
	// callback for both, so a result could reach the other action (and this one's onDestroy unregisters the camera's).
	@Override
	public String getUniqueTag() {
		return "PICK_IMAGE";
	}

	@Override
	public void onResultReceived(int resultCode, @Nullable Intent data) {
		if (data == null) {
			onResult(null);
			return;
		}

		// The picked image is copied into the cache temp dir. A null Uri means nothing usable was
		// picked or the copy failed.
		onResult(CaptureHelper.getPickedUri(getActionHelper().getManager().getContext(), data));
	}

	@Override
	public Intent createIntent(GalleryPickCaller galleryPickCaller) {
		return CaptureHelper.buildPickIntent(getActionHelper().getManager().getContext());
	}
}

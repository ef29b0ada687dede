package app.capture;

import app.result.BaseFragmentResultContract;
import app.window.ManagerHolder;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

public class GalleryPickAction extends BaseFragmentResultContract<GalleryPickCaller, Uri, ManagerHolder> {

	@Override
	public String getUniqueTag2() {
		return "CAPTURE_IMAGE";
	}

	@Override
	public void onResultReceived(int resultCode, @Nullable Intent data) {
		if (data == null) {
			onResult(null);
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

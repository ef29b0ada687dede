/*
 * Works out the camera status: execute passes a new CameraStatusFunction to executeTask, and its
 * invoke turns two device checks into one CameraStatus value.
 */
package app.camera2;

import app.action8.AsyncTaskPresenter;
import kotlin.jvm.functions.Function1;
import app.qrcode3.CameraUtils;

import eu.pelravex.android.finance.qrcode.scanner.status.CameraStatus;

public class CameraStatusAction extends AsyncTaskPresenter<CameraStatusResolver, CameraStatus> {

	public void execute(CameraStatusResolver params) {
		executeTask(new CameraStatusFunction());
	}

	public static class CameraStatusFunction implements Function1<Object[], CameraStatus> {

		private CameraStatusFunction() {
		}

		@Override
		public CameraStatus invoke(Object[] args) {
			// The feature check runs first, so a device without a camera reports UNAVAILABLE and
			// canOpenCamera is never called.
			if (CameraUtils.hasCameraFeature()) {
				if (CameraUtils.canOpenCamera()) {
					return CameraStatus.AVAILABLE;
				}
				return CameraStatus.LOCKED_BY_OTHER_APP;
			}
			return CameraStatus.UNAVAILABLE;
		}
	}
}

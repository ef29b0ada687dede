/*
 * Runs the QR payment flow as a chain of actions. execute stores the caller and requests camera
 * permission. The callbacks registered in initialize carry the flow forward: when permission is
 * granted the camera status is checked, an available camera starts a QR scan, and a non-empty code
 * opens the transfer form through BelleVexAction. Every exit path shown, including the form's
 * return, calls finish(null). The callbacks must be registered before execute runs so that each
 * result has a receiver.
 */
package app.bellevex;

import app.action.ActionCallback;
import app.action.ResultCallback;
import app.action8.CallerPresenter;
import app.camera2.CameraStatusResolver;
import app.permission.request.PermissionRequest;
import app.permission.request.PermissionRequestFactory;
import app.qrcode3.QrCodeResolver;
import app.window.SimpleWindow2;

import android.Manifest;
import android.text.TextUtils;
import android.widget.Toast;

import eu.pelravex.android.finance.qrcode.scanner.status.CameraStatus;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.utils.annotations.SaveState;

public class QrPaymentController extends CallerPresenter<QrPaymentAction, Boolean, SimpleWindow2> {

	/**
	 * Stored in saved state under key ACTION_STATE_KEY, so the index is still there when the scan
	 * result arrives.
	 */
	@SaveState(ACTION_STATE_KEY)
	private QrPaymentAction qrPaymentAction;

	public static final String ACTION_STATE_KEY = "QR_CODE_ACTION";
	public static final String PERMISSION_TAG = "QR_TRANSFER";

	@Override
	public void execute(QrPaymentAction caller) {
		// Kept for the scan callback, which reads the index from this field.
		this.qrPaymentAction = caller;

		PermissionRequest permissionCheck =
				PermissionRequestFactory.createRequest(Manifest.permission.CAMERA, R.string.CAMERA_PERMISSION);
		// The tag PERMISSION_TAG must match the tag used when start() registers the permission
		// callback, or the result is not delivered to it.
		getActionHelper().getActionProvider().forAction(PermissionRequest.class, PERMISSION_TAG).execute(permissionCheck);
	}

	@Override
	public void initialize(ResultCallback<Boolean> callback, final SimpleWindow2 window) {
		super.initialize(callback, window);

		// Scanned QR code: an empty result cancels, otherwise the transfer form is opened
		getActionHelper().getActionProvider().forAction(QrCodeResolver.class).setCallback(new ActionCallback<QrCodeResolver, String>() {
			@Override
			public void onResult(QrCodeResolver qrCodeScanAction, String qrCode) {
				// TextUtils.isEmpty treats both null and "" as a cancelled scan.
				if (TextUtils.isEmpty(qrCode)) {
					finish(null);
				} else {
					// Depends on qrPaymentAction having been set by execute or restored from saved
					// state; otherwise this call fails on a null field.
					startTransfer(qrPaymentAction.getIndex(), qrCode);
				}
			}
		});

		ActionCallback<CameraStatusResolver, CameraStatus> cameraCallback =
				new ActionCallback<CameraStatusResolver, CameraStatus>() {
					@Override
					public void onResult(CameraStatusResolver checkCameraAvailabilityAction, CameraStatus cameraStatus) {
						// A missing status is handled like an unusable camera: the flow ends
						// without a toast.
						if (cameraStatus == null) {
							finish(null);
							return;
						}
						switch (cameraStatus) {
							case UNAVAILABLE:
								// Both failure cases show a short toast and then end the flow.
								Toast.makeText(getActionHelper().getContext(), R.string.DEVICE_WITHOUT_CAMERA,
										Toast.LENGTH_SHORT).show();
								finish(null);
								break;
							case LOCKED_BY_OTHER_APP:
								Toast.makeText(getActionHelper().getContext(), R.string.DEVICE_CAMERA_LOCKED,
										Toast.LENGTH_SHORT).show();
								finish(null);
								break;
							case AVAILABLE:
								getActionHelper().getActionProvider().execute(new QrCodeResolver());
								break;
						}
					}
				};
		getActionHelper().getActionProvider().forAction(CameraStatusResolver.class).setCallback(cameraCallback);

		getActionHelper().getActionProvider()
				.forAction(PermissionRequest.class, PERMISSION_TAG).
				setCallback(new ActionCallback<PermissionRequest, Boolean>() {
					@Override
					public void onResult(PermissionRequest permissionAction, Boolean result) {
						// The Boolean is unboxed here, so the permission action is expected to
						// deliver true or false, never null.
						if (result) {
							getActionHelper().getActionProvider().execute(new CameraStatusResolver());
						} else {
							finish(null);
						}
					}
				});

		// Whatever string the transfer form returns is ignored, and the flow simply finishes.
		getActionHelper().getActionProvider().forAction(BelleVexAction.class).setCallback(new ActionCallback<BelleVexAction, String>() {
			@Override
			public void onResult(BelleVexAction permissionAction, String result) {
				finish(null);
			}
		});
	}

	/**
	 * The BelleVexAction result is delivered to the callback registered last in initialize.
	 */
	public final void startTransfer(String index, String qrCodeParams) {
		getActionHelper().getActionProvider().execute(new BelleVexAction(index, qrCodeParams));
	}
}

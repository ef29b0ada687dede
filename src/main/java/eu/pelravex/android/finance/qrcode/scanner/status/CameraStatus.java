package eu.pelravex.android.finance.qrcode.scanner.status;

/**
 * Whether the camera can be used for scanning.
 */
public enum CameraStatus {
	AVAILABLE,
	LOCKED_BY_OTHER_APP,
	UNAVAILABLE
}

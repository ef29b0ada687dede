/*
 * Result type for the camera status, tied by @DefaultResolver to CameraStatusAction; it passes
 * null to the ValueResult constructor.
 */
package app.camera2;

import app.action.dispatch.ValueResult;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.qrcode.scanner.status.CameraStatus;

import java.io.Serializable;

@DefaultResolver(CameraStatusAction.class)
public class CameraStatusResolver extends ValueResult<Serializable, CameraStatus> {

	public CameraStatusResolver() {
		super(null);
	}
}

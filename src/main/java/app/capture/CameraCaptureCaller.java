/*
 * Camera-capture request for an object id, resolved by CameraCaptureAction.
 */
package app.capture;

import com.dorrebex.android.actions.DefaultResolver;

@DefaultResolver(CameraCaptureAction.class)
public class CameraCaptureCaller extends ObjectIdCaller {

	public CameraCaptureCaller(String objectId) {
		super(objectId);
	}
}

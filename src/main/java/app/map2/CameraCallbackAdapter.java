/*
 * Forwards the SDK's camera-animation cancel and finish events to the wrapped app callback.
 * GoogleMapAdapter uses it for animations that have a callback but no explicit duration.
 */
package app.map2;

import app.map.MapHandle;

import com.google.android.gms.maps.GoogleMap;

public final class CameraCallbackAdapter implements GoogleMap.CancelableCallback {

    public final MapHandle.CancelableCallback callback;

    public CameraCallbackAdapter(MapHandle.CancelableCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onCancel() {
        callback.onCancel();
    }

    @Override
    public void onFinish() {
        callback.onFinish();
    }

}

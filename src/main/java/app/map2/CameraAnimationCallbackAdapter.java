/*
 * Adapts the app's camera callback to the Google Maps SDK callback. It forwards cancel and finish
 * unchanged, and GoogleMapAdapter passes one only when an animation is given an explicit duration.
 */
package app.map2;

import app.map.MapHandle;

import com.google.android.gms.maps.GoogleMap;

public final class CameraAnimationCallbackAdapter implements GoogleMap.CancelableCallback {

    public final MapHandle.CancelableCallback callback;

    public CameraAnimationCallbackAdapter(MapHandle.CancelableCallback callback) {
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

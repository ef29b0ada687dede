/*
 * Bridges the SDK's indoor-state events to the app's building-focus listener. GoogleMapAdapter
 * installs one instance each time a focus listener is set.
 */
package app.map2;

import app.map.MapHandle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.IndoorBuilding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IndoorStateListenerWrapper implements GoogleMap.OnIndoorStateChangeListener {

    public final MapHandle.OnIndoorBuildingFocusedListener listener;


    public IndoorStateListenerWrapper(MapHandle.OnIndoorBuildingFocusedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onIndoorBuildingFocused() {
        listener.onIndoorBuildingFocused();
    }

    @Override
    public void onIndoorLevelActivated(@NotNull IndoorBuilding indoorBuilding) {
        Intrinsics.checkNotNullParameter(indoorBuilding, "p0");
        // A null building throws first; otherwise the activated building gets a fresh wrapper for
        // each event.
        listener.onIndoorLevelActivated(MapModelWrappersKt.toIndoorBuildingWrapper(indoorBuilding));
    }


}

// Stand-in for com.google.android.gms.maps.CameraUpdate of com.google.android.gms:play-services-maps (not served by
// the registry): a camera move made by CameraUpdateFactory and applied with GoogleMap.moveCamera or animateCamera. It
// works out the new camera from the map it is applied to (its camera, view size and padding); the map then keeps the
// result within its zoom limits and target bounds.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    /** Works out the camera after the move from the map's current state. */
    interface Move {
        CameraPosition apply(GoogleMap map);
    }

    private final Move move;
    private final String description;

    CameraUpdate(Move move, String description) {
        this.move = move;
        this.description = description;
    }

    CameraPosition apply(GoogleMap map) {
        return move.apply(map);
    }

    @Override
    public String toString() {
        return "CameraUpdate{" + description + "}";
    }
}

// Stand-in for com.google.android.gms.maps.MapsInitializer of com.google.android.gms:play-services-maps (not served by
// the registry): readies the maps library before its factories are used. There is nothing to ready in this stand-in,
// so it always answers ConnectionResult.SUCCESS.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        return ConnectionResult.SUCCESS;
    }
}
